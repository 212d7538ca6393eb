/*
 * Stores Playlist objects in the playlists table and reads them back. The constructor builds five
 * statement holders once: insert-or-replace, delete by _id, update by _id, delete all, and delete
 * by owner. Each write method runs its holder between beginTransaction and endTransaction. The
 * insert and update binders write the same 25 columns in the same order. They flatten the nested
 * Original into the original_ columns and Photo into the photo_ columns, and pass main_artists
 * through the shared converter. all and byOwner return LiveData built from a Callable that runs a
 * SELECT, finds each column by name and rebuilds Playlist, Original and Photo.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import fe.a_2;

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

import ru.torsalia.garraro.api.model.Artist;
import ru.torsalia.garraro.api.model.Playlist;

/**
 * The only mutable state is inside the holders and the converter, all created in the constructor
 * and shared by every later call on this instance.
 */
public final class PlaylistsDao_Impl implements PlaylistsDao {
    /**
     * Database handle supplied by the caller; every adapter and prepared statement below is
     * constructed over it, and every transaction call in this class goes to it.
     */
    private final y_2 __db;

    /**
     * Writes with INSERT OR REPLACE, so a row that clashes with an existing one on a unique
     * constraint replaces it instead of making the insert fail.
     */
    private final p_2<Playlist> __insertionAdapterOfPlaylist;

    /**
     * Matches rows by _id alone, so only the row id of the Playlist handed in decides what is
     * deleted; its other fields are ignored.
     */
    private final o_2<Playlist> __deletionAdapterOfPlaylist;

    /**
     * Rewrites every column of the row whose _id equals the Playlist's row id; OR REPLACE lets
     * SQLite remove a conflicting row rather than abort when the new values clash with a unique
     * constraint.
     */
    private final o_2<Playlist> __updateAdapterOfPlaylist;

    /**
     * One instance serves both binders and both readers: column 13 is filled from its b applied to
     * the artist list, and the readers hand the stored bytes, or null, to its a to get an
     * ArrayList<Artist>.
     */
    private final a_2 __artistsTypeConverter = new a_2();

    /**
     * SQL without placeholders, acquired and released around each clean call instead of being
     * compiled per call.
     */
    private final c0_2 __preparedStmtOfClean;

    /**
     * SQL with a single owner_id placeholder, filled by cleanByOwner after acquire.
     */
    private final c0_2 __preparedStmtOfCleanByOwner;

    /**
     * All holders are built here against the same database; each SQL text and its bind method must
     * agree on placeholder positions, and the insert and update binders must agree with each
     * other.
     */
    public PlaylistsDao_Impl(y_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlaylist = new p_2<Playlist>(__db) {
            @Override
            public String createQuery() {
                // The 25 column names match bind positions 1 to 25 one for one. nullif(?, 0)
                // stores NULL in _id when the bound row id is 0 and the value itself otherwise: a
                // row id of 0 gives NULL, a row id of 12 gives 12.
                return "INSERT OR REPLACE INTO `playlists` (`_id`,`id`,`album_id`,`owner_id`,`count`,`followers`,`plays`,`create_time`,`update_time`,`title`,`description`,`access_key`,`main_artists`,`original_playlist_id`,`original_owner_id`,`original_access_key`,`photo_width`,`photo_height`,`photo_size_34`,`photo_size_68`,`photo_size_135`,`photo_size_270`,`photo_size_300`,`photo_size_600`,`photo_size_1200`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 9 take the numeric fields, 10 to 12 the three nullable strings, 13
            // the artist bytes, 14 to 16 the Original and 17 to 25 the Photo. Moving a line here
            // without changing the column list in createQuery would store values under the wrong
            // column names.
            @Override
            public void bind(e_2 stmt, Playlist value) {
                stmt.B(1, value.getRow_id());
                stmt.B(2, value.getId());
                stmt.B(3, value.getAlbum_id());
                stmt.B(4, value.getOwner_id());
                stmt.B(5, value.getCount());
                stmt.B(6, value.getFollowers());
                stmt.B(7, value.getPlays());
                stmt.B(8, value.getCreate_time());
                stmt.B(9, value.getUpdate_time());
                // Each nullable string is checked before binding, and the two branches make
                // different calls for the same position; the readers mirror this with isNull on
                // the title, description and access_key columns.
                if (value.getTitle() == null) {
                    stmt.l0(10);
                } else {
                    stmt.o(10, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.l0(11);
                } else {
                    stmt.o(11, value.getDescription());
                }
                if (value.getAccess_key() == null) {
                    stmt.l0(12);
                } else {
                    stmt.o(12, value.getAccess_key());
                }
                // Unlike the strings, main_artists gets no null check here: whatever the converter
                // returns for the artist list, including for a null list, goes straight to
                // position 13.
                final byte[] _tmp = PlaylistsDao_Impl.this.__artistsTypeConverter.b(value.getMain_artists());
                stmt.G(13, _tmp);
                // A present Original always fills positions 14 and 15 with its two ids, even when
                // its access key is null.
                final Playlist.Original _tmpOriginal = value.getOriginal();
                if (_tmpOriginal != null) {
                    stmt.B(14, _tmpOriginal.getPlaylist_id());
                    stmt.B(15, _tmpOriginal.getOwner_id());
                    if (_tmpOriginal.getAccess_key() != null) {
                        stmt.o(16, _tmpOriginal.getAccess_key());
                    } else {
                        stmt.l0(16);
                    }
                } else {
                    stmt.l0(14);
                    stmt.l0(15);
                    stmt.l0(16);
                }
                // Photo is flattened like Original, but across nine columns. Width and height are
                // written whenever a Photo exists, so a Photo whose seven size strings are all
                // null still reads back as a Photo.
                final Playlist.Photo _tmpPhoto = value.getPhoto();
                if (_tmpPhoto != null) {
                    stmt.B(17, _tmpPhoto.getWidth());
                    stmt.B(18, _tmpPhoto.getHeight());
                    if (_tmpPhoto.getSize_34() == null) {
                        stmt.l0(19);
                    } else {
                        stmt.o(19, _tmpPhoto.getSize_34());
                    }
                    if (_tmpPhoto.getSize_68() == null) {
                        stmt.l0(20);
                    } else {
                        stmt.o(20, _tmpPhoto.getSize_68());
                    }
                    if (_tmpPhoto.getSize_135() == null) {
                        stmt.l0(21);
                    } else {
                        stmt.o(21, _tmpPhoto.getSize_135());
                    }
                    if (_tmpPhoto.getSize_270() == null) {
                        stmt.l0(22);
                    } else {
                        stmt.o(22, _tmpPhoto.getSize_270());
                    }
                    if (_tmpPhoto.getSize_300() == null) {
                        stmt.l0(23);
                    } else {
                        stmt.o(23, _tmpPhoto.getSize_300());
                    }
                    if (_tmpPhoto.getSize_600() == null) {
                        stmt.l0(24);
                    } else {
                        stmt.o(24, _tmpPhoto.getSize_600());
                    }
                    if (_tmpPhoto.getSize_1200() == null) {
                        stmt.l0(25);
                    } else {
                        stmt.o(25, _tmpPhoto.getSize_1200());
                    }
                } else {
                    stmt.l0(17);
                    stmt.l0(18);
                    stmt.l0(19);
                    stmt.l0(20);
                    stmt.l0(21);
                    stmt.l0(22);
                    stmt.l0(23);
                    stmt.l0(24);
                    stmt.l0(25);
                }
            }
        };
        // Only the row id is bound, and there is no nullif here: a Playlist with row id 0 is
        // matched against _id = 0 literally.
        this.__deletionAdapterOfPlaylist = new o_2<Playlist>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `playlists` WHERE `_id` = ?";
            }

            @Override
            public void bind(e_2 stmt, Playlist value) {
                stmt.B(1, value.getRow_id());
            }
        };
        // The update binds positions 1 to 25 like the insert and adds a 26th for the WHERE clause,
        // so its parameter count differs from the insert's by one.
        this.__updateAdapterOfPlaylist = new o_2<Playlist>(__db) {
            @Override
            public String createQuery() {
                // _id = ? has no nullif wrapper here, so a row id of 0 is written back as 0,
                // whereas the insert would store NULL for the same value.
                return "UPDATE OR REPLACE `playlists` SET `_id` = ?,`id` = ?,`album_id` = ?,`owner_id` = ?,`count` = ?,`followers` = ?,`plays` = ?,`create_time` = ?,`update_time` = ?,`title` = ?,`description` = ?,`access_key` = ?,`main_artists` = ?,`original_playlist_id` = ?,`original_owner_id` = ?,`original_access_key` = ?,`photo_width` = ?,`photo_height` = ?,`photo_size_34` = ?,`photo_size_68` = ?,`photo_size_135` = ?,`photo_size_270` = ?,`photo_size_300` = ?,`photo_size_600` = ?,`photo_size_1200` = ? WHERE `_id` = ?";
            }

            // Positions 1 to 25 repeat the insert binder line for line; changing the column
            // handling in one binder and not the other makes insert and update store the same
            // Playlist differently.
            @Override
            public void bind(e_2 stmt, Playlist value) {
                stmt.B(1, value.getRow_id());
                stmt.B(2, value.getId());
                stmt.B(3, value.getAlbum_id());
                stmt.B(4, value.getOwner_id());
                stmt.B(5, value.getCount());
                stmt.B(6, value.getFollowers());
                stmt.B(7, value.getPlays());
                stmt.B(8, value.getCreate_time());
                stmt.B(9, value.getUpdate_time());
                if (value.getTitle() == null) {
                    stmt.l0(10);
                } else {
                    stmt.o(10, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.l0(11);
                } else {
                    stmt.o(11, value.getDescription());
                }
                if (value.getAccess_key() == null) {
                    stmt.l0(12);
                } else {
                    stmt.o(12, value.getAccess_key());
                }
                // The same converter call as the insert, again with no null check, so both write
                // paths store identical bytes for the same artist list.
                final byte[] _tmp = PlaylistsDao_Impl.this.__artistsTypeConverter.b(value.getMain_artists());
                stmt.G(13, _tmp);
                final Playlist.Original _tmpOriginal = value.getOriginal();
                if (_tmpOriginal != null) {
                    stmt.B(14, _tmpOriginal.getPlaylist_id());
                    stmt.B(15, _tmpOriginal.getOwner_id());
                    if (_tmpOriginal.getAccess_key() != null) {
                        stmt.o(16, _tmpOriginal.getAccess_key());
                    } else {
                        stmt.l0(16);
                    }
                } else {
                    stmt.l0(14);
                    stmt.l0(15);
                    stmt.l0(16);
                }
                final Playlist.Photo _tmpPhoto = value.getPhoto();
                if (_tmpPhoto != null) {
                    stmt.B(17, _tmpPhoto.getWidth());
                    stmt.B(18, _tmpPhoto.getHeight());
                    if (_tmpPhoto.getSize_34() == null) {
                        stmt.l0(19);
                    } else {
                        stmt.o(19, _tmpPhoto.getSize_34());
                    }
                    if (_tmpPhoto.getSize_68() == null) {
                        stmt.l0(20);
                    } else {
                        stmt.o(20, _tmpPhoto.getSize_68());
                    }
                    if (_tmpPhoto.getSize_135() == null) {
                        stmt.l0(21);
                    } else {
                        stmt.o(21, _tmpPhoto.getSize_135());
                    }
                    if (_tmpPhoto.getSize_270() == null) {
                        stmt.l0(22);
                    } else {
                        stmt.o(22, _tmpPhoto.getSize_270());
                    }
                    if (_tmpPhoto.getSize_300() == null) {
                        stmt.l0(23);
                    } else {
                        stmt.o(23, _tmpPhoto.getSize_300());
                    }
                    if (_tmpPhoto.getSize_600() == null) {
                        stmt.l0(24);
                    } else {
                        stmt.o(24, _tmpPhoto.getSize_600());
                    }
                    if (_tmpPhoto.getSize_1200() == null) {
                        stmt.l0(25);
                    } else {
                        stmt.o(25, _tmpPhoto.getSize_1200());
                    }
                } else {
                    stmt.l0(17);
                    stmt.l0(18);
                    stmt.l0(19);
                    stmt.l0(20);
                    stmt.l0(21);
                    stmt.l0(22);
                    stmt.l0(23);
                    stmt.l0(24);
                    stmt.l0(25);
                }
                // Position 26 feeds WHERE `_id` = ?, and position 1 also takes getRow_id. The row
                // therefore keeps its _id: a Playlist with row id 7 updates the row where _id = 7
                // and sets _id to 7 again.
                stmt.B(26, value.getRow_id());
            }
        };
        // The DELETE has no WHERE, so one run of it removes every stored playlist.
        this.__preparedStmtOfClean = new c0_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM playlists";
                return _query;
            }
        };
        // The single placeholder is position 1, which cleanByOwner fills with the owner id before
        // running the statement.
        this.__preparedStmtOfCleanByOwner = new c0_2(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM playlists WHERE owner_id = ?";
                return _query;
            }
        };
    }

    /**
     * The whole list goes through one insertion call inside one transaction.
     * setTransactionSuccessful is reached only after every row was written; if any row throws it
     * is skipped, while finally still ends the transaction.
     */
    @Override
    public void insert(final List<Playlist> playlist) {
        // The assertion runs before beginTransaction, so if it throws there is no open transaction
        // left to end.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlaylist.insert(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as the list form, for a single Playlist.
     */
    @Override
    public void insert(final Playlist playlist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlaylist.insert(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Each Playlist is matched by its row id. One whose row id matches no _id changes no row and
     * is not inserted, because the statement is an UPDATE.
     */
    @Override
    public void update(final List<Playlist> playlist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPlaylist.handleMultiple(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Single-row form of the update, under the same success-then-end ordering as the list form.
     */
    @Override
    public void update(final Playlist playlist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPlaylist.handle(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Every Playlist in the list is deleted by row id inside one transaction, so either the
     * success mark is set after all of them or, on an exception, it is not set at all.
     */
    @Override
    public void delete(final List<Playlist> playlist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPlaylist.handleMultiple(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the one row whose _id equals the Playlist's row id; a row id that matches nothing
     * deletes nothing.
     */
    @Override
    public void delete(final Playlist playlist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPlaylist.handle(playlist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before beginTransaction and released after endTransaction inside
     * finally, so it goes back to its holder even when running it throws.
     */
    @Override
    public void clean() {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfClean.acquire();
        __db.beginTransaction();
        try {
            _stmt.r();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClean.release(_stmt);
        }
    }

    /**
     * Removes every playlist with the given owner_id: owner 5 deletes rows where owner_id = 5, and
     * an owner with no rows deletes nothing.
     */
    @Override
    public void cleanByOwner(final int owner) {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfCleanByOwner.acquire();
        // The owner is bound before the transaction opens. The acquired statement is reused across
        // calls, so each call rebinds position 1 rather than relying on an earlier value.
        _stmt.B(1, owner);
        __db.beginTransaction();
        try {
            _stmt.r();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCleanByOwner.release(_stmt);
        }
    }

    /**
     * Rows come ordered by id descending, so stored ids 3, 9 and 5 come out as 9, 5, 3. The query
     * object is created once per call to all and is shared by every run of the Callable below.
     */
    @Override
    public LiveData<List<Playlist>> all() {
        final String _sql = "SELECT * FROM playlists ORDER BY id DESC";
        // The second argument is 0 here and 1 in byOwner, matching the number of ? placeholders in
        // each SQL string.
        final a0_2 _statement = a0_2.a(_sql, 0);
        // Only the playlists table is named, the single table this SELECT reads from.
        return __db.getInvalidationTracker().b(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
            @Override
            public List<Playlist> call() throws Exception {
                // A fresh cursor is opened on each run of the Callable and closed in finally, even
                // when building a Playlist throws partway through the rows.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop, so the
                    // loop reads by index and stays correct if SELECT * returns columns in a
                    // different order.
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfCount = b_2.b(_cursor, "count");
                    final int _cursorIndexOfFollowers = b_2.b(_cursor, "followers");
                    final int _cursorIndexOfPlays = b_2.b(_cursor, "plays");
                    final int _cursorIndexOfCreateTime = b_2.b(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = b_2.b(_cursor, "update_time");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "original_playlist_id");
                    final int _cursorIndexOfOriginalOwnerId = b_2.b(_cursor, "original_owner_id");
                    final int _cursorIndexOfOriginalAccessKey = b_2.b(_cursor, "original_access_key");
                    final int _cursorIndexOfWidth = b_2.b(_cursor, "photo_width");
                    final int _cursorIndexOfHeight = b_2.b(_cursor, "photo_height");
                    final int _cursorIndexOfSize34 = b_2.b(_cursor, "photo_size_34");
                    final int _cursorIndexOfSize68 = b_2.b(_cursor, "photo_size_68");
                    final int _cursorIndexOfSize135 = b_2.b(_cursor, "photo_size_135");
                    final int _cursorIndexOfSize270 = b_2.b(_cursor, "photo_size_270");
                    final int _cursorIndexOfSize300 = b_2.b(_cursor, "photo_size_300");
                    final int _cursorIndexOfSize600 = b_2.b(_cursor, "photo_size_600");
                    final int _cursorIndexOfSize1200 = b_2.b(_cursor, "photo_size_1200");
                    // The list is sized from the cursor's row count; an empty table yields an
                    // empty list, not null.
                    final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Playlist _item;
                        final int _tmpRowId;
                        // _id, id, owner_id, count, followers and plays are read as int, while
                        // album_id and both times are read as long, matching the local types the
                        // Playlist constructor receives below.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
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
                        // Each nullable text column is tested with isNull first, so a NULL column
                        // gives a null string, the reverse of the null branches in the binders.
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
                        // A NULL main_artists column passes null to the converter's a rather than
                        // an empty array, so the result of a on null decides what artist list such
                        // a row gets.
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        final ArrayList<Artist> _tmpMain_artists;
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final Playlist.Original _tmpOriginal;
                        // Original is rebuilt when any of its three columns is non-null. A row
                        // with original_playlist_id 10 and the other two NULL still yields an
                        // Original, whose owner id is whatever getInt reports for the NULL column.
                        if ((_cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId)) && _cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                            _tmpOriginal = null;
                        } else {
                            final int _tmpPlaylist_id;
                            _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfOriginalOwnerId);
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfOriginalAccessKey);
                            }
                            // Argument order is playlist id, owner id, access key, the same order
                            // the binders write into positions 14, 15 and 16.
                            _tmpOriginal = new Playlist.Original(_tmpPlaylist_id,_tmpOwner_id_1,_tmpAccess_key_1);
                        }
                        final Playlist.Photo _tmpPhoto;
                        // Photo is null only when all nine photo columns are NULL. A single
                        // non-null size string, or a width, is enough to build a Photo with the
                        // other fields read as found.
                        if ((((((((_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) && _cursor.isNull(_cursorIndexOfSize34)) && _cursor.isNull(_cursorIndexOfSize68)) && _cursor.isNull(_cursorIndexOfSize135)) && _cursor.isNull(_cursorIndexOfSize270)) && _cursor.isNull(_cursorIndexOfSize300)) && _cursor.isNull(_cursorIndexOfSize600)) && _cursor.isNull(_cursorIndexOfSize1200)) {
                            _tmpPhoto = null;
                        } else {
                            final int _tmpWidth;
                            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            final int _tmpHeight;
                            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            final String _tmpSize_34;
                            if (_cursor.isNull(_cursorIndexOfSize34)) {
                                _tmpSize_34 = null;
                            } else {
                                _tmpSize_34 = _cursor.getString(_cursorIndexOfSize34);
                            }
                            final String _tmpSize_68;
                            if (_cursor.isNull(_cursorIndexOfSize68)) {
                                _tmpSize_68 = null;
                            } else {
                                _tmpSize_68 = _cursor.getString(_cursorIndexOfSize68);
                            }
                            final String _tmpSize_135;
                            if (_cursor.isNull(_cursorIndexOfSize135)) {
                                _tmpSize_135 = null;
                            } else {
                                _tmpSize_135 = _cursor.getString(_cursorIndexOfSize135);
                            }
                            final String _tmpSize_270;
                            if (_cursor.isNull(_cursorIndexOfSize270)) {
                                _tmpSize_270 = null;
                            } else {
                                _tmpSize_270 = _cursor.getString(_cursorIndexOfSize270);
                            }
                            final String _tmpSize_300;
                            if (_cursor.isNull(_cursorIndexOfSize300)) {
                                _tmpSize_300 = null;
                            } else {
                                _tmpSize_300 = _cursor.getString(_cursorIndexOfSize300);
                            }
                            final String _tmpSize_600;
                            if (_cursor.isNull(_cursorIndexOfSize600)) {
                                _tmpSize_600 = null;
                            } else {
                                _tmpSize_600 = _cursor.getString(_cursorIndexOfSize600);
                            }
                            final String _tmpSize_1200;
                            if (_cursor.isNull(_cursorIndexOfSize1200)) {
                                _tmpSize_1200 = null;
                            } else {
                                _tmpSize_1200 = _cursor.getString(_cursorIndexOfSize1200);
                            }
                            // Width and height come first, then the seven size strings from
                            // smallest to largest, mirroring bind positions 17 to 25.
                            _tmpPhoto = new Playlist.Photo(_tmpWidth,_tmpHeight,_tmpSize_34,_tmpSize_68,_tmpSize_135,_tmpSize_270,_tmpSize_300,_tmpSize_600,_tmpSize_1200);
                        }
                        // The constructor takes Original and Photo before the artist list, while
                        // the artist column comes before them in the table; the argument order
                        // here has to follow the constructor, not the column order.
                        _item = new Playlist(_tmpRowId,_tmpId,_tmpAlbum_id,_tmpOwner_id,_tmpCount,_tmpFollowers,_tmpPlays,_tmpCreate_time,_tmpUpdate_time,_tmpTitle,_tmpDescription,_tmpAccess_key,_tmpOriginal,_tmpPhoto,_tmpMain_artists);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor on every run, whether the loop
                    // finished or threw.
                    _cursor.close();
                }
            }

            // The JVM calls finalize when this Callable is garbage collected, not after each run,
            // so the shared query object lasts as long as the LiveData's Callable.
            @Override
            public void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Same reader as all, limited to one owner. The owner id is bound once when the LiveData is
     * created, so every later run of the Callable reuses that same value.
     */
    @Override
    public LiveData<List<Playlist>> byOwner(final int ownerId) {
        // The ORDER BY matches all, so for any owner the rows come in the same relative order as
        // in the full list.
        final String _sql = "SELECT * FROM playlists WHERE owner_id = ? ORDER BY id DESC";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        // _argIndex starts at 1 because SQL placeholder positions count from 1; the one
        // placeholder is owner_id.
        _statement.B(_argIndex, ownerId);
        return __db.getInvalidationTracker().b(new String[]{"playlists"}, false, new Callable<List<Playlist>>() {
            @Override
            public List<Playlist> call() throws Exception {
                // The cursor is opened anew for each run against the already bound statement, so
                // no rebinding happens inside call.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // The lookup by name runs on each call, as in all; none of the index values is
                    // kept across runs.
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfCount = b_2.b(_cursor, "count");
                    final int _cursorIndexOfFollowers = b_2.b(_cursor, "followers");
                    final int _cursorIndexOfPlays = b_2.b(_cursor, "plays");
                    final int _cursorIndexOfCreateTime = b_2.b(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = b_2.b(_cursor, "update_time");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfDescription = b_2.b(_cursor, "description");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "original_playlist_id");
                    final int _cursorIndexOfOriginalOwnerId = b_2.b(_cursor, "original_owner_id");
                    final int _cursorIndexOfOriginalAccessKey = b_2.b(_cursor, "original_access_key");
                    final int _cursorIndexOfWidth = b_2.b(_cursor, "photo_width");
                    final int _cursorIndexOfHeight = b_2.b(_cursor, "photo_height");
                    final int _cursorIndexOfSize34 = b_2.b(_cursor, "photo_size_34");
                    final int _cursorIndexOfSize68 = b_2.b(_cursor, "photo_size_68");
                    final int _cursorIndexOfSize135 = b_2.b(_cursor, "photo_size_135");
                    final int _cursorIndexOfSize270 = b_2.b(_cursor, "photo_size_270");
                    final int _cursorIndexOfSize300 = b_2.b(_cursor, "photo_size_300");
                    final int _cursorIndexOfSize600 = b_2.b(_cursor, "photo_size_600");
                    final int _cursorIndexOfSize1200 = b_2.b(_cursor, "photo_size_1200");
                    // An owner with no stored playlists yields an empty list rather than null.
                    final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Playlist _item;
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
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
                        // As in all, a NULL artist column sends null into the converter instead of
                        // an empty array.
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final Playlist.Original _tmpOriginal;
                        // The same any-column-non-null rule as in all decides whether this row
                        // gets an Original.
                        if ((_cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfOriginalOwnerId)) && _cursor.isNull(_cursorIndexOfOriginalAccessKey)) {
                            _tmpOriginal = null;
                        } else {
                            final int _tmpPlaylist_id;
                            _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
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
                        // A Photo is built unless all nine photo columns are NULL, the same rule
                        // that all uses.
                        if ((((((((_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) && _cursor.isNull(_cursorIndexOfSize34)) && _cursor.isNull(_cursorIndexOfSize68)) && _cursor.isNull(_cursorIndexOfSize135)) && _cursor.isNull(_cursorIndexOfSize270)) && _cursor.isNull(_cursorIndexOfSize300)) && _cursor.isNull(_cursorIndexOfSize600)) && _cursor.isNull(_cursorIndexOfSize1200)) {
                            _tmpPhoto = null;
                        } else {
                            final int _tmpWidth;
                            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            final int _tmpHeight;
                            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            final String _tmpSize_34;
                            if (_cursor.isNull(_cursorIndexOfSize34)) {
                                _tmpSize_34 = null;
                            } else {
                                _tmpSize_34 = _cursor.getString(_cursorIndexOfSize34);
                            }
                            final String _tmpSize_68;
                            if (_cursor.isNull(_cursorIndexOfSize68)) {
                                _tmpSize_68 = null;
                            } else {
                                _tmpSize_68 = _cursor.getString(_cursorIndexOfSize68);
                            }
                            final String _tmpSize_135;
                            if (_cursor.isNull(_cursorIndexOfSize135)) {
                                _tmpSize_135 = null;
                            } else {
                                _tmpSize_135 = _cursor.getString(_cursorIndexOfSize135);
                            }
                            final String _tmpSize_270;
                            if (_cursor.isNull(_cursorIndexOfSize270)) {
                                _tmpSize_270 = null;
                            } else {
                                _tmpSize_270 = _cursor.getString(_cursorIndexOfSize270);
                            }
                            final String _tmpSize_300;
                            if (_cursor.isNull(_cursorIndexOfSize300)) {
                                _tmpSize_300 = null;
                            } else {
                                _tmpSize_300 = _cursor.getString(_cursorIndexOfSize300);
                            }
                            final String _tmpSize_600;
                            if (_cursor.isNull(_cursorIndexOfSize600)) {
                                _tmpSize_600 = null;
                            } else {
                                _tmpSize_600 = _cursor.getString(_cursorIndexOfSize600);
                            }
                            final String _tmpSize_1200;
                            if (_cursor.isNull(_cursorIndexOfSize1200)) {
                                _tmpSize_1200 = null;
                            } else {
                                _tmpSize_1200 = _cursor.getString(_cursorIndexOfSize1200);
                            }
                            _tmpPhoto = new Playlist.Photo(_tmpWidth,_tmpHeight,_tmpSize_34,_tmpSize_68,_tmpSize_135,_tmpSize_270,_tmpSize_300,_tmpSize_600,_tmpSize_1200);
                        }
                        // Same constructor argument order as in all; both readers must change
                        // together if Playlist's constructor changes.
                        _item = new Playlist(_tmpRowId,_tmpId,_tmpAlbum_id,_tmpOwner_id,_tmpCount,_tmpFollowers,_tmpPlays,_tmpCreate_time,_tmpUpdate_time,_tmpTitle,_tmpDescription,_tmpAccess_key,_tmpOriginal,_tmpPhoto,_tmpMain_artists);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path out of call, including an exception from
                    // a constructor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs at garbage collection of this Callable only, so the query object built in
                // byOwner stays in use for every run before that.
                _statement.e();
            }
        });
    }

    /**
     * Returns the immutable empty list from Collections, so no converter classes are listed for
     * this DAO; the artist converter is created directly in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
