/*
 * Declares playlist queries returning observable lists, all or by owner, plus deletes for every
 * playlist or one owner's.
 */
package ru.torsalia.garraro.data.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.Playlist;

public interface PlaylistDao extends BaseDao<Playlist> {
    LiveData<List<Playlist>> all();

    LiveData<List<Playlist>> byOwner(int ownerId);

    void clean();

    void cleanByOwner(int ownerId);
}
