/*
 * Stores and reads TrackInfo rows in the tracks_info table through Room, matching rows by
 * audio_cache_key. The constructor builds one insert adapter, one delete adapter, one update
 * adapter and a shared delete-everything statement, all bound to the given RoomDatabase. Each
 * write method wraps one adapter or statement call in its own transaction: begin, run, mark
 * successful, then end in finally. A thrown error therefore leaves the transaction unmarked, and
 * it rolls back. get runs a one-argument query and maps at most one row back into a TrackInfo.
 */
package ru.torsalia.garraro.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import itunes.TrackInfo;

public final class ItunesTracksInfoDao_Impl implements ItunesTracksInfoDao {
    /**
     * Shared database; every method below runs its transactions and queries against it.
     */
    private final RoomDatabase __db;

    /**
     * Used by insertReplace and both insert overloads; its SQL is INSERT OR REPLACE, so all three
     * overwrite a row with an existing key rather than failing.
     */
    private final EntityInsertionAdapter<TrackInfo> __insertionAdapterOfTrackInfo;

    private final EntityDeletionOrUpdateAdapter<TrackInfo> __deletionAdapterOfTrackInfo;

    private final EntityDeletionOrUpdateAdapter<TrackInfo> __updateAdapterOfTrackInfo;

    /**
     * Reusable DELETE-all statement for clean; it must be acquired before use and released
     * afterwards so it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClean;

    public ItunesTracksInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrackInfo = new EntityInsertionAdapter<TrackInfo>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes parameter indexes 1 to 8 used in bind below, so
                // changing one means changing the other to match.
                return "INSERT OR REPLACE INTO `tracks_info` (`audio_cache_key`,`wrapperType`,`trackName`,`artistName`,`country`,`primaryGenreName`,`artworkUrl100`,`trackNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
                // Each String field is checked for null and stored as SQL NULL when absent; the
                // same pattern repeats for every String column.
                if (value.audioCacheKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.audioCacheKey);
                }
                if (value.wrapperType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.wrapperType);
                }
                if (value.trackName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.trackName);
                }
                if (value.artistName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.artistName);
                }
                if (value.country == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.country);
                }
                if (value.primaryGenreName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.primaryGenreName);
                }
                if (value.artworkUrl100 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.artworkUrl100);
                }
                // trackNumber is bound without a null check, as a long.
                stmt.bindLong(8, value.trackNumber);
            }
        };
        this.__deletionAdapterOfTrackInfo = new EntityDeletionOrUpdateAdapter<TrackInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tracks_info` WHERE `audio_cache_key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
                // A null key binds as NULL, and in SQL "= NULL" matches no row, so an item without
                // a key deletes nothing.
                if (value.audioCacheKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.audioCacheKey);
                }
            }
        };
        this.__updateAdapterOfTrackInfo = new EntityDeletionOrUpdateAdapter<TrackInfo>(__db) {
            @Override
            public String createQuery() {
                // Every column, key included, is rewritten from the item, and the row is matched
                // on the key; OR REPLACE makes a constraint conflict replace the other row instead
                // of failing.
                return "UPDATE OR REPLACE `tracks_info` SET `audio_cache_key` = ?,`wrapperType` = ?,`trackName` = ?,`artistName` = ?,`country` = ?,`primaryGenreName` = ?,`artworkUrl100` = ?,`trackNumber` = ? WHERE `audio_cache_key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
                if (value.audioCacheKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.audioCacheKey);
                }
                if (value.wrapperType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.wrapperType);
                }
                if (value.trackName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.trackName);
                }
                if (value.artistName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.artistName);
                }
                if (value.country == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.country);
                }
                if (value.primaryGenreName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.primaryGenreName);
                }
                if (value.artworkUrl100 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.artworkUrl100);
                }
                stmt.bindLong(8, value.trackNumber);
                // Index 9 is the WHERE key and is bound to the same audioCacheKey as index 1, so
                // the key never changes; an item with key "a" rewrites only the row whose key is
                // "a".
                if (value.audioCacheKey == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.audioCacheKey);
                }
            }
        };
        this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM tracks_info";
                return _query;
            }
        };
    }

    @Override
    public void insertReplace(TrackInfo item) {
        // Room's thread and transaction guard runs before the transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrackInfo.insert(item);
            // Reached only if the insert did not throw; without it, endTransaction rolls the
            // insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same INSERT OR REPLACE adapter as insertReplace, so a duplicate key replaces the
     * old row here too.
     */
    @Override
    public void insert(TrackInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrackInfo.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole list goes in one transaction, so a failure on any item also rolls back the items
     * already inserted in this call.
     */
    @Override
    public void insert(List<TrackInfo> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrackInfo.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The affected-row count from handle is discarded, so deleting an item with no matching row is
     * silent.
     */
    @Override
    public void delete(TrackInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTrackInfo.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All deletions share one transaction and succeed or roll back together.
     */
    @Override
    public void delete(List<TrackInfo> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTrackInfo.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Items whose key matches no row update nothing; the count is discarded, so the caller cannot
     * tell.
     */
    @Override
    public void update(List<TrackInfo> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfTrackInfo.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clean() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClean.release(_stmt);
        }
    }

    @Override
    public TrackInfo get(final String key) {
        final String _sql = "SELECT * FROM tracks_info WHERE audio_cache_key = ?";
        // A pooled query with one argument slot; it is released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which matches no row, so get(null) returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name, throwing if a column is missing, so the column
            // order of SELECT * does not matter.
            final int _cursorIndexOfAudioCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_cache_key");
            final int _cursorIndexOfWrapperType = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapperType");
            final int _cursorIndexOfTrackName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackName");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPrimaryGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryGenreName");
            final int _cursorIndexOfArtworkUrl100 = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl100");
            final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNumber");
            final TrackInfo _result;
            // Only the first row is read; an empty result yields null.
            if (_cursor.moveToFirst()) {
                _result = new TrackInfo();
                if (_cursor.isNull(_cursorIndexOfAudioCacheKey)) {
                    _result.audioCacheKey = null;
                } else {
                    _result.audioCacheKey = _cursor.getString(_cursorIndexOfAudioCacheKey);
                }
                if (_cursor.isNull(_cursorIndexOfWrapperType)) {
                    _result.wrapperType = null;
                } else {
                    _result.wrapperType = _cursor.getString(_cursorIndexOfWrapperType);
                }
                if (_cursor.isNull(_cursorIndexOfTrackName)) {
                    _result.trackName = null;
                } else {
                    _result.trackName = _cursor.getString(_cursorIndexOfTrackName);
                }
                if (_cursor.isNull(_cursorIndexOfArtistName)) {
                    _result.artistName = null;
                } else {
                    _result.artistName = _cursor.getString(_cursorIndexOfArtistName);
                }
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _result.country = null;
                } else {
                    _result.country = _cursor.getString(_cursorIndexOfCountry);
                }
                if (_cursor.isNull(_cursorIndexOfPrimaryGenreName)) {
                    _result.primaryGenreName = null;
                } else {
                    _result.primaryGenreName = _cursor.getString(_cursorIndexOfPrimaryGenreName);
                }
                if (_cursor.isNull(_cursorIndexOfArtworkUrl100)) {
                    _result.artworkUrl100 = null;
                } else {
                    _result.artworkUrl100 = _cursor.getString(_cursorIndexOfArtworkUrl100);
                }
                // trackNumber is read with no isNull check, unlike the String columns.
                _result.trackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps directly to a String or a number, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
