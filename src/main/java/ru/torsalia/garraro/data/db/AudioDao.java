/*
 * Room data-access contract for Audio rows, adding queries by owner, friend, playlist, URL and
 * cache key to the generic writes of BaseDao.
 */
package ru.torsalia.garraro.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Transaction;

import java.util.List;

import ru.torsalia.garraro.api.model.Audio;

public abstract class AudioDao implements BaseDao<Audio> {

    /**
     * Runs as one Room transaction, so if the insert fails the clear is rolled back and the
     * friend's old rows remain.
     */
    @Transaction
    public void updateByFriend(List<Audio> audios, int user_id){
        // The old rows must be cleared before the insert; in the other order, the rows just
        // inserted would be deleted.
        clearByFriend(user_id);
        insert(audios);
    }

    public abstract void clearByFriend(int user_id);

    public abstract void clearByPodcastOwner(int owner_id);

    /**
     * Returns LiveData, so observers are updated when the table changes.
     */
    public abstract LiveData<List<Audio>> byOwner(int owner_id);

    public abstract List<Audio> findBy(int owner_id, String artist, String title);

    public abstract Audio byId(int id, int owner_id);

    public abstract Audio byUrl(String url);

    public abstract Audio byUrl(String url, int owner_id);

    public abstract Audio byCacheKey(String key);

    public abstract LiveData<List<Audio>> all();

    public abstract LiveData<List<Audio>> byFriend(int friend);

    public abstract LiveData<List<Audio>> byPodcastOwner(int owner_id);

    public abstract LiveData<List<Audio>> byPlaylist(int playlist_id, int owner_id);

    public abstract void cleanByPlaylist(int owner_id, int playlistId);

    public abstract int count();

    public abstract void clean();
}
