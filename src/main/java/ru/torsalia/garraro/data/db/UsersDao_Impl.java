/*
 * Stores User records in the users table through __db and reads them back. The constructor builds
 * three adapters and one shared delete statement. Each adapter pairs an SQL text from createQuery
 * with a bind method that fills its ? placeholders from a User. Each write method runs its call
 * between beginTransaction and endTransaction, so a throw skips setTransactionSuccessful.
 * friends() returns LiveData tied to the users table, and byId returns one User or null; both
 * rebuild each User column by column from a cursor. Rows with friend_rank of zero or more are the
 * ones friends() lists and cleanFriends deletes.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l1.EntityAdapter;
import l1.InsertAdapter;
import l1.QueryStatement;
import l1.SharedSqlStatement;
import l1.SqlDatabase;

import n1.CursorIndexes;
import n1.CursorQueries;

import o1.SqlStatement;

import ru.torsalia.garraro.api.model.User;

/**
 * Every field is final and set once in the constructor, so one instance keeps the same adapters
 * and shared statement for its whole life.
 */
public final class UsersDao_Impl extends UsersDao {
  /**
   * Every adapter, statement and query here is built on or run against this database, and the
   * transactions opened by the write methods are opened on it too.
   */
  private final SqlDatabase __db;

  /**
   * Writes with INSERT OR REPLACE. A User whose values collide with an existing row on a unique or
   * primary key constraint replaces that row instead of failing the insert.
   */
  private final InsertAdapter<User> __insertAdapter;

  /**
   * Deletes by id only, because its bind reads nothing but getId. The other fields of the passed
   * User have no effect on which row is removed.
   */
  private final EntityAdapter<User> __deletionAdapter;

  /**
   * Rewrites all 28 columns of the row whose id matches the id of the passed User.
   */
  private final EntityAdapter<User> __updateAdapter;

  /**
   * Holds the fixed DELETE used by cleanFriends. It has no placeholders, so cleanFriends acquires
   * it and runs it without binding anything.
   */
  private final SharedSqlStatement __preparedStmtOfCleanFriends;

  /**
   * Stores the database and builds the three adapters and the shared statement. The constructor's
   * own code executes no SQL.
   */
  public UsersDao_Impl(SqlDatabase __db) {
    this.__db = __db;
    // The anonymous adapters capture __db, so their statements target the same database as the
    // transactions that the DAO methods open.
    this.__insertAdapter = new InsertAdapter<User>(__db){
      @Override
      public String createQuery() {
        // The 28 columns listed here and the 28 ? marks are matched by position, and bind must
        // fill index n with the value for the n-th column. Adding or reordering a column means
        // changing this list, the marks and the bind indexes together.
        return "INSERT OR REPLACE INTO `users` (`id`,`first_name`,`last_name`,`screen_name`,`nickname`,`deactivated`,`online`,`online_mobile`,`online_app`,`photo_50`,`photo_100`,`photo_200`,`status`,`birthday`,`verified`,`sex`,`is_friend`,`has_mobile`,`is_closed`,`can_access_closed`,`mobile_phone`,`home_phone`,`skype`,`facebook`,`twitter`,`instagram`,`friend_rank`,`audios_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 28 from value in column order. Nullable strings get an explicit
      // null check, booleans become 1 or 0, and int fields are widened to long. value itself is
      // dereferenced at once, so it must not be null.
      @Override
      public void bind(SqlStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        // Each string column follows this shape: a null field is stored as SQL NULL through
        // bindNull, and anything else is stored as text. friends() and byId reverse it with isNull
        // checks when reading.
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreen_name());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getDeactivated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeactivated());
        }
        // Booleans are stored as 1 for true and 0 for false. The readers turn them back with != 0,
        // so any nonzero stored value reads as true.
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(7, (long) _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOnline_mobile() ? 1 : 0;
        stmt.bindLong(8, (long) _tmp_1);
        // online_app, sex, friend_rank and audios_count are bound as stored numbers with no
        // boolean mapping, only widened to long.
        stmt.bindLong(9, value.getOnline_app());
        if (value.getPhoto_50() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto_50());
        }
        if (value.getPhoto_100() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_100());
        }
        if (value.getPhoto_200() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoto_200());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBirthday());
        }
        final int _tmp_2;
        _tmp_2 = value.getVerified() ? 1 : 0;
        stmt.bindLong(15, (long) _tmp_2);
        stmt.bindLong(16, value.getSex());
        final int _tmp_3;
        _tmp_3 = value.is_friend() ? 1 : 0;
        stmt.bindLong(17, (long) _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHas_mobile() ? 1 : 0;
        stmt.bindLong(18, (long) _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.is_closed() ? 1 : 0;
        stmt.bindLong(19, (long) _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCan_access_closed() ? 1 : 0;
        stmt.bindLong(20, (long) _tmp_6);
        if (value.getMobile_phone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMobile_phone());
        }
        if (value.getHome_phone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHome_phone());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSkype());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebook());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTwitter());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInstagram());
        }
        // friend_rank at index 27 is the column that friends() filters and sorts on and that
        // cleanFriends deletes by. A negative value keeps the row out of both.
        stmt.bindLong(27, value.getFriend_rank());
        stmt.bindLong(28, value.getAudios_count());
      }
    };
    // A separate adapter on the same database, whose SQL needs only one placeholder.
    this.__deletionAdapter = new EntityAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      // Binds only index 1, matching the single ? in the DELETE.
      @Override
      public void bind(SqlStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Built on the same __db. The three adapters share no state with each other other than that
    // database.
    this.__updateAdapter = new EntityAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values would break a unique constraint, the other
        // conflicting row is removed instead of the update failing. SET includes id as well, so
        // there are 29 placeholders: 28 for SET and the last for WHERE.
        return "UPDATE OR REPLACE `users` SET `id` = ?,`first_name` = ?,`last_name` = ?,`screen_name` = ?,`nickname` = ?,`deactivated` = ?,`online` = ?,`online_mobile` = ?,`online_app` = ?,`photo_50` = ?,`photo_100` = ?,`photo_200` = ?,`status` = ?,`birthday` = ?,`verified` = ?,`sex` = ?,`is_friend` = ?,`has_mobile` = ?,`is_closed` = ?,`can_access_closed` = ?,`mobile_phone` = ?,`home_phone` = ?,`skype` = ?,`facebook` = ?,`twitter` = ?,`instagram` = ?,`friend_rank` = ?,`audios_count` = ? WHERE `id` = ?";
      }

      // Binds indexes 1 to 28 exactly as the insert adapter does, then one more for the WHERE
      // clause.
      @Override
      public void bind(SqlStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirst_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreen_name());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getDeactivated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeactivated());
        }
        final int _tmp;
        _tmp = value.getOnline() ? 1 : 0;
        stmt.bindLong(7, (long) _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOnline_mobile() ? 1 : 0;
        stmt.bindLong(8, (long) _tmp_1);
        stmt.bindLong(9, value.getOnline_app());
        if (value.getPhoto_50() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto_50());
        }
        if (value.getPhoto_100() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_100());
        }
        if (value.getPhoto_200() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoto_200());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBirthday());
        }
        final int _tmp_2;
        _tmp_2 = value.getVerified() ? 1 : 0;
        stmt.bindLong(15, (long) _tmp_2);
        stmt.bindLong(16, value.getSex());
        final int _tmp_3;
        _tmp_3 = value.is_friend() ? 1 : 0;
        stmt.bindLong(17, (long) _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHas_mobile() ? 1 : 0;
        stmt.bindLong(18, (long) _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.is_closed() ? 1 : 0;
        stmt.bindLong(19, (long) _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCan_access_closed() ? 1 : 0;
        stmt.bindLong(20, (long) _tmp_6);
        if (value.getMobile_phone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMobile_phone());
        }
        if (value.getHome_phone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHome_phone());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSkype());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebook());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTwitter());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInstagram());
        }
        stmt.bindLong(27, value.getFriend_rank());
        stmt.bindLong(28, value.getAudios_count());
        // Index 29 repeats the id, so the row is found by the same id it is set to. For a User
        // with id 42, placeholders 1 and 29 both get 42 and the id column stays 42. If no row has
        // that id, the UPDATE changes nothing and adds no row.
        stmt.bindLong(29, value.getId());
      }
    };
    // acquire hands out a statement and release gives it back. cleanFriends pairs the two, with
    // release placed in a finally block.
    this.__preparedStmtOfCleanFriends = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same friend_rank >= 0 test as friends(), so it removes exactly the rows that
        // friends() lists. With stored ranks -1, 0 and 5, the rows ranked 0 and 5 are deleted and
        // the -1 row stays.
        final String _query = "DELETE FROM users WHERE friend_rank >= 0";
        return _query;
      }
    };
  }
/**
 * Returns an empty list. Every column here is bound and read directly as a number or a string,
 * with no converter types involved.
 */
public static List<Class<?>> getRequiredConverters() {
  return Collections.emptyList();
}
  /**
   * Inserts one user inside its own transaction, using the INSERT OR REPLACE statement of
   * __insertAdapter.
   */
  @Override
  public void insert(final User friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only after the adapter returns. If insert throws,
    // finally still calls endTransaction, but without the success mark.
    try {
      __insertAdapter.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Puts the whole list in one transaction, so every row is written under a single success mark. A
   * throw partway through leaves the mark unset for the entire batch, not just for the failing
   * entry.
   */
  @Override
  public void insert(final List<User> friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapter.insert(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches friend; handle runs the adapter's DELETE with only that id
   * bound.
   */
  @Override
  public void delete(final User friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapter.handle(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses one transaction for the whole list, as the list insert does. An entry whose id has no row
   * deletes nothing and does not stop the others.
   */
  @Override
  public void delete(final List<User> friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapter.handleMultiple(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id as friend, using the UPDATE OR REPLACE of
   * __updateAdapter; with no such row, nothing is written.
   */
  @Override
  public void update(final User friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapter.handle(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update, with every entry handled under one transaction.
   */
  @Override
  public void update(final List<User> friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapter.handleMultiple(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's updateFriends between beginTransaction and endTransaction, so its work
   * is inside one transaction. The success mark is set only if that call returns without throwing.
   */
  @Override
  public void updateFriends(final List<User> friend) {
    __db.beginTransaction();
    try {
      super.updateFriends(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with friend_rank >= 0 in one statement, inside a transaction.
   */
  @Override
  public void cleanFriends() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back in finally after
    // endTransaction, so it is returned whether or not the delete throws.
    final SqlStatement _stmt = __preparedStmtOfCleanFriends.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows that executeUpdateDelete yields is not used
      // here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanFriends.release(_stmt);
    }
  }

  /**
   * Returns LiveData instead of a list. The query runs in the Callable below, not in this method,
   * and the result is tied to the users table through the invalidation tracker.
   */
  @Override
  public LiveData<List<User>> friends() {
    // Only rows with friend_rank of zero or more are returned, lowest rank first. Stored ranks 5,
    // 0, 2 and -1 come back as 0, 2, 5, and the -1 row is left out.
    final String _sql = "SELECT * FROM users WHERE friend_rank >= 0 ORDER BY friend_rank";
    // The second argument matches the number of ? placeholders in the SQL: 0 here, against 1 in
    // byId.
    final QueryStatement _statement = QueryStatement.of(_sql, 0);
    // The array names only users, which is the one table this query reads. The Callable carries
    // both the query and the row mapping.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() {
        // Each call opens a new cursor on the captured _statement and closes it in finally. The
        // statement itself is released only in finalize.
        final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop. SELECT * column order
          // therefore does not matter, and each row is read by index only.
          final int _cursorIndexOfId = CursorIndexes.columnIndexOf(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorIndexes.columnIndexOf(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorIndexes.columnIndexOf(_cursor, "last_name");
          final int _cursorIndexOfScreenName = CursorIndexes.columnIndexOf(_cursor, "screen_name");
          final int _cursorIndexOfNickname = CursorIndexes.columnIndexOf(_cursor, "nickname");
          final int _cursorIndexOfDeactivated = CursorIndexes.columnIndexOf(_cursor, "deactivated");
          final int _cursorIndexOfOnline = CursorIndexes.columnIndexOf(_cursor, "online");
          final int _cursorIndexOfOnlineMobile = CursorIndexes.columnIndexOf(_cursor, "online_mobile");
          final int _cursorIndexOfOnlineApp = CursorIndexes.columnIndexOf(_cursor, "online_app");
          final int _cursorIndexOfPhoto50 = CursorIndexes.columnIndexOf(_cursor, "photo_50");
          final int _cursorIndexOfPhoto100 = CursorIndexes.columnIndexOf(_cursor, "photo_100");
          final int _cursorIndexOfPhoto200 = CursorIndexes.columnIndexOf(_cursor, "photo_200");
          final int _cursorIndexOfStatus = CursorIndexes.columnIndexOf(_cursor, "status");
          final int _cursorIndexOfBirthday = CursorIndexes.columnIndexOf(_cursor, "birthday");
          final int _cursorIndexOfVerified = CursorIndexes.columnIndexOf(_cursor, "verified");
          final int _cursorIndexOfSex = CursorIndexes.columnIndexOf(_cursor, "sex");
          final int _cursorIndexOfIsFriend = CursorIndexes.columnIndexOf(_cursor, "is_friend");
          final int _cursorIndexOfHasMobile = CursorIndexes.columnIndexOf(_cursor, "has_mobile");
          final int _cursorIndexOfIsClosed = CursorIndexes.columnIndexOf(_cursor, "is_closed");
          final int _cursorIndexOfCanAccessClosed = CursorIndexes.columnIndexOf(_cursor, "can_access_closed");
          final int _cursorIndexOfMobilePhone = CursorIndexes.columnIndexOf(_cursor, "mobile_phone");
          final int _cursorIndexOfHomePhone = CursorIndexes.columnIndexOf(_cursor, "home_phone");
          final int _cursorIndexOfSkype = CursorIndexes.columnIndexOf(_cursor, "skype");
          final int _cursorIndexOfFacebook = CursorIndexes.columnIndexOf(_cursor, "facebook");
          final int _cursorIndexOfTwitter = CursorIndexes.columnIndexOf(_cursor, "twitter");
          final int _cursorIndexOfInstagram = CursorIndexes.columnIndexOf(_cursor, "instagram");
          final int _cursorIndexOfFriendRank = CursorIndexes.columnIndexOf(_cursor, "friend_rank");
          final int _cursorIndexOfAudiosCount = CursorIndexes.columnIndexOf(_cursor, "audios_count");
          // Sized to the row count up front. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // Each moveToNext advances one row, so rows are added in the ORDER BY order; the loop
          // ends after the last row.
          while(_cursor.moveToNext()) {
            final User _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpScreen_name;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreen_name = null;
            } else {
              _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpDeactivated;
            if (_cursor.isNull(_cursorIndexOfDeactivated)) {
              _tmpDeactivated = null;
            } else {
              _tmpDeactivated = _cursor.getString(_cursorIndexOfDeactivated);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            // Reverses the 1 or 0 stored by the adapters: any nonzero value becomes true.
            _tmpOnline = _tmp != 0;
            final boolean _tmpOnline_mobile;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineMobile);
            _tmpOnline_mobile = _tmp_1 != 0;
            final int _tmpOnline_app;
            _tmpOnline_app = _cursor.getInt(_cursorIndexOfOnlineApp);
            final String _tmpPhoto_50;
            if (_cursor.isNull(_cursorIndexOfPhoto50)) {
              _tmpPhoto_50 = null;
            } else {
              _tmpPhoto_50 = _cursor.getString(_cursorIndexOfPhoto50);
            }
            final String _tmpPhoto_100;
            if (_cursor.isNull(_cursorIndexOfPhoto100)) {
              _tmpPhoto_100 = null;
            } else {
              _tmpPhoto_100 = _cursor.getString(_cursorIndexOfPhoto100);
            }
            final String _tmpPhoto_200;
            if (_cursor.isNull(_cursorIndexOfPhoto200)) {
              _tmpPhoto_200 = null;
            } else {
              _tmpPhoto_200 = _cursor.getString(_cursorIndexOfPhoto200);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final boolean _tmpVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_2 != 0;
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final boolean _tmpIs_friend;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriend);
            _tmpIs_friend = _tmp_3 != 0;
            final boolean _tmpHas_mobile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasMobile);
            _tmpHas_mobile = _tmp_4 != 0;
            final boolean _tmpIs_closed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIs_closed = _tmp_5 != 0;
            final boolean _tmpCan_access_closed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCanAccessClosed);
            _tmpCan_access_closed = _tmp_6 != 0;
            final String _tmpMobile_phone;
            if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
              _tmpMobile_phone = null;
            } else {
              _tmpMobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
            }
            final String _tmpHome_phone;
            if (_cursor.isNull(_cursorIndexOfHomePhone)) {
              _tmpHome_phone = null;
            } else {
              _tmpHome_phone = _cursor.getString(_cursorIndexOfHomePhone);
            }
            final String _tmpSkype;
            if (_cursor.isNull(_cursorIndexOfSkype)) {
              _tmpSkype = null;
            } else {
              _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
            }
            final String _tmpFacebook;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null;
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            }
            final String _tmpTwitter;
            if (_cursor.isNull(_cursorIndexOfTwitter)) {
              _tmpTwitter = null;
            } else {
              _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            }
            final String _tmpInstagram;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null;
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            }
            final int _tmpFriend_rank;
            _tmpFriend_rank = _cursor.getInt(_cursorIndexOfFriendRank);
            final int _tmpAudios_count;
            _tmpAudios_count = _cursor.getInt(_cursorIndexOfAudiosCount);
            // The constructor arguments follow the same 28-column order as the insert list. A
            // field added to User needs a matching column here, in byId and in both bind methods.
            _item = new User(_tmpId,_tmpFirst_name,_tmpLast_name,_tmpScreen_name,_tmpNickname,_tmpDeactivated,_tmpOnline,_tmpOnline_mobile,_tmpOnline_app,_tmpPhoto_50,_tmpPhoto_100,_tmpPhoto_200,_tmpStatus,_tmpBirthday,_tmpVerified,_tmpSex,_tmpIs_friend,_tmpHas_mobile,_tmpIs_closed,_tmpCan_access_closed,_tmpMobile_phone,_tmpHome_phone,_tmpSkype,_tmpFacebook,_tmpTwitter,_tmpInstagram,_tmpFriend_rank,_tmpAudios_count);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if a read or the User constructor
          // throws.
          _cursor.close();
        }
      }

      // Releases the statement when this Callable is finalized, since call() never releases it and
      // reuses it on every run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one user by id on the calling thread and returns null when no row matches.
   */
  @Override
  public User byId(final int id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // One placeholder, which is bound below at index 1.
    final QueryStatement _statement = QueryStatement.of(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for bindLong.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorQueries.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookup as friends(), done once for the single row read
      // below.
      final int _cursorIndexOfId = CursorIndexes.columnIndexOf(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorIndexes.columnIndexOf(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorIndexes.columnIndexOf(_cursor, "last_name");
      final int _cursorIndexOfScreenName = CursorIndexes.columnIndexOf(_cursor, "screen_name");
      final int _cursorIndexOfNickname = CursorIndexes.columnIndexOf(_cursor, "nickname");
      final int _cursorIndexOfDeactivated = CursorIndexes.columnIndexOf(_cursor, "deactivated");
      final int _cursorIndexOfOnline = CursorIndexes.columnIndexOf(_cursor, "online");
      final int _cursorIndexOfOnlineMobile = CursorIndexes.columnIndexOf(_cursor, "online_mobile");
      final int _cursorIndexOfOnlineApp = CursorIndexes.columnIndexOf(_cursor, "online_app");
      final int _cursorIndexOfPhoto50 = CursorIndexes.columnIndexOf(_cursor, "photo_50");
      final int _cursorIndexOfPhoto100 = CursorIndexes.columnIndexOf(_cursor, "photo_100");
      final int _cursorIndexOfPhoto200 = CursorIndexes.columnIndexOf(_cursor, "photo_200");
      final int _cursorIndexOfStatus = CursorIndexes.columnIndexOf(_cursor, "status");
      final int _cursorIndexOfBirthday = CursorIndexes.columnIndexOf(_cursor, "birthday");
      final int _cursorIndexOfVerified = CursorIndexes.columnIndexOf(_cursor, "verified");
      final int _cursorIndexOfSex = CursorIndexes.columnIndexOf(_cursor, "sex");
      final int _cursorIndexOfIsFriend = CursorIndexes.columnIndexOf(_cursor, "is_friend");
      final int _cursorIndexOfHasMobile = CursorIndexes.columnIndexOf(_cursor, "has_mobile");
      final int _cursorIndexOfIsClosed = CursorIndexes.columnIndexOf(_cursor, "is_closed");
      final int _cursorIndexOfCanAccessClosed = CursorIndexes.columnIndexOf(_cursor, "can_access_closed");
      final int _cursorIndexOfMobilePhone = CursorIndexes.columnIndexOf(_cursor, "mobile_phone");
      final int _cursorIndexOfHomePhone = CursorIndexes.columnIndexOf(_cursor, "home_phone");
      final int _cursorIndexOfSkype = CursorIndexes.columnIndexOf(_cursor, "skype");
      final int _cursorIndexOfFacebook = CursorIndexes.columnIndexOf(_cursor, "facebook");
      final int _cursorIndexOfTwitter = CursorIndexes.columnIndexOf(_cursor, "twitter");
      final int _cursorIndexOfInstagram = CursorIndexes.columnIndexOf(_cursor, "instagram");
      final int _cursorIndexOfFriendRank = CursorIndexes.columnIndexOf(_cursor, "friend_rank");
      final int _cursorIndexOfAudiosCount = CursorIndexes.columnIndexOf(_cursor, "audios_count");
      final User _result;
      // Reads only the first row. If several rows shared the id only that one would be returned,
      // and an empty cursor makes the result null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLast_name;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLast_name = null;
        } else {
          _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpScreen_name;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreen_name = null;
        } else {
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpDeactivated;
        if (_cursor.isNull(_cursorIndexOfDeactivated)) {
          _tmpDeactivated = null;
        } else {
          _tmpDeactivated = _cursor.getString(_cursorIndexOfDeactivated);
        }
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final boolean _tmpOnline_mobile;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineMobile);
        _tmpOnline_mobile = _tmp_1 != 0;
        final int _tmpOnline_app;
        _tmpOnline_app = _cursor.getInt(_cursorIndexOfOnlineApp);
        final String _tmpPhoto_50;
        if (_cursor.isNull(_cursorIndexOfPhoto50)) {
          _tmpPhoto_50 = null;
        } else {
          _tmpPhoto_50 = _cursor.getString(_cursorIndexOfPhoto50);
        }
        final String _tmpPhoto_100;
        if (_cursor.isNull(_cursorIndexOfPhoto100)) {
          _tmpPhoto_100 = null;
        } else {
          _tmpPhoto_100 = _cursor.getString(_cursorIndexOfPhoto100);
        }
        final String _tmpPhoto_200;
        if (_cursor.isNull(_cursorIndexOfPhoto200)) {
          _tmpPhoto_200 = null;
        } else {
          _tmpPhoto_200 = _cursor.getString(_cursorIndexOfPhoto200);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final boolean _tmpVerified;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
        _tmpVerified = _tmp_2 != 0;
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final boolean _tmpIs_friend;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriend);
        _tmpIs_friend = _tmp_3 != 0;
        final boolean _tmpHas_mobile;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMobile);
        _tmpHas_mobile = _tmp_4 != 0;
        final boolean _tmpIs_closed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
        _tmpIs_closed = _tmp_5 != 0;
        final boolean _tmpCan_access_closed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanAccessClosed);
        _tmpCan_access_closed = _tmp_6 != 0;
        final String _tmpMobile_phone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobile_phone = null;
        } else {
          _tmpMobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        final String _tmpHome_phone;
        if (_cursor.isNull(_cursorIndexOfHomePhone)) {
          _tmpHome_phone = null;
        } else {
          _tmpHome_phone = _cursor.getString(_cursorIndexOfHomePhone);
        }
        final String _tmpSkype;
        if (_cursor.isNull(_cursorIndexOfSkype)) {
          _tmpSkype = null;
        } else {
          _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
        }
        final String _tmpFacebook;
        if (_cursor.isNull(_cursorIndexOfFacebook)) {
          _tmpFacebook = null;
        } else {
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        }
        final String _tmpTwitter;
        if (_cursor.isNull(_cursorIndexOfTwitter)) {
          _tmpTwitter = null;
        } else {
          _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
        }
        final String _tmpInstagram;
        if (_cursor.isNull(_cursorIndexOfInstagram)) {
          _tmpInstagram = null;
        } else {
          _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
        }
        final int _tmpFriend_rank;
        _tmpFriend_rank = _cursor.getInt(_cursorIndexOfFriendRank);
        final int _tmpAudios_count;
        _tmpAudios_count = _cursor.getInt(_cursorIndexOfAudiosCount);
        // The arguments follow the same 28-column order as in friends().
        _result = new User(_tmpId,_tmpFirst_name,_tmpLast_name,_tmpScreen_name,_tmpNickname,_tmpDeactivated,_tmpOnline,_tmpOnline_mobile,_tmpOnline_app,_tmpPhoto_50,_tmpPhoto_100,_tmpPhoto_200,_tmpStatus,_tmpBirthday,_tmpVerified,_tmpSex,_tmpIs_friend,_tmpHas_mobile,_tmpIs_closed,_tmpCan_access_closed,_tmpMobile_phone,_tmpHome_phone,_tmpSkype,_tmpFacebook,_tmpTwitter,_tmpInstagram,_tmpFriend_rank,_tmpAudios_count);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement released next, both in finally, so both
      // happen whether a row was found or a read threw. Unlike in friends(), the statement serves
      // one query and is released here.
      _cursor.close();
      _statement.release();
    }
  }
}
