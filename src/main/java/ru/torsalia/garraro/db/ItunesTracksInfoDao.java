/*
 * DAO for TrackInfo rows, fetched by url, with clean and insertReplace.
 */
package ru.torsalia.garraro.db;

import itunes.TrackInfo;

public interface ItunesTracksInfoDao extends BaseDao<TrackInfo> {

    public void clean();

    public TrackInfo get(String url);

    public void insertReplace(TrackInfo data);

}
