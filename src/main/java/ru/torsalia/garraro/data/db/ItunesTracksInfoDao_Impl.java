/*
 * Stores track metadata in the tracks_info table and reads it back by audio cache key. The
 * constructor builds one statement object per operation around the shared handle __db: an INSERT
 * OR REPLACE adapter, a delete-by-key adapter, an UPDATE OR REPLACE adapter and an unconditional
 * DELETE. Each write method checks it is not inside a suspending transaction, opens a transaction,
 * runs its statement, marks success and ends the transaction in finally. get runs a one-argument
 * SELECT, copies at most the first matching row into a new TrackInfo and closes the cursor before
 * returning.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import m1.e_2;
import m1.f_2;
import m1.s_2;
import m1.u_2;
import m1.x_2;

import o1.b_2;
import o1.c_2;

import ru.torsalia.garraro.api.itunes.TrackInfo;

public final class ItunesTracksInfoDao_Impl implements ItunesTracksInfoDao {
  /**
   * Passed to every statement object built in the constructor and used for all transaction calls
   * below.
   */
  private final s_2 __db;

  /**
   * Shared by insert, insertReplace and the list insert, so all three get the replace-on-conflict
   * behaviour of its SQL.
   */
  private final f_2<TrackInfo> __insertionAdapterOfTrackInfo;

  private final e_2<TrackInfo> __deletionAdapterOfTrackInfo;

  private final e_2<TrackInfo> __updateAdapterOfTrackInfo;

  private final x_2 __preparedStmtOfClean;

  public ItunesTracksInfoDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackInfo = new f_2<TrackInfo>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in this column order; bind fills them by index 1 to 8, so adding or
        // reordering a column means changing both this list and every index in bind.
        return "INSERT OR REPLACE INTO `tracks_info` (`audio_cache_key`,`wrapperType`,`trackName`,`artistName`,`country`,`primaryGenreName`,`artworkUrl100`,`trackNumber`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final q1.f_2 statement, final TrackInfo value) {
        // Each object field takes its own null branch for its index; only index 8, taken from
        // value.i, is bound with no null branch.
        if (value.b == null) {
          statement.u(1);
        } else {
          statement.d(1, value.b);
        }
        if (value.c == null) {
          statement.u(2);
        } else {
          statement.d(2, value.c);
        }
        if (value.d == null) {
          statement.u(3);
        } else {
          statement.d(3, value.d);
        }
        if (value.e == null) {
          statement.u(4);
        } else {
          statement.d(4, value.e);
        }
        if (value.f == null) {
          statement.u(5);
        } else {
          statement.d(5, value.f);
        }
        if (value.g == null) {
          statement.u(6);
        } else {
          statement.d(6, value.g);
        }
        if (value.h == null) {
          statement.u(7);
        } else {
          statement.d(7, value.h);
        }
        statement.m(8, value.i);
      }
    };
    this.__deletionAdapterOfTrackInfo = new e_2<TrackInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by audio_cache_key, so the other fields of the passed object have
        // no effect on which row is removed.
        return "DELETE FROM `tracks_info` WHERE `audio_cache_key` = ?";
      }

      @Override
      public void bind(final q1.f_2 statement, final TrackInfo value) {
        if (value.b == null) {
          statement.u(1);
        } else {
          statement.d(1, value.b);
        }
      }
    };
    this.__updateAdapterOfTrackInfo = new e_2<TrackInfo>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the first eight set every column and the ninth repeats the key in the
        // WHERE clause. Because index 1 and index 9 get the same value, this statement cannot
        // change a row's key, and an object whose key has no row updates nothing.
        return "UPDATE OR REPLACE `tracks_info` SET `audio_cache_key` = ?,`wrapperType` = ?,`trackName` = ?,`artistName` = ?,`country` = ?,`primaryGenreName` = ?,`artworkUrl100` = ?,`trackNumber` = ? WHERE `audio_cache_key` = ?";
      }

      @Override
      public void bind(final q1.f_2 statement, final TrackInfo value) {
        if (value.b == null) {
          statement.u(1);
        } else {
          statement.d(1, value.b);
        }
        if (value.c == null) {
          statement.u(2);
        } else {
          statement.d(2, value.c);
        }
        if (value.d == null) {
          statement.u(3);
        } else {
          statement.d(3, value.d);
        }
        if (value.e == null) {
          statement.u(4);
        } else {
          statement.d(4, value.e);
        }
        if (value.f == null) {
          statement.u(5);
        } else {
          statement.d(5, value.f);
        }
        if (value.g == null) {
          statement.u(6);
        } else {
          statement.d(6, value.g);
        }
        if (value.h == null) {
          statement.u(7);
        } else {
          statement.d(7, value.h);
        }
        statement.m(8, value.i);
        // Index 9 is the WHERE key, bound from the same field as index 1.
        if (value.b == null) {
          statement.u(9);
        } else {
          statement.d(9, value.b);
        }
      }
    };
    this.__preparedStmtOfClean = new x_2(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of tracks_info is removed.
        final String _query = "DELETE FROM tracks_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TrackInfo track) {
    // An exception inside try skips setTransactionSuccessful while endTransaction in finally still
    // runs, so the transaction is never left open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackInfo.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the same INSERT OR REPLACE adapter as insert, so a row that conflicts on a unique
   * constraint is replaced rather than raising an error.
   */
  @Override
  public void insertReplace(final TrackInfo track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackInfo.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TrackInfo> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction; a failure partway through skips
      // setTransactionSuccessful for the entire batch.
      __insertionAdapterOfTrackInfo.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrackInfo track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackInfo.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TrackInfo> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions of the list share one transaction, as in the list insert.
      __deletionAdapterOfTrackInfo.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrackInfo track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackInfo.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TrackInfo> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the list is updated by its own key inside a single transaction.
      __updateAdapterOfTrackInfo.handleMultiple(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when execution throws.
    final q1.f_2 _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.J();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public TrackInfo get(final String cacheKey) {
    // Only one row is ever used: if several rows share a key, just the first one the cursor
    // returns is read.
    final String _sql = "SELECT * FROM tracks_info WHERE audio_cache_key = ?";
    final u_2 _statement = u_2.a(1, _sql);
    int _argIndex = 1;
    if (cacheKey == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, cacheKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfAudioCacheKey = b_2.b(_cursor, "audio_cache_key");
      final int _cursorIndexOfWrapperType = b_2.b(_cursor, "wrapperType");
      final int _cursorIndexOfTrackName = b_2.b(_cursor, "trackName");
      final int _cursorIndexOfArtistName = b_2.b(_cursor, "artistName");
      final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
      final int _cursorIndexOfPrimaryGenreName = b_2.b(_cursor, "primaryGenreName");
      final int _cursorIndexOfArtworkUrl100 = b_2.b(_cursor, "artworkUrl100");
      final int _cursorIndexOfTrackNumber = b_2.b(_cursor, "trackNumber");
      final TrackInfo _result;
      // With no matching row _result stays null, which is what callers get for an unknown
      // cacheKey.
      if (_cursor.moveToFirst()) {
        _result = new TrackInfo();
        if (_cursor.isNull(_cursorIndexOfAudioCacheKey)) {
          _result.b = null;
        } else {
          _result.b = _cursor.getString(_cursorIndexOfAudioCacheKey);
        }
        if (_cursor.isNull(_cursorIndexOfWrapperType)) {
          _result.c = null;
        } else {
          _result.c = _cursor.getString(_cursorIndexOfWrapperType);
        }
        if (_cursor.isNull(_cursorIndexOfTrackName)) {
          _result.d = null;
        } else {
          _result.d = _cursor.getString(_cursorIndexOfTrackName);
        }
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _result.e = null;
        } else {
          _result.e = _cursor.getString(_cursorIndexOfArtistName);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.f = null;
        } else {
          _result.f = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfPrimaryGenreName)) {
          _result.g = null;
        } else {
          _result.g = _cursor.getString(_cursorIndexOfPrimaryGenreName);
        }
        if (_cursor.isNull(_cursorIndexOfArtworkUrl100)) {
          _result.h = null;
        } else {
          _result.h = _cursor.getString(_cursorIndexOfArtworkUrl100);
        }
        // Unlike the seven string columns, trackNumber is read with no isNull branch.
        _result.i = _cursor.getInt(_cursorIndexOfTrackNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if reading a column throws.
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Returns an immutable empty list, so this DAO reports no converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
