/*
 * Maps RadioStation objects to and from the radio_stations table. The constructor builds three
 * statement adapters and one reusable delete statement, all tied to the same database object __db.
 * Each write method wraps one adapter call in its own transaction. Insert and update fill fourteen
 * placeholders in the order the SQL lists the columns, and byCountryCode turns each row back into
 * a RadioStation from those same fourteen values. byCountryCode returns a LiveData whose query
 * runs inside a Callable, not when the method is called.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l1.a0_2;
import l1.c0_2;
import l1.o_2;
import l1.p_2;
import l1.y_2;

import n1.b_2;
import n1.c_2;

import o1.e_2;

import ru.torsalia.garraro.api.model.RadioStation;

@SuppressWarnings("unchecked")
public final class RadioStationsDao_Impl implements RadioStationsDao {
  /**
   * Every adapter and statement below is built on this object, and every transaction in this class
   * begins and ends on it.
   */
  private final y_2 __db;

  /**
   * Serves both insert overloads, for a single station and for a list.
   */
  private final p_2<RadioStation> __insertionAdapterOfRadioStation;

  /**
   * Deletes match on id alone, so only getId of the passed station is read. Every other property
   * is ignored.
   */
  private final o_2<RadioStation> __deletionAdapterOfRadioStation;

  private final o_2<RadioStation> __updateAdapterOfRadioStation;

  /**
   * Holds the delete-by-country statement. clearByCountryCode takes it before each use and must
   * give it back afterwards.
   */
  private final c0_2 __preparedStmtOfClearByCountryCode;

  public RadioStationsDao_Impl(y_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRadioStation = new p_2<RadioStation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key conflict replace the stored row instead of failing the insert, so
        // inserting a station that is already stored overwrites it.
        return "INSERT OR REPLACE INTO `radio_stations` (`id`,`name`,`homepage`,`country`,`country_code`,`favicon`,`url`,`url_resolved`,`state`,`tags`,`language`,`votes`,`hls`,`bitrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(e_2 stmt, RadioStation value) {
        // Placeholder numbers follow the column list in the query above: 1 is id, 5 is
        // country_code and 14 is bitrate. Each of the eleven text properties is checked for null
        // before its value is used.
        if (value.getId() == null) {
          stmt.l0(1);
        } else {
          stmt.o(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.l0(2);
        } else {
          stmt.o(2, value.getName());
        }
        if (value.getHomepage() == null) {
          stmt.l0(3);
        } else {
          stmt.o(3, value.getHomepage());
        }
        if (value.getCountry() == null) {
          stmt.l0(4);
        } else {
          stmt.o(4, value.getCountry());
        }
        if (value.getCountry_code() == null) {
          stmt.l0(5);
        } else {
          stmt.o(5, value.getCountry_code());
        }
        if (value.getFavicon() == null) {
          stmt.l0(6);
        } else {
          stmt.o(6, value.getFavicon());
        }
        if (value.getUrl() == null) {
          stmt.l0(7);
        } else {
          stmt.o(7, value.getUrl());
        }
        if (value.getUrl_resolved() == null) {
          stmt.l0(8);
        } else {
          stmt.o(8, value.getUrl_resolved());
        }
        if (value.getState() == null) {
          stmt.l0(9);
        } else {
          stmt.o(9, value.getState());
        }
        if (value.getTags() == null) {
          stmt.l0(10);
        } else {
          stmt.o(10, value.getTags());
        }
        if (value.getLanguage() == null) {
          stmt.l0(11);
        } else {
          stmt.o(11, value.getLanguage());
        }
        // votes, hls and bitrate are primitives, so they are bound with no null check.
        stmt.B(12, value.getVotes());
        final int _tmp;
        // The boolean is stored as an integer: true gives 1 and false gives 0. byCountryCode reads
        // any nonzero value back as true.
        _tmp = value.getHls() ? 1 : 0;
        stmt.B(13, _tmp);
        stmt.B(14, value.getBitrate());
      }
    };
    // Delete and update share one adapter type. Both take a station and run a statement keyed on
    // its id.
    this.__deletionAdapterOfRadioStation = new o_2<RadioStation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `radio_stations` WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 stmt, RadioStation value) {
        if (value.getId() == null) {
          stmt.l0(1);
        } else {
          stmt.o(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRadioStation = new o_2<RadioStation>(__db) {
      @Override
      public String createQuery() {
        // There are fifteen placeholders, fourteen in SET and one in WHERE, so the id is bound
        // twice.
        return "UPDATE OR REPLACE `radio_stations` SET `id` = ?,`name` = ?,`homepage` = ?,`country` = ?,`country_code` = ?,`favicon` = ?,`url` = ?,`url_resolved` = ?,`state` = ?,`tags` = ?,`language` = ?,`votes` = ?,`hls` = ?,`bitrate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(e_2 stmt, RadioStation value) {
        if (value.getId() == null) {
          stmt.l0(1);
        } else {
          stmt.o(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.l0(2);
        } else {
          stmt.o(2, value.getName());
        }
        if (value.getHomepage() == null) {
          stmt.l0(3);
        } else {
          stmt.o(3, value.getHomepage());
        }
        if (value.getCountry() == null) {
          stmt.l0(4);
        } else {
          stmt.o(4, value.getCountry());
        }
        if (value.getCountry_code() == null) {
          stmt.l0(5);
        } else {
          stmt.o(5, value.getCountry_code());
        }
        if (value.getFavicon() == null) {
          stmt.l0(6);
        } else {
          stmt.o(6, value.getFavicon());
        }
        if (value.getUrl() == null) {
          stmt.l0(7);
        } else {
          stmt.o(7, value.getUrl());
        }
        if (value.getUrl_resolved() == null) {
          stmt.l0(8);
        } else {
          stmt.o(8, value.getUrl_resolved());
        }
        if (value.getState() == null) {
          stmt.l0(9);
        } else {
          stmt.o(9, value.getState());
        }
        if (value.getTags() == null) {
          stmt.l0(10);
        } else {
          stmt.o(10, value.getTags());
        }
        if (value.getLanguage() == null) {
          stmt.l0(11);
        } else {
          stmt.o(11, value.getLanguage());
        }
        stmt.B(12, value.getVotes());
        final int _tmp;
        _tmp = value.getHls() ? 1 : 0;
        stmt.B(13, _tmp);
        stmt.B(14, value.getBitrate());
        // Position 15 fills the WHERE clause with the same id as position 1. For a station with id
        // "abc", both positions get "abc", so the row rewritten is the one that already holds that
        // id.
        if (value.getId() == null) {
          stmt.l0(15);
        } else {
          stmt.o(15, value.getId());
        }
      }
    };
    // Unlike the adapters, this statement has no bind method of its own. clearByCountryCode binds
    // the country code itself before running it.
    this.__preparedStmtOfClearByCountryCode = new c0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM radio_stations WHERE country_code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RadioStation result) {
    // This check runs before any transaction opens. setTransactionSuccessful is reached only if
    // the adapter returns without throwing, and endTransaction runs in finally either way, so a
    // failed write does not leave the transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRadioStation.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RadioStation> result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRadioStation.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RadioStation result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRadioStation.handle(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RadioStation> result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every station in the list is deleted by id inside the same single transaction.
      __deletionAdapterOfRadioStation.handleMultiple(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RadioStation result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRadioStation.handle(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RadioStation> result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each station in the list is matched by its own id, all inside one transaction.
      __updateAdapterOfRadioStation.handleMultiple(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearByCountryCode(final String countryCode) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens. It is given back in finally after
    // endTransaction, so it returns to the field for reuse even when running it throws.
    final e_2 _stmt = __preparedStmtOfClearByCountryCode.acquire();
    if (countryCode == null) {
      _stmt.l0(1);
    } else {
      _stmt.o(1, countryCode);
    }
    __db.beginTransaction();
    try {
      _stmt.r();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByCountryCode.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RadioStation>> byCountryCode(final String code) {
    // Rows come back with the highest votes first: stations with 120, 45 and 7 votes yield a list
    // in that order.
    final String _sql = "SELECT * FROM radio_stations WHERE country_code = ? ORDER BY votes DESC";
    // The count 1 matches the single placeholder in the SQL.
    final a0_2 _statement = a0_2.a(_sql, 1);
    if (code == null) {
      _statement.l0(1);
    } else {
      _statement.o(1, code);
    }
    // No query runs here. Only the Callable below reads rows, so the LiveData is returned before
    // anything is read. The array names radio_stations as the only table the query uses.
    return __db.getInvalidationTracker().b(new String[]{"radio_stations"}, false, new Callable<List<RadioStation>>() {
      @Override
      public List<RadioStation> call() {
        // A new cursor opens on each call. It is closed in finally, so it is released even if
        // building a RadioStation throws.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call, before the loop, so the mapping
          // does not depend on the order of the table's columns.
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfName = b_2.b(_cursor, "name");
          final int _cursorIndexOfHomepage = b_2.b(_cursor, "homepage");
          final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
          final int _cursorIndexOfCountryCode = b_2.b(_cursor, "country_code");
          final int _cursorIndexOfFavicon = b_2.b(_cursor, "favicon");
          final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
          final int _cursorIndexOfUrlResolved = b_2.b(_cursor, "url_resolved");
          final int _cursorIndexOfState = b_2.b(_cursor, "state");
          final int _cursorIndexOfTags = b_2.b(_cursor, "tags");
          final int _cursorIndexOfLanguage = b_2.b(_cursor, "language");
          final int _cursorIndexOfVotes = b_2.b(_cursor, "votes");
          final int _cursorIndexOfHls = b_2.b(_cursor, "hls");
          final int _cursorIndexOfBitrate = b_2.b(_cursor, "bitrate");
          // The list is sized to the row count. With no matching rows the loop never runs and an
          // empty list is returned, not null.
          final List<RadioStation> _result = new ArrayList<RadioStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadioStation _item;
            final String _tmpId;
            // Text columns are checked with isNull, so a stored NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHomepage;
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _tmpHomepage = null;
            } else {
              _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpFavicon;
            if (_cursor.isNull(_cursorIndexOfFavicon)) {
              _tmpFavicon = null;
            } else {
              _tmpFavicon = _cursor.getString(_cursorIndexOfFavicon);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUrl_resolved;
            if (_cursor.isNull(_cursorIndexOfUrlResolved)) {
              _tmpUrl_resolved = null;
            } else {
              _tmpUrl_resolved = _cursor.getString(_cursorIndexOfUrlResolved);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final int _tmpVotes;
            _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            final boolean _tmpHls;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHls);
            // Any nonzero integer reads as true, matching the 1 or 0 that the adapters write.
            _tmpHls = _tmp != 0;
            final int _tmpBitrate;
            _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            // The argument order mirrors the column order of the insert query and must match the
            // RadioStation constructor.
            _item = new RadioStation(_tmpId,_tmpName,_tmpHomepage,_tmpCountry,_tmpCountry_code,_tmpFavicon,_tmpUrl,_tmpUrl_resolved,_tmpState,_tmpTags,_tmpLanguage,_tmpVotes,_tmpHls,_tmpBitrate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is built once in byCountryCode and reused by every call of call(). It is
      // handed to e() only here, when the Callable itself is finalized.
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Empty because every column is text or an integer, with hls stored as 0 or 1, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
