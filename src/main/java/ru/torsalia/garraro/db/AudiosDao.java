/*
 * DAO for Audio rows. Lists by owner, podcast owner, friend or playlist come back as LiveData for
 * observers, while the single-row lookups, count, findBy and the clear methods return or act
 * directly. The podcast-owner, friend and playlist lists each have a matching clear by the same
 * key.
 */
package ru.torsalia.garraro.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.torsalia.garraro.api.model.Audio;

public interface AudiosDao extends BaseDao<Audio> {

    LiveData<List<Audio>> all();

    LiveData<List<Audio>> byOwner(int id);

    LiveData<List<Audio>> byPodcastOwner(int ownerId);

    void clearByPodcastOwner(int ownerId);

    void clean();

    List<Audio> findBy(int ownerId, String title, String artist);

    int count();

    Audio byUrl(String url);

    Audio byUrl(String url, int userId);

    Audio byId(int ownerId, int id);

    Audio byCacheKey(String cacheKey);

    LiveData<List<Audio>> byFriend(int friendId);

    void clearByFriend(int friendId);

    LiveData<List<Audio>> byPlaylist(int ownerId, int playlistId);

    void cleanByPlaylist(int ownerId, int playlistId);
}
