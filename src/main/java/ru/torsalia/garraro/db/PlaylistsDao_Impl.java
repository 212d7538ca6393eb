/*
 * Stores and loads Playlist objects in the playlists table of the given Database. Each playlist's
 * nested Original and Photo parts are flattened into prefixed columns, and main_artists is packed
 * into a byte blob through one shared ArtistsTypeConverter. The constructor builds every SQL
 * adapter and shared statement once, and the write methods reuse them. Each write wraps its work
 * in a transaction that is marked successful only when the adapter call returns normally. The two
 * read methods return LiveData that re-run their SELECT when the playlists table is reported
 * changed, rebuilding each object column by column. Insert, update and both readers must agree on
 * one 25-column order and one null-to-nested-object rule, so a column change has to be made in all
 * four places.
 */
package ru.torsalia.garraro.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import de.ArtistsTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import n1.DeleteOrUpdateAdapter;
import n1.Database;
import n1.InsertionAdapter;
import n1.Query;
import n1.SharedSqlStatement;

import p1.CursorUtil;
import p1.DbUtil;

import q1.Statement;

import ru.torsalia.garraro.api.model.Playlist;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistsDao_Impl implements PlaylistsDao {
  // Database that every adapter, shared statement and query runs against. It also supplies the
  // transactions used by the write methods and the invalidation tracker behind the LiveData reads.
  private final Database __db;

  // Builds and binds the INSERT OR REPLACE statement; both insert overloads go through it.
  private final InsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  // Deletes by _id alone, so only the row_id of the playlist passed in decides which row goes.
  private final DeleteOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  // Rewrites all 25 columns of the row whose _id equals the playlist's row_id.
  private final DeleteOrUpdateAdapter<Playlist> __updateAdapterOfPlaylist;

  // Statement without parameters for clean(), acquired and released around each call.
  private final SharedSqlStatement __preparedStmtOfClean;

  // One-parameter statement for cleanByOwner(); the owner id is rebound on every acquire.
  private final SharedSqlStatement __preparedStmtOfCleanByOwner;

  // Shared by the insert adapter, the update adapter and both readers, so every path serialises
  // and deserialises main_artists the same way.
  private final ArtistsTypeConverter __artistsTypeConverter = new ArtistsTypeConverter();

  public PlaylistsDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new InsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders are listed in the same order as the bind indices below: 25 of
        // each. nullif(?, 0) turns a row_id of 0 into NULL instead of writing a literal 0 key. If
        // _id is an integer primary key, SQLite then assigns the key itself. OR REPLACE makes a
        // row that hits a uniqueness conflict be replaced rather than fail the insert.
        return "INSERT OR REPLACE INTO `playlists` (`_id`,`id`,`album_id`,`owner_id`,`count`,`followers`,`plays`,`create_time`,`update_time`,`title`,`description`,`access_key`,`main_artists`,`original_playlist_id`,`original_owner_id`,`original_access_key`,`photo_width`,`photo_height`,`photo_size_34`,`photo_size_68`,`photo_size_135`,`photo_size_270`,`photo_size_300`,`photo_size_600`,`photo_size_1200`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(Statement stmt, Playlist value) {
        // Indices 1 to 9 hold primitive fields bound without a null check, so they never store
        // NULL; a default of 0 is stored as 0.
        stmt.bindLong(1, value.row_id);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.album_id);
        stmt.bindLong(4, value.owner_id);
        stmt.bindLong(5, value.count);
        stmt.bindLong(6, value.followers);
        stmt.bindLong(7, value.plays);
        stmt.bindLong(8, value.create_time);
        stmt.bindLong(9, value.update_time);
        // Nullable strings are mapped to SQL NULL explicitly, and the same check repeats for
        // description and access_key at indices 11 and 12.
        if (value.title == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.access_key == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.access_key);
        }
        final byte[] _tmp;
        // A null result from the converter stores NULL in main_artists. The readers hand that NULL
        // back to toList as a null array.
        _tmp = __artistsTypeConverter.toBytes(value.main_artists);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, _tmp);
        }

        // Original occupies columns 14 to 16. When it is null, all three are written as NULL,
        // which is exactly the case the readers map back to a null Original. Example: an Original
        // with playlist_id 7, owner_id 0 and no access_key is stored as 7, 0, NULL and reads back
        // as a non-null Original.
        final Playlist.Original _tmpOriginal = value.original;
        if (_tmpOriginal != null) {
          stmt.bindLong(14, _tmpOriginal.playlist_id);
          stmt.bindLong(15, _tmpOriginal.owner_id);
          if (_tmpOriginal.access_key == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOriginal.access_key);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        // Photo occupies columns 17 to 25 under the same all-NULL rule. Width and height are
        // written as numbers whenever a Photo exists, so a stored Photo never reads back as null.
        final Playlist.Photo _tmpPhoto = value.photo;
        if (_tmpPhoto != null) {
          stmt.bindLong(17, _tmpPhoto.width);
          stmt.bindLong(18, _tmpPhoto.height);
          if (_tmpPhoto.size_34 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.size_34);
          }
          if (_tmpPhoto.size_68 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPhoto.size_68);
          }
          if (_tmpPhoto.size_135 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPhoto.size_135);
          }
          if (_tmpPhoto.size_270 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPhoto.size_270);
          }
          if (_tmpPhoto.size_300 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPhoto.size_300);
          }
          if (_tmpPhoto.size_600 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPhoto.size_600);
          }
          if (_tmpPhoto.size_1200 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPhoto.size_1200);
          }
        } else {
          // A missing Photo must clear all nine columns, because the readers treat the Photo as
          // absent only when every one of them is NULL.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // The deletion adapter binds a single parameter, so nothing except row_id is compared.
    this.__deletionAdapterOfPlaylist = new DeleteOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // The caller must pass a playlist carrying the row_id it was read with; a playlist holding
        // any other row_id deletes whatever row has that key.
        return "DELETE FROM `playlists` WHERE `_id` = ?";
      }

      @Override
      public void bind(Statement stmt, Playlist value) {
        stmt.bindLong(1, value.row_id);
      }
    };
    this.__updateAdapterOfPlaylist = new DeleteOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // The statement has 26 parameters: the 25 SET values in insert order, then _id again for
        // the WHERE clause. OR REPLACE lets the update overwrite another row that would otherwise
        // conflict on a unique column.
        return "UPDATE OR REPLACE `playlists` SET `_id` = ?,`id` = ?,`album_id` = ?,`owner_id` = ?,`count` = ?,`followers` = ?,`plays` = ?,`create_time` = ?,`update_time` = ?,`title` = ?,`description` = ?,`access_key` = ?,`main_artists` = ?,`original_playlist_id` = ?,`original_owner_id` = ?,`original_access_key` = ?,`photo_width` = ?,`photo_height` = ?,`photo_size_34` = ?,`photo_size_68` = ?,`photo_size_135` = ?,`photo_size_270` = ?,`photo_size_300` = ?,`photo_size_600` = ?,`photo_size_1200` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(Statement stmt, Playlist value) {
        // _id is set to the same row_id it is matched on, so the key of the updated row does not
        // change.
        stmt.bindLong(1, value.row_id);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.album_id);
        stmt.bindLong(4, value.owner_id);
        stmt.bindLong(5, value.count);
        stmt.bindLong(6, value.followers);
        stmt.bindLong(7, value.plays);
        stmt.bindLong(8, value.create_time);
        stmt.bindLong(9, value.update_time);
        if (value.title == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.access_key == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.access_key);
        }
        // The update serialises main_artists exactly as the insert does, so inserting or updating
        // the same object stores the same bytes.
        final byte[] _tmp;
        _tmp = __artistsTypeConverter.toBytes(value.main_artists);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, _tmp);
        }

        // Nested-field binding mirrors the insert adapter. Indices 14 to 25 must stay in step with
        // it and with the SET order in the query.
        final Playlist.Original _tmpOriginal = value.original;
        if (_tmpOriginal != null) {
          stmt.bindLong(14, _tmpOriginal.playlist_id);
          stmt.bindLong(15, _tmpOriginal.owner_id);
          if (_tmpOriginal.access_key == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOriginal.access_key);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        final Playlist.Photo _tmpPhoto = value.photo;
        if (_tmpPhoto != null) {
          stmt.bindLong(17, _tmpPhoto.width);
          stmt.bindLong(18, _tmpPhoto.height);
          if (_tmpPhoto.size_34 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.size_34);
          }
          if (_tmpPhoto.size_68 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPhoto.size_68);
          }
          if (_tmpPhoto.size_135 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPhoto.size_135);
          }
          if (_tmpPhoto.size_270 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPhoto.size_270);
          }
          if (_tmpPhoto.size_300 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPhoto.size_300);
          }
          if (_tmpPhoto.size_600 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPhoto.size_600);
          }
          if (_tmpPhoto.size_1200 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPhoto.size_1200);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // row id for the WHERE clause
        stmt.bindLong(26, value.row_id);
      }
    };
    // Removes every playlist row, for every owner.
    this.__preparedStmtOfClean = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlists";
        return _query;
      }
    };
    this.__preparedStmtOfCleanByOwner = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the owner id, bound in cleanByOwner before each run.
        final String _query = "DELETE FROM playlists WHERE owner_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Playlist> value) {
    // The whole list runs in one transaction. setTransactionSuccessful is reached only if every
    // insert returns, so an exception partway through leaves endTransaction to discard the earlier
    // rows as well.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Playlist item) {
    // Single-row form of the same transaction pattern; the finally block closes the transaction
    // even when the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Playlist> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is deleted inside one transaction and is committed only if handleMultiple returns
      // without throwing.
      __deletionAdapterOfPlaylist.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Playlist item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern for one playlist, matched on its row_id.
      __deletionAdapterOfPlaylist.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Playlist> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each playlist is matched by its row_id, and all updates commit together or not at all.
      __updateAdapterOfPlaylist.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Playlist>> all() {
    // Rows come back with the highest id first.
    final String _sql = "SELECT * FROM playlists ORDER BY id DESC";
    // The second argument is the number of placeholders: 0 here, and 1 in byOwner, whose query has
    // one.
    final Query _statement = Query.acquire(_sql, 0);
    // The LiveData watches the playlists table and calls this Callable again after each reported
    // change. The same _statement is therefore executed many times and is released only in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
      @Override
      public List<Playlist> call() {
        // A fresh cursor is opened on each run and closed in finally, even if mapping a row
        // throws.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          // Each column is located by name rather than by position in SELECT *, so every field is
          // read from the column of the same name.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndex(_cursor, "album_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "owner_id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndex(_cursor, "plays");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndex(_cursor, "access_key");
          final int _cursorIndexOfMainArtists = CursorUtil.getColumnIndex(_cursor, "main_artists");
          final int _cursorIndexOfOriginalPlaylistId = CursorUtil.getColumnIndex(_cursor, "original_playlist_id");
          final int _cursorIndexOfOriginalOwnerId = CursorUtil.getColumnIndex(_cursor, "original_owner_id");
          final int _cursorIndexOfOriginalAccessKey = CursorUtil.getColumnIndex(_cursor, "original_access_key");
          final int _cursorIndexOfPhotoWidth = CursorUtil.getColumnIndex(_cursor, "photo_width");
          final int _cursorIndexOfPhotoHeight = CursorUtil.getColumnIndex(_cursor, "photo_height");
          final int _cursorIndexOfPhotoSize34 = CursorUtil.getColumnIndex(_cursor, "photo_size_34");
          final int _cursorIndexOfPhotoSize68 = CursorUtil.getColumnIndex(_cursor, "photo_size_68");
          final int _cursorIndexOfPhotoSize135 = CursorUtil.getColumnIndex(_cursor, "photo_size_135");
          final int _cursorIndexOfPhotoSize270 = CursorUtil.getColumnIndex(_cursor, "photo_size_270");
          final int _cursorIndexOfPhotoSize300 = CursorUtil.getColumnIndex(_cursor, "photo_size_300");
          final int _cursorIndexOfPhotoSize600 = CursorUtil.getColumnIndex(_cursor, "photo_size_600");
          final int _cursorIndexOfPhotoSize1200 = CursorUtil.getColumnIndex(_cursor, "photo_size_1200");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Playlist.Original _tmpOriginal;
            // Original is rebuilt when at least one of its three columns is non-NULL. A row
            // written with a null Original has all three NULL and yields null here.
            if ((_cursor.isNull(_cursorIndexOfOriginalPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId) && _cursor.isNull(_cursorIndexOfOriginalAccessKey))) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = new Playlist.Original();
              _tmpOriginal.playlist_id = _cursor.getInt(_cursorIndexOfOriginalPlaylistId);
              _tmpOriginal.owner_id = _cursor.getInt(_cursorIndexOfOriginalOwnerId);
              if (_cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                _tmpOriginal.access_key = null;
              } else {
                _tmpOriginal.access_key = _cursor.getString(_cursorIndexOfOriginalAccessKey);
              }
            }
            final Playlist.Photo _tmpPhoto;
            // Photo uses the same rule across its nine columns: it is null only when all nine are
            // NULL.
            if ((_cursor.isNull(_cursorIndexOfPhotoWidth) && _cursor.isNull(_cursorIndexOfPhotoHeight) && _cursor.isNull(_cursorIndexOfPhotoSize34) && _cursor.isNull(_cursorIndexOfPhotoSize68) && _cursor.isNull(_cursorIndexOfPhotoSize135) && _cursor.isNull(_cursorIndexOfPhotoSize270) && _cursor.isNull(_cursorIndexOfPhotoSize300) && _cursor.isNull(_cursorIndexOfPhotoSize600) && _cursor.isNull(_cursorIndexOfPhotoSize1200))) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = new Playlist.Photo();
              _tmpPhoto.width = _cursor.getInt(_cursorIndexOfPhotoWidth);
              _tmpPhoto.height = _cursor.getInt(_cursorIndexOfPhotoHeight);
              if (_cursor.isNull(_cursorIndexOfPhotoSize34)) {
                _tmpPhoto.size_34 = null;
              } else {
                _tmpPhoto.size_34 = _cursor.getString(_cursorIndexOfPhotoSize34);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize68)) {
                _tmpPhoto.size_68 = null;
              } else {
                _tmpPhoto.size_68 = _cursor.getString(_cursorIndexOfPhotoSize68);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize135)) {
                _tmpPhoto.size_135 = null;
              } else {
                _tmpPhoto.size_135 = _cursor.getString(_cursorIndexOfPhotoSize135);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize270)) {
                _tmpPhoto.size_270 = null;
              } else {
                _tmpPhoto.size_270 = _cursor.getString(_cursorIndexOfPhotoSize270);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize300)) {
                _tmpPhoto.size_300 = null;
              } else {
                _tmpPhoto.size_300 = _cursor.getString(_cursorIndexOfPhotoSize300);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize600)) {
                _tmpPhoto.size_600 = null;
              } else {
                _tmpPhoto.size_600 = _cursor.getString(_cursorIndexOfPhotoSize600);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize1200)) {
                _tmpPhoto.size_1200 = null;
              } else {
                _tmpPhoto.size_1200 = _cursor.getString(_cursorIndexOfPhotoSize1200);
              }
            }
            final Playlist _item;
            _item = new Playlist();
            // Primitive columns are copied without NULL checks; only the strings and the blob test
            // isNull first.
            _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.album_id = _cursor.getLong(_cursorIndexOfAlbumId);
            _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _item.followers = _cursor.getInt(_cursorIndexOfFollowers);
            _item.plays = _cursor.getInt(_cursorIndexOfPlays);
            _item.create_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.update_time = _cursor.getLong(_cursorIndexOfUpdateTime);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _item.access_key = null;
            } else {
              _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
            }
            // A NULL blob is passed to toList as null; the converter decides what main_artists
            // then becomes.
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _item.main_artists = __artistsTypeConverter.toList(_tmp);
            _item.original = _tmpOriginal;
            _item.photo = _tmpPhoto;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // finalize runs when the Callable is garbage-collected, which gives back the acquired
        // Query once no LiveData can run it again.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Playlist>> byOwner(final int ownerId) {
    final String _sql = "SELECT * FROM playlists WHERE owner_id = ? ORDER BY id DESC";
    final Query _statement = Query.acquire(_sql, 1);
    int _argIndex = 1;
    // ownerId is bound once, before the LiveData exists, so every re-run of this LiveData filters
    // on the same owner. Another owner needs a new call.
    _statement.bindLong(_argIndex, ownerId);
    // The whole playlists table is watched, so changes to any owner's rows trigger a re-query of
    // this owner's list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
      @Override
      public List<Playlist> call() {
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndex(_cursor, "album_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "owner_id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndex(_cursor, "plays");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndex(_cursor, "access_key");
          final int _cursorIndexOfMainArtists = CursorUtil.getColumnIndex(_cursor, "main_artists");
          final int _cursorIndexOfOriginalPlaylistId = CursorUtil.getColumnIndex(_cursor, "original_playlist_id");
          final int _cursorIndexOfOriginalOwnerId = CursorUtil.getColumnIndex(_cursor, "original_owner_id");
          final int _cursorIndexOfOriginalAccessKey = CursorUtil.getColumnIndex(_cursor, "original_access_key");
          final int _cursorIndexOfPhotoWidth = CursorUtil.getColumnIndex(_cursor, "photo_width");
          final int _cursorIndexOfPhotoHeight = CursorUtil.getColumnIndex(_cursor, "photo_height");
          final int _cursorIndexOfPhotoSize34 = CursorUtil.getColumnIndex(_cursor, "photo_size_34");
          final int _cursorIndexOfPhotoSize68 = CursorUtil.getColumnIndex(_cursor, "photo_size_68");
          final int _cursorIndexOfPhotoSize135 = CursorUtil.getColumnIndex(_cursor, "photo_size_135");
          final int _cursorIndexOfPhotoSize270 = CursorUtil.getColumnIndex(_cursor, "photo_size_270");
          final int _cursorIndexOfPhotoSize300 = CursorUtil.getColumnIndex(_cursor, "photo_size_300");
          final int _cursorIndexOfPhotoSize600 = CursorUtil.getColumnIndex(_cursor, "photo_size_600");
          final int _cursorIndexOfPhotoSize1200 = CursorUtil.getColumnIndex(_cursor, "photo_size_1200");
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          // Row mapping is identical to all() and must change together with it and with the bind
          // order of the adapters.
          while(_cursor.moveToNext()) {
            final Playlist.Original _tmpOriginal;
            if ((_cursor.isNull(_cursorIndexOfOriginalPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId) && _cursor.isNull(_cursorIndexOfOriginalAccessKey))) {
              _tmpOriginal = null;
            } else {
              _tmpOriginal = new Playlist.Original();
              _tmpOriginal.playlist_id = _cursor.getInt(_cursorIndexOfOriginalPlaylistId);
              _tmpOriginal.owner_id = _cursor.getInt(_cursorIndexOfOriginalOwnerId);
              if (_cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                _tmpOriginal.access_key = null;
              } else {
                _tmpOriginal.access_key = _cursor.getString(_cursorIndexOfOriginalAccessKey);
              }
            }
            final Playlist.Photo _tmpPhoto;
            if ((_cursor.isNull(_cursorIndexOfPhotoWidth) && _cursor.isNull(_cursorIndexOfPhotoHeight) && _cursor.isNull(_cursorIndexOfPhotoSize34) && _cursor.isNull(_cursorIndexOfPhotoSize68) && _cursor.isNull(_cursorIndexOfPhotoSize135) && _cursor.isNull(_cursorIndexOfPhotoSize270) && _cursor.isNull(_cursorIndexOfPhotoSize300) && _cursor.isNull(_cursorIndexOfPhotoSize600) && _cursor.isNull(_cursorIndexOfPhotoSize1200))) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = new Playlist.Photo();
              _tmpPhoto.width = _cursor.getInt(_cursorIndexOfPhotoWidth);
              _tmpPhoto.height = _cursor.getInt(_cursorIndexOfPhotoHeight);
              if (_cursor.isNull(_cursorIndexOfPhotoSize34)) {
                _tmpPhoto.size_34 = null;
              } else {
                _tmpPhoto.size_34 = _cursor.getString(_cursorIndexOfPhotoSize34);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize68)) {
                _tmpPhoto.size_68 = null;
              } else {
                _tmpPhoto.size_68 = _cursor.getString(_cursorIndexOfPhotoSize68);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize135)) {
                _tmpPhoto.size_135 = null;
              } else {
                _tmpPhoto.size_135 = _cursor.getString(_cursorIndexOfPhotoSize135);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize270)) {
                _tmpPhoto.size_270 = null;
              } else {
                _tmpPhoto.size_270 = _cursor.getString(_cursorIndexOfPhotoSize270);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize300)) {
                _tmpPhoto.size_300 = null;
              } else {
                _tmpPhoto.size_300 = _cursor.getString(_cursorIndexOfPhotoSize300);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize600)) {
                _tmpPhoto.size_600 = null;
              } else {
                _tmpPhoto.size_600 = _cursor.getString(_cursorIndexOfPhotoSize600);
              }
              if (_cursor.isNull(_cursorIndexOfPhotoSize1200)) {
                _tmpPhoto.size_1200 = null;
              } else {
                _tmpPhoto.size_1200 = _cursor.getString(_cursorIndexOfPhotoSize1200);
              }
            }
            final Playlist _item_1;
            _item_1 = new Playlist();
            _item_1.row_id = _cursor.getInt(_cursorIndexOfRowId);
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.album_id = _cursor.getLong(_cursorIndexOfAlbumId);
            _item_1.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
            _item_1.count = _cursor.getInt(_cursorIndexOfCount);
            _item_1.followers = _cursor.getInt(_cursorIndexOfFollowers);
            _item_1.plays = _cursor.getInt(_cursorIndexOfPlays);
            _item_1.create_time = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.update_time = _cursor.getLong(_cursorIndexOfUpdateTime);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _item_1.access_key = null;
            } else {
              _item_1.access_key = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _item_1.main_artists = __artistsTypeConverter.toList(_tmp);
            _item_1.original = _tmpOriginal;
            _item_1.photo = _tmpPhoto;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the one-parameter Query when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back for reuse even when the delete throws.
    final Statement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used; an empty table is
      // simply left empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public void cleanByOwner(final int ownerId) {
    __db.assertNotSuspendingTransaction();
    final Statement _stmt = __preparedStmtOfCleanByOwner.acquire();
    int _argIndex = 1;
    // The owner id is bound on the freshly acquired statement before the transaction opens, so
    // each call deletes with its own argument.
    _stmt.bindLong(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanByOwner.release(_stmt);
    }
  }

  // Reports that no extra converters are required; the list returned is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
