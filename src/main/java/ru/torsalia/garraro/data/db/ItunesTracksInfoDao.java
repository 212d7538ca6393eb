/*
 * Room data-access contract for TrackInfo rows, keyed by path, adding replace-insert, lookup and
 * clearing.
 */
package ru.torsalia.garraro.data.db;

import ru.torsalia.garraro.api.itunes.TrackInfo;

public interface ItunesTracksInfoDao extends BaseDao<TrackInfo> {

    public void insertReplace(TrackInfo trackInfo);

    public TrackInfo get(String path);

    public void clean();
}
