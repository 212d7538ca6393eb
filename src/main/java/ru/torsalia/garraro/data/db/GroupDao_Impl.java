/*
 * Maps Community objects to rows of the groups table in a Room database. Three statement adapters,
 * built once in the constructor over the shared database handle, supply the SQL and bind each
 * object's fields to numbered parameters. The insert, delete and update methods each run inside
 * their own transaction, so a list call writes every item or none. byId runs a parameterised
 * SELECT and turns the first matching row, if any, into a Community, checking the text columns for
 * null.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.torsalia.garraro.api.model.Community;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Shared by every adapter and query; all writes begin and end their transactions on it.
  private final RoomDatabase __db;

  // Binds a Community to the INSERT statement; used by both insert methods.
  private final EntityInsertionAdapter<Community> __insertionAdapterOfCommunity;

  // Binds only the id, for deletion.
  private final EntityDeletionOrUpdateAdapter<Community> __deletionAdapterOfCommunity;

  // Binds all columns plus the id used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Community> __updateAdapterOfCommunity;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunity = new EntityInsertionAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing; the
        // column order here fixes the parameter numbers 1 to 12 used in bind.
        return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`screen_name`,`is_closed`,`deactivated`,`is_admin`,`admin_level`,`type`,`photo_50`,`photo_100`,`photo_200`,`members_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Community value) {
        // Parameter indexes are 1-based, matching the first placeholder.
        stmt.bindLong(1, (long) value.getId());
        // Each nullable text field is bound as SQL NULL when absent instead of going through
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScreen_name());
        }
        // is_closed is already an int and is stored as-is.
        stmt.bindLong(4, (long) value.is_closed());
        if (value.getDeactivated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeactivated());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; byId turns any nonzero value back into true.
        _tmp = value.is_admin() ? 1 : 0;
        stmt.bindLong(6, (long) _tmp);
        stmt.bindLong(7, (long) value.getAdmin_level());
        stmt.bindLong(8, (long) value.getType());
        if (value.getPhoto_50() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto_50());
        }
        if (value.getPhoto_100() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto_100());
        }
        if (value.getPhoto_200() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_200());
        }
        stmt.bindLong(12, (long) value.getMembers_count());
      }
    };
    this.__deletionAdapterOfCommunity = new EntityDeletionOrUpdateAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the passed object do not matter.
        return "DELETE FROM `groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Community value) {
        stmt.bindLong(1, (long) value.getId());
      }
    };
    this.__updateAdapterOfCommunity = new EntityDeletionOrUpdateAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        // All twelve columns are set, including id, and the row is found by the thirteenth
        // parameter; both get the same id, so a row never changes its id here.
        return "UPDATE OR REPLACE `groups` SET `id` = ?,`name` = ?,`screen_name` = ?,`is_closed` = ?,`deactivated` = ?,`is_admin` = ?,`admin_level` = ?,`type` = ?,`photo_50` = ?,`photo_100` = ?,`photo_200` = ?,`members_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Community value) {
        stmt.bindLong(1, (long) value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScreen_name());
        }
        stmt.bindLong(4, (long) value.is_closed());
        if (value.getDeactivated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeactivated());
        }
        final int _tmp;
        _tmp = value.is_admin() ? 1 : 0;
        stmt.bindLong(6, (long) _tmp);
        stmt.bindLong(7, (long) value.getAdmin_level());
        stmt.bindLong(8, (long) value.getType());
        if (value.getPhoto_50() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto_50());
        }
        if (value.getPhoto_100() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto_100());
        }
        if (value.getPhoto_200() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto_200());
        }
        stmt.bindLong(12, (long) value.getMembers_count());
        // The WHERE parameter reuses the object's own id, so an object whose id has no row updates
        // nothing.
        stmt.bindLong(13, (long) value.getId());
      }
    };
  }

  // No type converters are needed, because every column binds as a long, a string or null.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Community o) {
    // Room refuses this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunity.insert(o);
      // Marked successful only if the adapter did not throw; otherwise endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Community> o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure part way through leaves none of the
      // items inserted.
      __insertionAdapterOfCommunity.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Community> o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by id; items with no matching row change nothing and raise no error.
      __deletionAdapterOfCommunity.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Community o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunity.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Community o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single update gets its own transaction too, so it behaves the same way as the list
      // version.
      __updateAdapterOfCommunity.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Community> o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each item in turn, all committed together.
      __updateAdapterOfCommunity.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Community byId(int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM groups WHERE id = ?");
    int _argIndex = 1;
    // Binds id to the query's single placeholder, at 1-based index 1.
    _statement.bindLong(_argIndex, (long) id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
      final int _cursorIndexOfScreenName = CursorUtil.b(_cursor, "screen_name");
      final int _cursorIndexOfIsClosed = CursorUtil.b(_cursor, "is_closed");
      final int _cursorIndexOfDeactivated = CursorUtil.b(_cursor, "deactivated");
      final int _cursorIndexOfIsAdmin = CursorUtil.b(_cursor, "is_admin");
      final int _cursorIndexOfAdminLevel = CursorUtil.b(_cursor, "admin_level");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
      final int _cursorIndexOfPhoto50 = CursorUtil.b(_cursor, "photo_50");
      final int _cursorIndexOfPhoto100 = CursorUtil.b(_cursor, "photo_100");
      final int _cursorIndexOfPhoto200 = CursorUtil.b(_cursor, "photo_200");
      final int _cursorIndexOfMembersCount = CursorUtil.b(_cursor, "members_count");
      final Community _result;
      // Only the first row is mapped; with no match the method returns null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Text columns go through isNull first so that SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpScreen_name;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreen_name = null;
        } else {
          _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        }
        final int _tmp_closed;
        _tmp_closed = _cursor.getInt(_cursorIndexOfIsClosed);
        final String _tmpDeactivated;
        if (_cursor.isNull(_cursorIndexOfDeactivated)) {
          _tmpDeactivated = null;
        } else {
          _tmpDeactivated = _cursor.getString(_cursorIndexOfDeactivated);
        }
        final boolean _tmp_admin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        // Any nonzero stored value maps to true, for example 1 gives true and 0 gives false.
        _tmp_admin = _tmp != 0;
        final int _tmpAdmin_level;
        _tmpAdmin_level = _cursor.getInt(_cursorIndexOfAdminLevel);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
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
        final int _tmpMembers_count;
        _tmpMembers_count = _cursor.getInt(_cursorIndexOfMembersCount);
        // The argument order must follow the Community constructor's parameter order; it matches
        // the column order of the table.
        _result = new Community(_tmpId,_tmpName,_tmpScreen_name,_tmp_closed,_tmpDeactivated,_tmp_admin,_tmpAdmin_level,_tmpType,_tmpPhoto_50,_tmpPhoto_100,_tmpPhoto_200,_tmpMembers_count);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor even if mapping throws.
      _cursor.close();
      _statement.o();
    }
  }
}
