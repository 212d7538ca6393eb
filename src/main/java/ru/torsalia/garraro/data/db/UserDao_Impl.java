/*
 * Stores, updates, deletes and reads user rows in the `users` table and owner-to-friend pairs in
 * the `friends_list` table. The constructor builds one adapter per write kind, each holding its
 * SQL text and a bind routine. Every public write calls its adapter inside a transaction that is
 * opened on the shared Database handle and always ended in a finally block. Reads bind a SqlQuery,
 * walk a Cursor and map columns onto UserEntity fields, keeping null columns as null strings. The
 * friends query returns live data over both tables and joins each friend row to its user through a
 * batched IN lookup.
 */
package ru.torsalia.garraro.data.db;

import a4.StringUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import ih.FriendTupleEntity;
import ih.FriendWithUser;
import ih.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m1.DeleteOrUpdateAdapter;
import m1.Database;
import m1.InsertionAdapter;
import m1.SharedSQLiteStatement;
import m1.SqlQuery;

import o1.CursorUtil;
import o1.DbUtil;

import q1.SqlStatement;

public final class UserDao_Impl extends UserDao {
  /**
   * Shared handle used by every adapter, statement and query in this class. All transactions here
   * begin and end on it, so nested calls such as updateFriends share its transaction state.
   */
  private final Database __db;

  private final InsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final InsertionAdapter<FriendTupleEntity> __insertionAdapterOfFriendTupleEntity;

  private final DeleteOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final DeleteOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfCleanFriendsList;

  public UserDao_Impl(Database __db) {
    this.__db = __db;
    // Binds the seven columns in the same order as the INSERT column list. Each nullable string
    // goes through bindNull, so a null field stores SQL NULL rather than reaching bindString. With
    // INSERT OR REPLACE, a row that clashes with a uniqueness constraint replaces the existing row
    // instead of failing.
    this.__insertionAdapterOfUserEntity = new InsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`id`,`first_name`,`last_name`,`screen_name`,`deactivated`,`photo_small`,`photo_medium`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SqlStatement stmt, UserEntity value) {
        stmt.bind(1, value.id);
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.screenName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenName);
        }
        if (value.deactivated == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deactivated);
        }
        if (value.photoSmall == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photoSmall);
        }
        if (value.photoMedium == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photoMedium);
        }
      }
    };
    this.__insertionAdapterOfFriendTupleEntity = new InsertionAdapter<FriendTupleEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A FriendTupleEntity whose id is 0
        // therefore inserts NULL into `_id`, and any other id is stored as given. OR ABORT makes a
        // constraint clash fail the statement rather than replace a row.
        return "INSERT OR ABORT INTO `friends_list` (`owner_id`,`friend_id`,`_id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SqlStatement stmt, FriendTupleEntity value) {
        stmt.bind(1, value.ownerId);
        stmt.bind(2, value.friendId);
        stmt.bind(3, value.id);
      }
    };
    // Deletion matches on id alone, so only the id field of the passed entity is bound and the
    // other fields are ignored.
    this.__deletionAdapterOfUserEntity = new DeleteOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, UserEntity value) {
        stmt.bind(1, value.id);
      }
    };
    this.__updateAdapterOfUserEntity = new DeleteOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 8 binds the same id as position 1, so the matched row keeps its id and only the
        // six other columns take new values. OR REPLACE resolves a constraint clash by replacing
        // the conflicting row.
        return "UPDATE OR REPLACE `users` SET `id` = ?,`first_name` = ?,`last_name` = ?,`screen_name` = ?,`deactivated` = ?,`photo_small` = ?,`photo_medium` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, UserEntity value) {
        stmt.bind(1, value.id);
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.screenName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenName);
        }
        if (value.deactivated == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deactivated);
        }
        if (value.photoSmall == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photoSmall);
        }
        if (value.photoMedium == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.photoMedium);
        }
        stmt.bind(8, value.id);
      }
    };
    // A single statement object is reused across calls. cleanFriendsList acquires it, binds the
    // owner and releases it, so every acquire must be paired with a release.
    this.__preparedStmtOfCleanFriendsList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friends_list WHERE owner_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column here maps directly to an int or a String and needs
   * no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Every adapter-backed write below follows the same order: assert not in a suspending
   * transaction, begin, run the adapter, mark the transaction successful, then end it in finally.
   * If the adapter throws, setTransactionSuccessful is skipped but endTransaction still runs.
   */
  @Override
  public void insert(UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written under one begin/end pair, not one transaction per user.
   */
  @Override
  public void insert(List<UserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All pairs are inserted in one transaction. If a constraint abort surfaces as an exception, the
   * transaction ends without being marked successful.
   */
  @Override
  public void insertFriendsList(List<FriendTupleEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendTupleEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<UserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<UserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The owner is bound before the transaction begins. The shared statement is released after
   * endTransaction in the same finally block, so it is returned even when the delete throws.
   */
  @Override
  public void cleanFriendsList(int owner) {
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfCleanFriendsList.acquire();
    int _argIndex = 1;
    _stmt.bind(_argIndex, owner);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanFriendsList.release(_stmt);
    }
  }

  /**
   * Runs the inherited updateFriends logic inside a single transaction on the shared handle. Its
   * steps are therefore marked successful together, and if they throw, the transaction ends
   * unmarked.
   */
  @Override
  public void updateFriends(int owner, List<UserEntity> friends) {
    __db.beginTransaction();
    try {
      super.updateFriends(owner, friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first matching row mapped to a UserEntity, or null when no row has that id. The
   * cursor is closed and the query released in finally on both paths.
   */
  @Override
  public UserEntity byId(int id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    final SqlQuery _statement = SqlQuery.create(1, _sql);
    int _argIndex = 1;
    _statement.bind(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name because the query uses SELECT *. getColumnIndexOrThrow stops
      // the read at this point if a column is missing, instead of letting it read a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfDeactivated = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivated");
      final int _cursorIndexOfPhotoSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small");
      final int _cursorIndexOfPhotoMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium");
      final UserEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpDeactivated;
        if (_cursor.isNull(_cursorIndexOfDeactivated)) {
          _tmpDeactivated = null;
        } else {
          _tmpDeactivated = _cursor.getString(_cursorIndexOfDeactivated);
        }
        final String _tmpPhotoSmall;
        if (_cursor.isNull(_cursorIndexOfPhotoSmall)) {
          _tmpPhotoSmall = null;
        } else {
          _tmpPhotoSmall = _cursor.getString(_cursorIndexOfPhotoSmall);
        }
        final String _tmpPhotoMedium;
        if (_cursor.isNull(_cursorIndexOfPhotoMedium)) {
          _tmpPhotoMedium = null;
        } else {
          _tmpPhotoMedium = _cursor.getString(_cursorIndexOfPhotoMedium);
        }
        // The constructor's argument order must match UserEntity's constructor: id, first, last,
        // screen name, deactivated, small photo, medium photo.
        _result = new UserEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpScreenName,_tmpDeactivated,_tmpPhotoSmall,_tmpPhotoMedium);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The owner is bound once. The Callable reruns the same bound query each time the live data
   * recomputes, and the SqlQuery is released only in finalize. Watching both tables means a change
   * to either a user row or a friends_list row triggers a new result.
   */
  @Override
  public LiveData<List<FriendWithUser>> friends(int owner) {
    final String _sql = "SELECT * FROM friends_list WHERE owner_id = ?";
    final SqlQuery _statement = SqlQuery.create(1, _sql);
    int _argIndex = 1;
    _statement.bind(_argIndex, owner);
    return __db.getInvalidationTracker().createLiveData(new String[]{"users","friends_list"}, true, new Callable<List<FriendWithUser>>() {
      @Override
      public List<FriendWithUser> call() throws Exception {
        // Reading the pairs and their users inside one transaction keeps both reads consistent
        // with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // The first pass collects each distinct friend_id as a key with a null value.
            // Duplicates collapse: rows with friend_id 5, 7, 5 give only the keys 5 and 7.
            final s.LongSparseArray<UserEntity> _collectionUser = new s.LongSparseArray<>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfFriendId);
              _collectionUser.put(_key, null);
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills in the values for the collected keys from `users`. A key with no user row
            // stays null.
            __fetchRelationshipusersAsruEuphoriaGarraroDataDbEntityUserEntity(_collectionUser);
            // Sized by the cursor row count, since exactly one FriendWithUser is added per row.
            final List<FriendWithUser> _result = new ArrayList<FriendWithUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FriendTupleEntity _tmpFriendTupleEntity;
              // The tuple is null only when all three columns are null. Otherwise it is built from
              // the owner and friend ids, and `_id` is assigned afterwards.
              if (! (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfFriendId) && _cursor.isNull(_cursorIndexOfId))) {
                final int _tmpOwnerId;
                _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
                final int _tmpFriendId;
                _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
                _tmpFriendTupleEntity = new FriendTupleEntity(_tmpOwnerId,_tmpFriendId);
                _tmpFriendTupleEntity.id = _cursor.getInt(_cursorIndexOfId);
              } else {
                _tmpFriendTupleEntity = null;
              }
              final UserEntity _tmpUserEntity;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFriendId);
              // A friend id with no matching user yields a FriendWithUser whose user is null. The
              // pair row itself is still included in the result.
              _tmpUserEntity = _collectionUser.get(_tmpKey, null);
              final FriendWithUser _item = new FriendWithUser(_tmpFriendTupleEntity,_tmpUserEntity);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query when the Callable object is finalized, since call may run many
      // times and must not release it itself.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the values of _map in place. Each key is a user id, and after the call it maps to the
   * UserEntity read from `users`, or stays null when no row matches. An empty map returns at once
   * without querying.
   */
  private void __fetchRelationshipusersAsruEuphoriaGarraroDataDbEntityUserEntity(
      final s.LongSparseArray<UserEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, split the key list and fetch in chunks if needed
    if (_map.size() > 999) {
      // Keys are copied 999 at a time into a scratch map, and each batch is fetched recursively
      // and its results copied back into _map. With 2500 keys that gives batches of 999 and 999
      // inside the loop, then the flush below handles the last 502. Each IN query thus binds at
      // most 999 parameters.
      final s.LongSparseArray<UserEntity> _tmpInnerMap = new s.LongSparseArray<UserEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipusersAsruEuphoriaGarraroDataDbEntityUserEntity(_tmpInnerMap);
          // Copying back with put overwrites the null placeholders for this batch's keys and adds
          // no new keys, because the scratch keys came from _map.
          for (int i = 0; i < _tmpInnerMap.size(); i++) {
            _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
          }
          // for now clear the map and start over
          _tmpInnerMap.clear();
          // Resetting the counter together with clearing the map lets the next 999 keys form a
          // fresh batch.
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. It is skipped when the key count is an exact multiple of
      // 999, since the loop has already fetched every batch.
      if (_tmpIndex > 0) {
        // received new items, flush
        __fetchRelationshipusersAsruEuphoriaGarraroDataDbEntityUserEntity(_tmpInnerMap);
        for (int i = 0; i < _tmpInnerMap.size(); i++) {
          _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
        }
      }
      // done
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`screen_name`,`deactivated`,`photo_small`,`photo_medium` FROM `users` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key. The loop below binds the keys in keyAt order starting at index
    // 1, matching the placeholder order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SqlQuery _stmt = SqlQuery.create(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bind(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DbUtil.query(__db, _stmt, false);
    try {
      // cursor didn't return item key column. giving up.
      final int _itemId = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column, the method returns with every value in _map left null.
      if (_itemId == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_itemId);
        // Skips any row whose id was not one of the requested keys, so only requested ids receive
        // a value.
        if (_map.containsKey(_key)) {
          final UserEntity _item_1;
          final int _tmpId;
          // Fields are read by position 0 to 6, which matches the explicit column order in the
          // SELECT built above, not a name lookup.
          _tmpId = _cursor.getInt(0);
          final String _tmpFirstName;
          if (_cursor.isNull(1)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(1);
          }
          final String _tmpLastName;
          if (_cursor.isNull(2)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(2);
          }
          final String _tmpScreenName;
          if (_cursor.isNull(3)) {
            _tmpScreenName = null;
          } else {
            _tmpScreenName = _cursor.getString(3);
          }
          final String _tmpDeactivated;
          if (_cursor.isNull(4)) {
            _tmpDeactivated = null;
          } else {
            _tmpDeactivated = _cursor.getString(4);
          }
          final String _tmpPhotoSmall;
          if (_cursor.isNull(5)) {
            _tmpPhotoSmall = null;
          } else {
            _tmpPhotoSmall = _cursor.getString(5);
          }
          final String _tmpPhotoMedium;
          if (_cursor.isNull(6)) {
            _tmpPhotoMedium = null;
          } else {
            _tmpPhotoMedium = _cursor.getString(6);
          }
          _item_1 = new UserEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpScreenName,_tmpDeactivated,_tmpPhotoSmall,_tmpPhotoMedium);
          // Replaces the null placeholder for this key with the loaded user. If `users` held two
          // rows with the same id, the later row would win.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
