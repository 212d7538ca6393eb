/*
 * Room database with one abstract accessor per DAO; database() hands back the instance stored in
 * AppContext.database and does not create one.
 */
package ru.torsalia.garraro.db;

import n1.RoomDatabase;

import ru.torsalia.garraro.AppContext;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AudiosDao audios();
    public abstract GroupsDao groups();
    public abstract UsersDao users();
    public abstract RadioStationsDao radioStations();
    public abstract PlaylistsDao playlists();
    public abstract ItunesTracksInfoDao tracksInfo();

    public static AppDatabase database() {
        return AppContext.database;
    }
}
