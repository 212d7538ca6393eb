/*
 * Declares a Room database whose seven abstract getters each hand out one DAO type. The four
 * concrete methods below only forward to those getters, so a short name and its long counterpart
 * yield the same object.
 */
package ru.torsalia.garraro.data.db;

import androidx.room.RoomDatabase;

import dao.AudioDao;
import app.db.audio.RadioStationDao;
import dao.CacheDao;
import dao.FavoriteDao;
import app.db.audio.FriendsTask;
import dao.UserDao;
import app.db.audio.CommunityDao;

public abstract class AppDatabase extends RoomDatabase {

	public abstract AudioDao getAudioDao();

	public abstract RadioStationDao getPlaylistDao();

	public abstract CacheDao getCacheDao();

	public abstract FavoriteDao getFavoriteDao();

	public abstract FriendsTask getTrackDao();

	public abstract UserDao getUserDao();

	public abstract CommunityDao getGroupDao();

	/** The same DAOs under the short names some callers use. */
	public AudioDao audioDao() {
		return getAudioDao();
	}

	public UserDao userDao() {
		return getUserDao();
	}

	public RadioStationDao radioStationDao() {
		// The names differ here: radioStationDao forwards to getPlaylistDao, whose return type is
		// RadioStationDao.
		return getPlaylistDao();
	}

	public CacheDao cacheDao() {
		return getCacheDao();
	}

}
