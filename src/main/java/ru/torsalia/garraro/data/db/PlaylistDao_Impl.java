/*
 * Maps Playlist objects to rows of the `playlists` SQLite table through Room, and rows back into
 * Playlist objects. Writes go through statement objects built once in the constructor: an
 * insert-or-replace, a delete keyed on `_id`, an update keyed on `_id`, and two shared DELETE
 * statements, one for the whole table and one for one owner's rows. Each write method runs its
 * statement inside its own transaction on the shared database handle. The nested Original and
 * Photo values are flattened into prefixed columns on write and rebuilt on read, and the artist
 * list is stored as a blob through ArtistsTypeConverter. The two read methods return LiveData
 * whose query re-runs when the `playlists` table is invalidated, so observers see later writes.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CursorUtil;
import androidx.room.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import hh.ArtistsTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.torsalia.garraro.api.model.Artist;
import ru.torsalia.garraro.api.model.Playlist;

@SuppressWarnings("unchecked")
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Database handle shared by every adapter and statement below; transactions, queries and table
   * invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its binder; the same adapter serves both the single and
   * the list insert.
   */
  private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  /**
   * One converter instance serves both directions: toBytes when binding column 13 on insert and
   * update, and fromBytes when reading `main_artists` in both queries, so stored blobs read back
   * only as long as those two methods agree.
   */
  private final ArtistsTypeConverter __artistsTypeConverter = new ArtistsTypeConverter();

  /**
   * Delete adapter keyed only on the row id; a Playlist whose other fields differ from the stored
   * row still deletes that row if its `_id` matches.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  /**
   * Update adapter that rewrites all 25 columns of the row whose `_id` matches the Playlist's row
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __updateAdapterOfPlaylist;

  /**
   * Shared statement for wiping the table; it must be acquired before use and released afterwards
   * so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClean;

  /**
   * Shared statement for deleting one owner's rows; the owner id is bound on each acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanByOwner;

  /**
   * Only builds the statement objects; none of them touches the database until a DAO method
   * acquires, binds or runs it.
   */
  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a unique key before inserting, so
        // saving a playlist again overwrites it instead of failing. nullif(?, 0) turns a row id of
        // 0 into NULL: getRow_id() 0 stores NULL in `_id`, while 42 stores 42.
        return "INSERT OR REPLACE INTO `playlists` (`_id`,`id`,`album_id`,`owner_id`,`count`,`followers`,`plays`,`create_time`,`update_time`,`title`,`description`,`access_key`,`main_artists`,`original_playlist_id`,`original_owner_id`,`original_access_key`,`photo_width`,`photo_height`,`photo_size_34`,`photo_size_68`,`photo_size_135`,`photo_size_270`,`photo_size_300`,`photo_size_600`,`photo_size_1200`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // Binding positions must follow the column list in createQuery: 1 is `_id`, 2 is `id`, on
        // to 25 for `photo_size_1200`; reordering either side shifts values into the wrong
        // columns.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAlbum_id());
        stmt.bindLong(4, value.getOwner_id());
        stmt.bindLong(5, value.getCount());
        stmt.bindLong(6, value.getFollowers());
        stmt.bindLong(7, value.getPlays());
        stmt.bindLong(8, value.getCreate_time());
        stmt.bindLong(9, value.getUpdate_time());
        // Nullable text columns get an explicit bindNull, so bindString is only ever handed a
        // non-null value.
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getAccess_key() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccess_key());
        }
        final byte[] _tmp;
        // The converter's output goes straight into the blob column; what is stored for an empty
        // or null artist list is decided by the converter.
        _tmp = __artistsTypeConverter.toBytes(value.getMain_artists());
        stmt.bindBlob(13, _tmp);
        // Original occupies columns 14 to 16; when it is absent all three are written as NULL,
        // which is the exact case the readers turn back into a null Original.
        final Playlist.Original _tmpOriginal = value.getOriginal();
        if (_tmpOriginal != null) {
          stmt.bindLong(14, _tmpOriginal.getPlaylist_id());
          stmt.bindLong(15, _tmpOriginal.getOwner_id());
          if (_tmpOriginal.getAccess_key() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOriginal.getAccess_key());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final Playlist.Photo _tmpPhoto = value.getPhoto();
        // Width and height are bound as numbers even when 0, so a Photo with every size string
        // null still leaves non-NULL width and height columns and reads back as a non-null Photo.
        if (_tmpPhoto != null) {
          stmt.bindLong(17, _tmpPhoto.getWidth());
          stmt.bindLong(18, _tmpPhoto.getHeight());
          if (_tmpPhoto.getSize_34() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.getSize_34());
          }
          if (_tmpPhoto.getSize_68() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPhoto.getSize_68());
          }
          if (_tmpPhoto.getSize_135() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPhoto.getSize_135());
          }
          if (_tmpPhoto.getSize_270() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPhoto.getSize_270());
          }
          if (_tmpPhoto.getSize_300() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPhoto.getSize_300());
          }
          if (_tmpPhoto.getSize_600() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPhoto.getSize_600());
          }
          if (_tmpPhoto.getSize_1200() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPhoto.getSize_1200());
          }
        } else {
          // A missing Photo writes NULL into all nine photo columns, the only state the readers
          // map back to a null Photo.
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
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // Only the row id is matched; `id`, `owner_id` and the other columns play no part in which
        // row is deleted.
        return "DELETE FROM `playlists` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // A Playlist whose row id was never assigned carries whatever getRow_id() returns, and
        // only a row with that same `_id` is deleted.
        stmt.bindLong(1, value.getRow_id());
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update remove another row that would clash on a unique key. The SET
        // list includes `_id` itself, bound to the same value as the WHERE, so the row keeps its
        // id.
        return "UPDATE OR REPLACE `playlists` SET `_id` = ?,`id` = ?,`album_id` = ?,`owner_id` = ?,`count` = ?,`followers` = ?,`plays` = ?,`create_time` = ?,`update_time` = ?,`title` = ?,`description` = ?,`access_key` = ?,`main_artists` = ?,`original_playlist_id` = ?,`original_owner_id` = ?,`original_access_key` = ?,`photo_width` = ?,`photo_height` = ?,`photo_size_34` = ?,`photo_size_68` = ?,`photo_size_135` = ?,`photo_size_270` = ?,`photo_size_300` = ?,`photo_size_600` = ?,`photo_size_1200` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // Positions 1 to 25 are bound exactly as in the insert binder; any column change must be
        // made in both binders and in both readers.
        stmt.bindLong(1, value.getRow_id());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAlbum_id());
        stmt.bindLong(4, value.getOwner_id());
        stmt.bindLong(5, value.getCount());
        stmt.bindLong(6, value.getFollowers());
        stmt.bindLong(7, value.getPlays());
        stmt.bindLong(8, value.getCreate_time());
        stmt.bindLong(9, value.getUpdate_time());
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getAccess_key() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccess_key());
        }
        final byte[] _tmp;
        _tmp = __artistsTypeConverter.toBytes(value.getMain_artists());
        stmt.bindBlob(13, _tmp);
        final Playlist.Original _tmpOriginal = value.getOriginal();
        if (_tmpOriginal != null) {
          stmt.bindLong(14, _tmpOriginal.getPlaylist_id());
          stmt.bindLong(15, _tmpOriginal.getOwner_id());
          if (_tmpOriginal.getAccess_key() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOriginal.getAccess_key());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final Playlist.Photo _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          stmt.bindLong(17, _tmpPhoto.getWidth());
          stmt.bindLong(18, _tmpPhoto.getHeight());
          if (_tmpPhoto.getSize_34() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPhoto.getSize_34());
          }
          if (_tmpPhoto.getSize_68() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPhoto.getSize_68());
          }
          if (_tmpPhoto.getSize_135() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPhoto.getSize_135());
          }
          if (_tmpPhoto.getSize_270() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPhoto.getSize_270());
          }
          if (_tmpPhoto.getSize_300() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPhoto.getSize_300());
          }
          if (_tmpPhoto.getSize_600() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPhoto.getSize_600());
          }
          if (_tmpPhoto.getSize_1200() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPhoto.getSize_1200());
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
        // Position 26 is the WHERE placeholder, bound to the same row id as position 1; unlike
        // insert there is no nullif, so a row id of 0 matches only a row whose `_id` is 0.
        stmt.bindLong(26, value.getRow_id());
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every playlist row is removed, for all owners.
        final String _query = "DELETE FROM playlists";
        return _query;
      }
    };
    this.__preparedStmtOfCleanByOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The owner_id placeholder is filled per call in cleanByOwner before execution.
        final String _query = "DELETE FROM playlists WHERE owner_id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that this DAO needs no converters supplied from outside; ArtistsTypeConverter is
   * instantiated directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Playlist playlist) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction,
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; endTransaction in
    // finally then commits, or rolls back when an exception skipped it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Playlist> all) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway rolls back the rows
      // already inserted; an empty list writes nothing and still commits.
      __insertionAdapterOfPlaylist.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Playlist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No matching `_id` is not an error; nothing changes and the transaction commits. The
      // affected-row count is not returned to the caller.
      __deletionAdapterOfPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Playlist> all) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every playlist in the list is deleted under one transaction, so either all matching rows
      // go or none do.
      __deletionAdapterOfPlaylist.handleMultiple(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Playlist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this row id, nothing is written; the update never falls back to an insert.
      __updateAdapterOfPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Playlist> all) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction; an exception on any item rolls back the earlier ones.
      __updateAdapterOfPlaylist.handleMultiple(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is reported by executeUpdateDelete but not used.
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
    // Acquire and bind happen before beginTransaction; the release in finally still covers a
    // failure during execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanByOwner.acquire();
    int _argIndex = 1;
    // The int owner id is widened to long for binding, so any int value compares equal to the
    // stored owner_id.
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

  @Override
  public LiveData<List<Playlist>> all() {
    // Newest first by the `id` column, not by `_id`.
    final String _sql = "SELECT * FROM playlists ORDER BY id DESC";
    // The pooled query has zero arguments and is released only from the callable's finalize,
    // because the same query object is re-run on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the `playlists` table; the callable runs on Room's query executor when the
    // LiveData becomes active and again after each change to that table. The false flag means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
      @SuppressWarnings("unchecked")
      @Override
      public List<Playlist> call() throws Exception {
        // The cursor is used directly without copying, so it must be closed by this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name instead of assuming the order of SELECT *; a missing
          // column makes getColumnIndexOrThrow throw and fails the whole read.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "access_key");
          final int _cursorIndexOfMainArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "main_artists");
          final int _cursorIndexOfOriginalPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_playlist_id");
          final int _cursorIndexOfOriginalOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_owner_id");
          final int _cursorIndexOfOriginalAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "original_access_key");
          final int _cursorIndexOfPhotoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_width");
          final int _cursorIndexOfPhotoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_height");
          final int _cursorIndexOfPhotoSize34 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_34");
          final int _cursorIndexOfPhotoSize68 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_68");
          final int _cursorIndexOfPhotoSize135 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_135");
          final int _cursorIndexOfPhotoSize270 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_270");
          final int _cursorIndexOfPhotoSize300 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_300");
          final int _cursorIndexOfPhotoSize600 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_600");
          final int _cursorIndexOfPhotoSize1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_1200");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Playlist _item;
            final int _tmpRow_id;
            // Numeric columns go straight into primitives with no isNull check; only text, the
            // blob and the embedded groups are tested for NULL.
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getLong(_cursorIndexOfAlbumId);
            final int _tmpOwner_id;
            _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpFollowers;
            _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdate_time;
            _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpTitle;
            // Mirrors the bindNull on write, so a null title round-trips as null rather than as
            // some string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAccess_key;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccess_key = null;
            } else {
              _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final byte[] _tmp;
            // A NULL blob reaches fromBytes as null; whatever the converter returns becomes the
            // main artist list.
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            final ArrayList<Artist> _tmpMain_artists;
            _tmpMain_artists = __artistsTypeConverter.fromBytes(_tmp);
            final Playlist.Original _tmpOriginal;
            // Original is null only when all three of its columns are NULL, matching how the
            // binders write an absent Original. If any one holds a value it is built from all
            // three: original_playlist_id 7, original_owner_id 3 and a NULL key give Original(7,
            // 3, null).
            if (_cursor.isNull(_cursorIndexOfOriginalPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId) && _cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
              _tmpOriginal = null;
            } else {
              final int _tmpPlaylist_id;
              _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfOriginalPlaylistId);
              final int _tmpOwner_id_1;
              _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfOriginalOwnerId);
              final String _tmpAccess_key_1;
              if (_cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                _tmpAccess_key_1 = null;
              } else {
                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfOriginalAccessKey);
              }
              _tmpOriginal = new Playlist.Original(_tmpPlaylist_id,_tmpOwner_id_1,_tmpAccess_key_1);
            }
            final Playlist.Photo _tmpPhoto;
            // Photo is null only when all nine photo columns are NULL. For example width 300,
            // height 300 and every size column NULL still give Photo(300, 300, null, null, null,
            // null, null, null, null).
            if (_cursor.isNull(_cursorIndexOfPhotoWidth) && _cursor.isNull(_cursorIndexOfPhotoHeight) && _cursor.isNull(_cursorIndexOfPhotoSize34) && _cursor.isNull(_cursorIndexOfPhotoSize68) && _cursor.isNull(_cursorIndexOfPhotoSize135) && _cursor.isNull(_cursorIndexOfPhotoSize270) && _cursor.isNull(_cursorIndexOfPhotoSize300) && _cursor.isNull(_cursorIndexOfPhotoSize600) && _cursor.isNull(_cursorIndexOfPhotoSize1200)) {
              _tmpPhoto = null;
            } else {
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfPhotoWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfPhotoHeight);
              final String _tmpSize_34;
              if (_cursor.isNull(_cursorIndexOfPhotoSize34)) {
                _tmpSize_34 = null;
              } else {
                _tmpSize_34 = _cursor.getString(_cursorIndexOfPhotoSize34);
              }
              final String _tmpSize_68;
              if (_cursor.isNull(_cursorIndexOfPhotoSize68)) {
                _tmpSize_68 = null;
              } else {
                _tmpSize_68 = _cursor.getString(_cursorIndexOfPhotoSize68);
              }
              final String _tmpSize_135;
              if (_cursor.isNull(_cursorIndexOfPhotoSize135)) {
                _tmpSize_135 = null;
              } else {
                _tmpSize_135 = _cursor.getString(_cursorIndexOfPhotoSize135);
              }
              final String _tmpSize_270;
              if (_cursor.isNull(_cursorIndexOfPhotoSize270)) {
                _tmpSize_270 = null;
              } else {
                _tmpSize_270 = _cursor.getString(_cursorIndexOfPhotoSize270);
              }
              final String _tmpSize_300;
              if (_cursor.isNull(_cursorIndexOfPhotoSize300)) {
                _tmpSize_300 = null;
              } else {
                _tmpSize_300 = _cursor.getString(_cursorIndexOfPhotoSize300);
              }
              final String _tmpSize_600;
              if (_cursor.isNull(_cursorIndexOfPhotoSize600)) {
                _tmpSize_600 = null;
              } else {
                _tmpSize_600 = _cursor.getString(_cursorIndexOfPhotoSize600);
              }
              final String _tmpSize_1200;
              if (_cursor.isNull(_cursorIndexOfPhotoSize1200)) {
                _tmpSize_1200 = null;
              } else {
                _tmpSize_1200 = _cursor.getString(_cursorIndexOfPhotoSize1200);
              }
              _tmpPhoto = new Playlist.Photo(_tmpWidth,_tmpHeight,_tmpSize_34,_tmpSize_68,_tmpSize_135,_tmpSize_270,_tmpSize_300,_tmpSize_600,_tmpSize_1200);
            }
            // The constructor order differs from the column order: Original and Photo come before
            // the main artist list, so argument positions must be kept in step with Playlist's
            // constructor.
            _item = new Playlist(_tmpRow_id,_tmpId,_tmpAlbum_id,_tmpOwner_id,_tmpCount,_tmpFollowers,_tmpPlays,_tmpCreate_time,_tmpUpdate_time,_tmpTitle,_tmpDescription,_tmpAccess_key,_tmpOriginal,_tmpPhoto,_tmpMain_artists);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or the converter
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, which follows the
        // LiveData no longer being referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Playlist>> byOwner(final int ownerId) {
    // Same row mapping as all(), narrowed to one owner and still ordered newest first by `id`.
    final String _sql = "SELECT * FROM playlists WHERE owner_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The owner id is bound once when the LiveData is built and reused on every re-run, so
    // observing another owner needs a new byOwner call.
    _statement.bindLong(_argIndex, ownerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
      @SuppressWarnings("unchecked")
      @Override
      public List<Playlist> call() throws Exception {
        // Every re-run executes with the bound owner id; the mapping below must stay identical to
        // the one in all().
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "access_key");
          final int _cursorIndexOfMainArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "main_artists");
          final int _cursorIndexOfOriginalPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_playlist_id");
          final int _cursorIndexOfOriginalOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_owner_id");
          final int _cursorIndexOfOriginalAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "original_access_key");
          final int _cursorIndexOfPhotoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_width");
          final int _cursorIndexOfPhotoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_height");
          final int _cursorIndexOfPhotoSize34 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_34");
          final int _cursorIndexOfPhotoSize68 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_68");
          final int _cursorIndexOfPhotoSize135 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_135");
          final int _cursorIndexOfPhotoSize270 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_270");
          final int _cursorIndexOfPhotoSize300 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_300");
          final int _cursorIndexOfPhotoSize600 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_600");
          final int _cursorIndexOfPhotoSize1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_size_1200");
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Playlist _item;
            final int _tmpRow_id;
            _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getLong(_cursorIndexOfAlbumId);
            final int _tmpOwner_id;
            _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpFollowers;
            _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final long _tmpCreate_time;
            _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdate_time;
            _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAccess_key;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccess_key = null;
            } else {
              _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            final ArrayList<Artist> _tmpMain_artists;
            _tmpMain_artists = __artistsTypeConverter.fromBytes(_tmp);
            final Playlist.Original _tmpOriginal;
            // Same all-three-NULL rule as in all(), so a null Original written by either binder
            // reads back as null.
            if (_cursor.isNull(_cursorIndexOfOriginalPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId) && _cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
              _tmpOriginal = null;
            } else {
              final int _tmpPlaylist_id;
              _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfOriginalPlaylistId);
              final int _tmpOwner_id_1;
              _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfOriginalOwnerId);
              final String _tmpAccess_key_1;
              if (_cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                _tmpAccess_key_1 = null;
              } else {
                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfOriginalAccessKey);
              }
              _tmpOriginal = new Playlist.Original(_tmpPlaylist_id,_tmpOwner_id_1,_tmpAccess_key_1);
            }
            final Playlist.Photo _tmpPhoto;
            // Same nine-column rule as in all(); any one non-NULL photo column yields a Photo
            // object.
            if (_cursor.isNull(_cursorIndexOfPhotoWidth) && _cursor.isNull(_cursorIndexOfPhotoHeight) && _cursor.isNull(_cursorIndexOfPhotoSize34) && _cursor.isNull(_cursorIndexOfPhotoSize68) && _cursor.isNull(_cursorIndexOfPhotoSize135) && _cursor.isNull(_cursorIndexOfPhotoSize270) && _cursor.isNull(_cursorIndexOfPhotoSize300) && _cursor.isNull(_cursorIndexOfPhotoSize600) && _cursor.isNull(_cursorIndexOfPhotoSize1200)) {
              _tmpPhoto = null;
            } else {
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfPhotoWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfPhotoHeight);
              final String _tmpSize_34;
              if (_cursor.isNull(_cursorIndexOfPhotoSize34)) {
                _tmpSize_34 = null;
              } else {
                _tmpSize_34 = _cursor.getString(_cursorIndexOfPhotoSize34);
              }
              final String _tmpSize_68;
              if (_cursor.isNull(_cursorIndexOfPhotoSize68)) {
                _tmpSize_68 = null;
              } else {
                _tmpSize_68 = _cursor.getString(_cursorIndexOfPhotoSize68);
              }
              final String _tmpSize_135;
              if (_cursor.isNull(_cursorIndexOfPhotoSize135)) {
                _tmpSize_135 = null;
              } else {
                _tmpSize_135 = _cursor.getString(_cursorIndexOfPhotoSize135);
              }
              final String _tmpSize_270;
              if (_cursor.isNull(_cursorIndexOfPhotoSize270)) {
                _tmpSize_270 = null;
              } else {
                _tmpSize_270 = _cursor.getString(_cursorIndexOfPhotoSize270);
              }
              final String _tmpSize_300;
              if (_cursor.isNull(_cursorIndexOfPhotoSize300)) {
                _tmpSize_300 = null;
              } else {
                _tmpSize_300 = _cursor.getString(_cursorIndexOfPhotoSize300);
              }
              final String _tmpSize_600;
              if (_cursor.isNull(_cursorIndexOfPhotoSize600)) {
                _tmpSize_600 = null;
              } else {
                _tmpSize_600 = _cursor.getString(_cursorIndexOfPhotoSize600);
              }
              final String _tmpSize_1200;
              if (_cursor.isNull(_cursorIndexOfPhotoSize1200)) {
                _tmpSize_1200 = null;
              } else {
                _tmpSize_1200 = _cursor.getString(_cursorIndexOfPhotoSize1200);
              }
              _tmpPhoto = new Playlist.Photo(_tmpWidth,_tmpHeight,_tmpSize_34,_tmpSize_68,_tmpSize_135,_tmpSize_270,_tmpSize_300,_tmpSize_600,_tmpSize_1200);
            }
            // Arguments follow Playlist's constructor order, not the column order, just as in
            // all().
            _item = new Playlist(_tmpRow_id,_tmpId,_tmpAlbum_id,_tmpOwner_id,_tmpCount,_tmpFollowers,_tmpPlays,_tmpCreate_time,_tmpUpdate_time,_tmpTitle,_tmpDescription,_tmpAccess_key,_tmpOriginal,_tmpPhoto,_tmpMain_artists);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed whether the mapping finishes or throws, so repeated re-runs do not leave
          // cursors open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the single-argument pooled query once this callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
