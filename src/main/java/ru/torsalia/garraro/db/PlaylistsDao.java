/*
 * Declares playlist access beyond BaseDao: all playlists or one owner's as LiveData lists, and
 * clearing all or one owner's.
 */
package ru.torsalia.garraro.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.Playlist;

public interface PlaylistsDao extends BaseDao<Playlist> {

    LiveData<List<Playlist>> all();

    LiveData<List<Playlist>> byOwner(int id);

    void clean();

    void cleanByOwner(int id);
}
