/*
 * Stores Audio objects in the audios table and reads them back, flattening each Audio's nested
 * album, album thumbnail and podcast info into prefixed columns and rebuilding them on the way
 * out. Writes go through three adapters (insert-or-replace, delete by _id, update by _id) and four
 * fixed DELETE statements, each wrapped in a begin, mark-successful, end sequence on the shared
 * __db handle. Reads come in two forms: LiveData queries whose captured Callable rebuilds the
 * whole list on each run, and direct queries that run on the calling thread and return one Audio,
 * a list or a count. Every row reader follows the same rules: a nested object is null only when
 * all of its columns are NULL, stored ints become booleans by comparison with 0, and the two blob
 * columns pass through the two converter fields. The insert and update binders must list their
 * values in exactly the column order of their SQL text, and the readers must pass values in
 * Audio's constructor order.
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
import ru.torsalia.garraro.api.model.Audio;
import ru.torsalia.garraro.api.model.PhotoSizes;
import ru.torsalia.garraro.api.model.Podcast;

/**
 * Implements AudiosDao's persistence methods against the audios table, using __db and the adapters
 * and statements built in the constructor. All fields are final and set before any method can run,
 * so the methods share them without further setup. The two converters are the only places where a
 * Java object becomes bytes and back again; both binders and every row reader route main_artists
 * and podcast_sizes through them, so a change to either converter's byte layout changes what all
 * stored rows decode to.
 */
public final class AudiosDao_Impl extends AudiosDao {
    /**
     * The handle every method here goes through: the adapters and prepared statements are built
     * against it, the write methods open and close their transactions on it, and the readers pass
     * it to c_2.b together with their query. A write method called from inside updateByFriend's
     * transaction calls beginTransaction again on this same handle.
     */
    private final y_2 __db;

    /**
     * Adapter behind both insert overloads. Its SQL has 38 placeholders and its bind fills them in
     * the same order; the list overload and the single overload differ only in which insert call
     * they make on it, so a change to the column list must be made in createQuery and in bind
     * together.
     */
    private final p_2<Audio> __insertionAdapterOfAudio;

    /**
     * Adapter behind both delete overloads. It binds only the row id, so the rest of the Audio
     * passed in plays no part: an Audio whose getRow_id() matches no stored _id removes nothing,
     * and one whose other fields are stale still removes the row carrying that id.
     */
    private final o_2<Audio> __deletionAdapterOfAudio;

    /**
     * Adapter behind both update overloads. It rewrites all 38 columns of the row whose _id equals
     * the Audio's row id, so a partly filled Audio overwrites the stored values with whatever it
     * holds, including the absent-album and absent-podcast branches of its binder.
     */
    private final o_2<Audio> __updateAdapterOfAudio;

    /**
     * Statement for clearByFriend; its one placeholder is filled with the friend id on each use.
     * It deletes only rows with playlist_id 0, the same set byFriend returns, so that friend's
     * rows under any other playlist id survive.
     */
    private final c0_2 __preparedStmtOfClearByFriend;

    /**
     * Statement for clearByPodcastOwner; it pairs with byPodcastOwner in the same way, touching
     * only rows whose playlist_id is 0.
     */
    private final c0_2 __preparedStmtOfClearByPodcastOwner;

    /**
     * Statement for cleanByPlaylist; it takes two parameters, friend id first and playlist id
     * second, in the order of the placeholders in its SQL.
     */
    private final c0_2 __preparedStmtOfCleanByPlaylist;

    /**
     * Statement for clean; it has no parameters and removes every row of the table regardless of
     * friend, owner or playlist.
     */
    private final c0_2 __preparedStmtOfClean;

    /**
     * Converter for the main_artists column: the binders send getMain_artists() through b to get
     * bytes, and the readers send the stored blob, or null when the column is NULL, through a to
     * get an ArrayList of Artist back. The same instance handles both directions, so its two
     * methods must agree on the byte layout or stored rows stop decoding.
     */
    private final a_2 __artistsTypeConverter = new a_2();

    /**
     * Converter for the podcast_sizes column: b turns the podcast's sizes into bytes for index 35
     * and a turns the blob back into PhotoSizes. Unlike the artists path, the binders check b's
     * result for null and take the l0 branch at index 35 in that case.
     */
    private final fe.b_2 __photoSizeTypeConverter = new fe.b_2();

    /**
     * Builds the adapters and statements once, each tied to the given handle; nothing here touches
     * the table yet. The SQL of each object is supplied by its createQuery override and, for the
     * adapters, the values by its bind override, so all later SQL text for writes lives in this
     * constructor.
     */
    public AudiosDao_Impl(y_2 __db) {
        this.__db = __db;
        // The anonymous subclass pairs the insert SQL with a bind method that flattens one Audio,
        // with its album, thumbnail and podcast, into 38 positional values.
        this.__insertionAdapterOfAudio = new p_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on _id or on any other unique constraint of
                // the table is removed and the new one written in its place. nullif(?, 0) turns a
                // row id of 0 into NULL before it reaches _id and leaves any other value as it is:
                // an Audio with row id 0 goes in with _id NULL, one with row id 42 goes in with
                // _id 42 and replaces a stored row 42. Columns and placeholders are listed in the
                // same order, which fixes the index numbers used in bind.
                return "INSERT OR REPLACE INTO `audios` (`_id`,`audio_id`,`owner_id`,`artist`,`title`,`subtitle`,`duration`,`url`,`lyrics_id`,`genre`,`access_key`,`track_code`,`date`,`main_artists`,`is_explicit`,`is_licensed`,`album_part_number`,`friend_id`,`playlist_id`,`podcast_owner_id`,`cache_key`,`album_id`,`album_owner_id`,`album_title`,`album_access_key`,`album_thumb_width`,`album_thumb_height`,`album_thumb_photo_34`,`album_thumb_photo_68`,`album_thumb_photo_135`,`album_thumb_photo_270`,`album_thumb_photo_300`,`album_thumb_photo_600`,`album_thumb_photo_1200`,`podcast_sizes`,`podcast_plays`,`podcast_is_favorite`,`podcast_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(e_2 stmt, Audio value) {
                // Index 1 is the value that nullif in the SQL inspects, so a 0 row id here is not
                // written as _id 0 while any nonzero id is written unchanged.
                stmt.B(1, value.getRow_id());
                stmt.B(2, value.getAudio_id());
                stmt.B(3, value.getOwner_id());
                // Text columns use this two-way split throughout both binders; the readers pair it
                // with an isNull check on the same column before calling getString, so the null
                // case is handled on both sides.
                if (value.getArtist() == null) {
                    stmt.l0(4);
                } else {
                    stmt.o(4, value.getArtist());
                }
                if (value.getTitle() == null) {
                    stmt.l0(5);
                } else {
                    stmt.o(5, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.l0(6);
                } else {
                    stmt.o(6, value.getSubtitle());
                }
                // Duration is bound without a null branch, and the readers take it back with
                // getInt and no isNull check, so it is treated as a value that is always present;
                // lyrics id and genre below follow the same rule.
                stmt.B(7, value.getDuration());
                // url is the field both byUrl lookups search on; an Audio stored with a null url
                // goes through l0 here, and since SQL = does not match NULL, neither byUrl can
                // find that row again.
                if (value.getUrl() == null) {
                    stmt.l0(8);
                } else {
                    stmt.o(8, value.getUrl());
                }
                stmt.B(9, value.getLyrics_id());
                stmt.B(10, value.getGenre());
                if (value.getAccess_key() == null) {
                    stmt.l0(11);
                } else {
                    stmt.o(11, value.getAccess_key());
                }
                if (value.getTrack_code() == null) {
                    stmt.l0(12);
                } else {
                    stmt.o(12, value.getTrack_code());
                }
                stmt.B(13, value.getDate());
                // The artists list is turned into bytes by the converter and passed to G at index
                // 14 directly, with no separate null branch at this point; on the way back the
                // readers hand a NULL column to the converter's a as null.
                final byte[] _tmp = __artistsTypeConverter.b(value.getMain_artists());
                stmt.G(14, _tmp);
                // Booleans are stored as 1 and 0. The readers turn any nonzero value back into
                // true, so a stored 1, or even a 2 written by other code, reads as true and only 0
                // reads as false.
                final int _tmp_1 = value.is_explicit() ? 1 : 0;
                stmt.B(15, _tmp_1);
                final int _tmp_2 = value.is_licensed() ? 1 : 0;
                stmt.B(16, _tmp_2);
                // Indexes from here on continue in the SQL's column order; inserting a column
                // anywhere in the list shifts every later index, including the whole album block
                // at 22 to 34 and the podcast block at 35 to 38.
                stmt.B(17, value.getAlbum_part_number());
                // friend_id, playlist_id and podcast_owner_id are the keys the delete statements
                // and the LiveData queries filter on. A row with playlist_id 0 belongs to the set
                // that clearByFriend, clearByPodcastOwner, byFriend and byPodcastOwner act on; any
                // other playlist id places it under cleanByPlaylist and byPlaylist for that id
                // only.
                stmt.B(18, value.getFriend_id());
                stmt.B(19, value.getPlaylist_id());
                stmt.B(20, value.getPodcast_owner_id());
                // cache_key uses the usual text split. byCacheKey later finds rows by this value
                // with LIMIT 1, so two stored Audios sharing a cache key are both kept but only
                // one of them comes back from that lookup.
                if (value.getCache_key() == null) {
                    stmt.l0(21);
                } else {
                    stmt.o(21, value.getCache_key());
                }
                // The Album is flattened into indexes 22 to 34 in three cases: album with a
                // thumbnail, album without one, and no album at all. Every path writes all
                // thirteen of these indexes, so each of the 38 placeholders receives a value
                // whichever case applies.
                final Audio.Album _tmp_3 = value.getAlbum();
                if (_tmp_3 != null) {
                    // Album id and owner id go to B with no null branch, so a present album writes
                    // these two columns even when they are 0. The readers then see them as
                    // non-NULL and rebuild an Album: Album(0, 0, null, null, null) writes 0 and 0
                    // at 22 and 23 and reads back as an Album with id 0, not as null.
                    stmt.B(22, _tmp_3.getId());
                    stmt.B(23, _tmp_3.getOwner_id());
                    if (_tmp_3.getTitle() == null) {
                        stmt.l0(24);
                    } else {
                        stmt.o(24, _tmp_3.getTitle());
                    }
                    if (_tmp_3.getAccess_key() == null) {
                        stmt.l0(25);
                    } else {
                        stmt.o(25, _tmp_3.getAccess_key());
                    }
                    // The thumbnail fills indexes 26 to 34: width and height first, then the seven
                    // photo URLs in the order 34, 68, 135, 270, 300, 600, 1200, the same order the
                    // readers pass them to Thumb's constructor.
                    final Audio.Album.Thumb _tmp_4 = _tmp_3.getThumb();
                    if (_tmp_4 != null) {
                        stmt.B(26, _tmp_4.getWidth());
                        stmt.B(27, _tmp_4.getHeight());
                        if (_tmp_4.getPhoto_34() == null) {
                            stmt.l0(28);
                        } else {
                            stmt.o(28, _tmp_4.getPhoto_34());
                        }
                        if (_tmp_4.getPhoto_68() == null) {
                            stmt.l0(29);
                        } else {
                            stmt.o(29, _tmp_4.getPhoto_68());
                        }
                        if (_tmp_4.getPhoto_135() == null) {
                            stmt.l0(30);
                        } else {
                            stmt.o(30, _tmp_4.getPhoto_135());
                        }
                        if (_tmp_4.getPhoto_270() == null) {
                            stmt.l0(31);
                        } else {
                            stmt.o(31, _tmp_4.getPhoto_270());
                        }
                        if (_tmp_4.getPhoto_300() == null) {
                            stmt.l0(32);
                        } else {
                            stmt.o(32, _tmp_4.getPhoto_300());
                        }
                        if (_tmp_4.getPhoto_600() == null) {
                            stmt.l0(33);
                        } else {
                            stmt.o(33, _tmp_4.getPhoto_600());
                        }
                        if (_tmp_4.getPhoto_1200() == null) {
                            stmt.l0(34);
                        } else {
                            stmt.o(34, _tmp_4.getPhoto_1200());
                        }
                    } else {
                        // Album without a thumbnail: the nine thumb indexes 26 to 34 go through l0
                        // while 22 to 25 keep the album's own values. The readers' thumb test
                        // looks at exactly these nine columns, so such a row reads back as an
                        // Album whose thumb is null.
                        stmt.l0(26);
                        stmt.l0(27);
                        stmt.l0(28);
                        stmt.l0(29);
                        stmt.l0(30);
                        stmt.l0(31);
                        stmt.l0(32);
                        stmt.l0(33);
                        stmt.l0(34);
                    }
                } else {
                    // No album: all thirteen indexes 22 to 34 go through l0. This matches the
                    // readers' album test, which yields a null Album only when all thirteen of
                    // these columns are NULL.
                    stmt.l0(22);
                    stmt.l0(23);
                    stmt.l0(24);
                    stmt.l0(25);
                    stmt.l0(26);
                    stmt.l0(27);
                    stmt.l0(28);
                    stmt.l0(29);
                    stmt.l0(30);
                    stmt.l0(31);
                    stmt.l0(32);
                    stmt.l0(33);
                    stmt.l0(34);
                }
                // Podcast info fills indexes 35 to 38 in the same present-or-absent way as the
                // album, and independently of it, so a row may carry either, both or neither.
                final Podcast _tmp_5 = value.getPodcast_info();
                if (_tmp_5 != null) {
                    // The sizes converter's output is checked here; a null result takes the l0
                    // branch at 35 while the other three podcast fields are still written from the
                    // podcast object.
                    final byte[] _tmp_6 = __photoSizeTypeConverter.b(_tmp_5.getSizes());
                    if (_tmp_6 == null) {
                        stmt.l0(35);
                    } else {
                        stmt.G(35, _tmp_6);
                    }
                    // Plays and the favorite flag are bound without null branches, so a present
                    // podcast writes indexes 36 and 37 in every case. Example: a podcast with null
                    // sizes, 0 plays, not favorite and a null description still stores 0 at 36 and
                    // 37, and the readers rebuild it as a Podcast rather than null because those
                    // two columns are not NULL.
                    stmt.B(36, _tmp_5.getPlays());
                    final int _tmp_7 = _tmp_5.is_favorite() ? 1 : 0;
                    stmt.B(37, _tmp_7);
                    if (_tmp_5.getDescription() == null) {
                        stmt.l0(38);
                    } else {
                        stmt.o(38, _tmp_5.getDescription());
                    }
                } else {
                    // No podcast: indexes 35 to 38 go through l0, the four columns the readers
                    // test together before deciding whether to build a Podcast.
                    stmt.l0(35);
                    stmt.l0(36);
                    stmt.l0(37);
                    stmt.l0(38);
                }
            }
        };
        // The deletion adapter binds only the row id into the DELETE below; none of the Audio's
        // other fields reach the statement.
        this.__deletionAdapterOfAudio = new o_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // Matches on _id alone. The row id is bound as it is here, without the nullif used
                // on insert, so an Audio with row id 0 matches only a row whose _id is 0.
                return "DELETE FROM `audios` WHERE `_id` = ?";
            }

            @Override
            public void bind(e_2 stmt, Audio value) {
                stmt.B(1, value.getRow_id());
            }
        };
        // The update adapter rewrites every column of one row, reusing the insert's field order
        // for its SET list and adding the row id once more for the WHERE clause.
        this.__updateAdapterOfAudio = new o_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // SET lists the same 38 columns in the same order as the insert, followed by a
                // 39th placeholder for the WHERE on _id. OR REPLACE applies to the new values: if
                // they clash with a unique constraint held by another row, that other row is
                // removed and the update goes ahead. _id is set to the same row id it is matched
                // on, so the row keeps its id.
                return "UPDATE OR REPLACE `audios` SET `_id` = ?,`audio_id` = ?,`owner_id` = ?,`artist` = ?,`title` = ?,`subtitle` = ?,`duration` = ?,`url` = ?,`lyrics_id` = ?,`genre` = ?,`access_key` = ?,`track_code` = ?,`date` = ?,`main_artists` = ?,`is_explicit` = ?,`is_licensed` = ?,`album_part_number` = ?,`friend_id` = ?,`playlist_id` = ?,`podcast_owner_id` = ?,`cache_key` = ?,`album_id` = ?,`album_owner_id` = ?,`album_title` = ?,`album_access_key` = ?,`album_thumb_width` = ?,`album_thumb_height` = ?,`album_thumb_photo_34` = ?,`album_thumb_photo_68` = ?,`album_thumb_photo_135` = ?,`album_thumb_photo_270` = ?,`album_thumb_photo_300` = ?,`album_thumb_photo_600` = ?,`album_thumb_photo_1200` = ?,`podcast_sizes` = ?,`podcast_plays` = ?,`podcast_is_favorite` = ?,`podcast_description` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(e_2 stmt, Audio value) {
                // Index 1 carries the row id into SET _id, this time without nullif. Indexes 1 to
                // 38 follow the insert binder line for line, so a column added to one binder must
                // be added to the other at the same index or the two will store different layouts.
                stmt.B(1, value.getRow_id());
                stmt.B(2, value.getAudio_id());
                stmt.B(3, value.getOwner_id());
                if (value.getArtist() == null) {
                    stmt.l0(4);
                } else {
                    stmt.o(4, value.getArtist());
                }
                if (value.getTitle() == null) {
                    stmt.l0(5);
                } else {
                    stmt.o(5, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.l0(6);
                } else {
                    stmt.o(6, value.getSubtitle());
                }
                stmt.B(7, value.getDuration());
                if (value.getUrl() == null) {
                    stmt.l0(8);
                } else {
                    stmt.o(8, value.getUrl());
                }
                stmt.B(9, value.getLyrics_id());
                stmt.B(10, value.getGenre());
                if (value.getAccess_key() == null) {
                    stmt.l0(11);
                } else {
                    stmt.o(11, value.getAccess_key());
                }
                if (value.getTrack_code() == null) {
                    stmt.l0(12);
                } else {
                    stmt.o(12, value.getTrack_code());
                }
                stmt.B(13, value.getDate());
                // The same converter instance as in the insert binder, so inserting and later
                // updating the same Audio store identical bytes for main_artists.
                final byte[] _tmp = __artistsTypeConverter.b(value.getMain_artists());
                stmt.G(14, _tmp);
                final int _tmp_1 = value.is_explicit() ? 1 : 0;
                stmt.B(15, _tmp_1);
                final int _tmp_2 = value.is_licensed() ? 1 : 0;
                stmt.B(16, _tmp_2);
                stmt.B(17, value.getAlbum_part_number());
                stmt.B(18, value.getFriend_id());
                stmt.B(19, value.getPlaylist_id());
                stmt.B(20, value.getPodcast_owner_id());
                if (value.getCache_key() == null) {
                    stmt.l0(21);
                } else {
                    stmt.o(21, value.getCache_key());
                }
                // The album and thumbnail branches repeat the insert binder's three cases with the
                // same indexes 22 to 34, which keeps updated rows readable by the same all-NULL
                // tests in the readers.
                final Audio.Album _tmp_3 = value.getAlbum();
                if (_tmp_3 != null) {
                    stmt.B(22, _tmp_3.getId());
                    stmt.B(23, _tmp_3.getOwner_id());
                    if (_tmp_3.getTitle() == null) {
                        stmt.l0(24);
                    } else {
                        stmt.o(24, _tmp_3.getTitle());
                    }
                    if (_tmp_3.getAccess_key() == null) {
                        stmt.l0(25);
                    } else {
                        stmt.o(25, _tmp_3.getAccess_key());
                    }
                    final Audio.Album.Thumb _tmp_4 = _tmp_3.getThumb();
                    if (_tmp_4 != null) {
                        stmt.B(26, _tmp_4.getWidth());
                        stmt.B(27, _tmp_4.getHeight());
                        if (_tmp_4.getPhoto_34() == null) {
                            stmt.l0(28);
                        } else {
                            stmt.o(28, _tmp_4.getPhoto_34());
                        }
                        if (_tmp_4.getPhoto_68() == null) {
                            stmt.l0(29);
                        } else {
                            stmt.o(29, _tmp_4.getPhoto_68());
                        }
                        if (_tmp_4.getPhoto_135() == null) {
                            stmt.l0(30);
                        } else {
                            stmt.o(30, _tmp_4.getPhoto_135());
                        }
                        if (_tmp_4.getPhoto_270() == null) {
                            stmt.l0(31);
                        } else {
                            stmt.o(31, _tmp_4.getPhoto_270());
                        }
                        if (_tmp_4.getPhoto_300() == null) {
                            stmt.l0(32);
                        } else {
                            stmt.o(32, _tmp_4.getPhoto_300());
                        }
                        if (_tmp_4.getPhoto_600() == null) {
                            stmt.l0(33);
                        } else {
                            stmt.o(33, _tmp_4.getPhoto_600());
                        }
                        if (_tmp_4.getPhoto_1200() == null) {
                            stmt.l0(34);
                        } else {
                            stmt.o(34, _tmp_4.getPhoto_1200());
                        }
                    } else {
                        stmt.l0(26);
                        stmt.l0(27);
                        stmt.l0(28);
                        stmt.l0(29);
                        stmt.l0(30);
                        stmt.l0(31);
                        stmt.l0(32);
                        stmt.l0(33);
                        stmt.l0(34);
                    }
                } else {
                    stmt.l0(22);
                    stmt.l0(23);
                    stmt.l0(24);
                    stmt.l0(25);
                    stmt.l0(26);
                    stmt.l0(27);
                    stmt.l0(28);
                    stmt.l0(29);
                    stmt.l0(30);
                    stmt.l0(31);
                    stmt.l0(32);
                    stmt.l0(33);
                    stmt.l0(34);
                }
                // The podcast block likewise repeats the insert's indexes 35 to 38, including the
                // null check on the sizes converter's output.
                final Podcast _tmp_5 = value.getPodcast_info();
                if (_tmp_5 != null) {
                    final byte[] _tmp_6 = __photoSizeTypeConverter.b(_tmp_5.getSizes());
                    if (_tmp_6 == null) {
                        stmt.l0(35);
                    } else {
                        stmt.G(35, _tmp_6);
                    }
                    stmt.B(36, _tmp_5.getPlays());
                    final int _tmp_7 = _tmp_5.is_favorite() ? 1 : 0;
                    stmt.B(37, _tmp_7);
                    if (_tmp_5.getDescription() == null) {
                        stmt.l0(38);
                    } else {
                        stmt.o(38, _tmp_5.getDescription());
                    }
                } else {
                    stmt.l0(35);
                    stmt.l0(36);
                    stmt.l0(37);
                    stmt.l0(38);
                }
                // Index 39 is the WHERE _id = ? placeholder. Example: an Audio with row id 12 sets
                // _id to 12 and changes only the row whose _id is 12; if no row has that id,
                // nothing changes.
                stmt.B(39, value.getRow_id());
            }
        };
        // The four statement objects below carry fixed SQL; their callers bind the parameters each
        // time they acquire one, and the SQL text itself never changes after construction.
        this.__preparedStmtOfClearByFriend = new c0_2(__db) {
            @Override
            public String createQuery() {
                // playlist_id = 0 keeps this delete to rows with no playlist id for the friend.
                // Example: friend 5 with rows at playlist_id 0 and 3 loses only the rows at 0.
                final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = 0";
                return _query;
            }
        };
        this.__preparedStmtOfClearByPodcastOwner = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Same shape as the friend delete but keyed on podcast_owner_id; rows of that
                // owner with a nonzero playlist_id stay.
                final String _query = "DELETE FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0";
                return _query;
            }
        };
        this.__preparedStmtOfCleanByPlaylist = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Both keys are exact matches, so passing playlist id 0 removes the same rows as
                // clearByFriend does for that friend.
                final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClean = new c0_2(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row, whatever its friend, owner, podcast owner or
                // playlist, is removed.
                final String _query = "DELETE FROM audios";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<Audio> audios) {
        // The assertion runs before beginTransaction, so a failing check leaves no transaction
        // behind; the other write methods, except updateByFriend, begin the same way.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudio.insert(audios);
            // Reached only if the adapter returns normally; an exception from it skips this mark
            // and goes straight to endTransaction in the finally block.
            __db.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction is closed on both the normal and the exception path.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Audio audio) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudio.insert(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Audio> audios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAudio.handleMultiple(audios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Audio audio) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAudio.handle(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<Audio> audios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAudio.handleMultiple(audios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Audio audio) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAudio.handle(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateByFriend(final List<Audio> audios, final int friendId) {
        __db.beginTransaction();
        try {
            super.updateByFriend(audios, friendId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearByFriend(final int friendId) {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfClearByFriend.acquire();
        // friendId fills the only placeholder of the statement, the friend_id = ? in its SQL.
        _stmt.B(1, friendId);
        __db.beginTransaction();
        try {
            _stmt.r();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release runs after endTransaction, so the statement is handed back only once the
            // transaction has been closed.
            __preparedStmtOfClearByFriend.release(_stmt);
        }
    }

    @Override
    public void clearByPodcastOwner(final int ownerId) {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfClearByPodcastOwner.acquire();
        _stmt.B(1, ownerId);
        __db.beginTransaction();
        try {
            // r is again the only call inside the transaction; if it throws,
            // setTransactionSuccessful is skipped and the finally block still ends the transaction
            // and releases the statement.
            _stmt.r();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearByPodcastOwner.release(_stmt);
        }
    }

    @Override
    public void cleanByPlaylist(final int friendId, final int playlistId) {
        __db.assertNotSuspendingTransaction();
        final e_2 _stmt = __preparedStmtOfCleanByPlaylist.acquire();
        // Parameters are bound by position: friendId to the first placeholder and playlistId to
        // the second, matching friend_id = ? AND playlist_id = ?. Swapping these two lines would
        // delete a different set of rows with no error.
        _stmt.B(1, friendId);
        _stmt.B(2, playlistId);
        __db.beginTransaction();
        try {
            _stmt.r();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCleanByPlaylist.release(_stmt);
        }
    }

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

    @Override
    public LiveData<List<Audio>> all() {
        // No WHERE and no ORDER BY, so the list holds rows from every friend, owner and playlist,
        // in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM audios";
        // The number passed with the SQL equals its placeholder count: 0 here and in count, 1 in
        // byFriend, byPodcastOwner, byOwner, byUrl(url) and byCacheKey, 2 in byPlaylist, byId and
        // the two-argument byUrl, and 3 in findBy.
        final a0_2 _statement = a0_2.a(_sql, 0);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() throws Exception {
                // Each run works on a fresh cursor returned by c_2.b for __db and the captured
                // query, and the finally block closes it before call returns or throws; the query
                // itself is not finished here because later runs reuse it.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop, and
                    // then used for every row, so the reader does not depend on the physical
                    // column order that SELECT * returns.
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
                    // The list is sized to the cursor's row count up front. An empty table gives
                    // an empty list, never null.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false after the last, ending the loop.
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        final int _tmpRow_id;
                        // Row id, audio id and owner id are read with getInt and no isNull check,
                        // matching the binders, which write them with B and never take a null
                        // branch for them.
                        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpAudio_id;
                        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                        final int _tmpOwner_id;
                        _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        final String _tmpArtist;
                        // Text columns are tested with isNull first, so a NULL column is mapped to
                        // null in the Audio explicitly rather than by relying on what getString
                        // gives for it.
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpLyrics_id;
                        _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        final int _tmpGenre;
                        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        final String _tmpAccess_key;
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _tmpAccess_key = null;
                        } else {
                            _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        final String _tmpTrack_code;
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _tmpTrack_code = null;
                        } else {
                            _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        final long _tmpDate;
                        // date is the one column read with getLong, so stored values beyond the
                        // int range come back whole.
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final ArrayList<Artist> _tmpMain_artists;
                        final byte[] _tmp;
                        // A NULL main_artists column is passed to the converter as null; what its
                        // a returns for null decides whether the Audio gets null or some other
                        // value for its artists.
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final boolean _tmpIs_explicit;
                        final int _tmp_1;
                        // The flags come back from the 1 and 0 written by the binders; the
                        // intermediate int is compared with 0, not with 1, so any nonzero value
                        // counts as set.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _tmpIs_explicit = _tmp_1 != 0;
                        final boolean _tmpIs_licensed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _tmpIs_licensed = _tmp_2 != 0;
                        final int _tmpAlbum_part_number;
                        _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        final int _tmpFriend_id;
                        _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        final int _tmpPlaylist_id;
                        // Carrying friend_id, playlist_id and podcast_owner_id back into the Audio
                        // means that passing it to update or insert later writes the same keys
                        // again, keeping the row under the same clear and by-queries.
                        _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        final int _tmpPodcast_owner_id;
                        _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        final String _tmpCache_key;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCache_key = null;
                        } else {
                            _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmpAlbum;
                        // An Album is built unless all thirteen album and thumbnail columns are
                        // NULL. One non-NULL column among them is enough: a row with only
                        // album_title set rebuilds an Album whose title is set while its id and
                        // owner id come from getInt on NULL columns, which is up to the cursor.
                        // The && chain stops at the first non-NULL column it meets.
                        if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpAlbum = null;
                        } else {
                            final int _tmpId_1;
                            _tmpId_1 = _cursor.getInt(_cursorIndexOfAlbumId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            final String _tmpTitle_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmpThumb;
                            // The thumbnail has its own test over its nine columns, so an Album
                            // can come back with a null thumb while its id, owner, title and
                            // access key are set.
                            if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                _tmpThumb = null;
                            } else {
                                final int _tmpWidth;
                                _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                final int _tmpHeight;
                                _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                final String _tmpPhoto_34;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmpPhoto_34 = null;
                                } else {
                                    _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                final String _tmpPhoto_68;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmpPhoto_68 = null;
                                } else {
                                    _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                final String _tmpPhoto_135;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmpPhoto_135 = null;
                                } else {
                                    _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                final String _tmpPhoto_270;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmpPhoto_270 = null;
                                } else {
                                    _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                final String _tmpPhoto_300;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmpPhoto_300 = null;
                                } else {
                                    _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                final String _tmpPhoto_600;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmpPhoto_600 = null;
                                } else {
                                    _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                final String _tmpPhoto_1200;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmpPhoto_1200 = null;
                                } else {
                                    _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                                // Thumb's constructor takes width, height, then the seven photo
                                // URLs in the same ascending order the binders use for indexes 28
                                // to 34.
                                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                            }
                            // Album's constructor order is id, owner id, title, access key, thumb.
                            _tmpAlbum = new Audio.Album(_tmpId_1,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                        }
                        final Podcast _tmpPodcast_info;
                        // A Podcast is built unless all four podcast columns are NULL. Since a
                        // present podcast writes plays and the favorite flag without a null
                        // branch, a stored podcast with 0 plays and nothing else still comes back
                        // as a Podcast.
                        if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                            _tmpPodcast_info = null;
                        } else {
                            final PhotoSizes _tmpSizes;
                            final byte[] _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                            }
                            // A NULL podcast_sizes blob reaches the converter's a as null, so a
                            // podcast whose sizes were absent at write time gets whatever a
                            // returns for null.
                            _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                            final int _tmpPlays;
                            _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                            final boolean _tmpIs_favorite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                            _tmpIs_favorite = _tmp_4 != 0;
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                            }
                            _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                        }
                        // Audio's constructor order is not the column order: album and podcast
                        // come right after the main artists, before the explicit and licensed
                        // flags, with the row id first and cache_key last. A reordering of Audio's
                        // constructor must be matched here and in all ten readers of this class.
                        _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                        _result.add(_item);
                    }
                    // The list is the result of this one run; the next run builds a new list
                    // rather than changing this one.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // finalize calls e on the captured query only when this Callable object is itself
            // collected, since every run of call uses the same query; the single-shot readers
            // below call e in their finally blocks instead.
            @Override
            protected void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Returns a LiveData of the friend's rows that have playlist_id 0, the same row set that
     * clearByFriend removes. The friend id is bound into the query when byFriend is called, so
     * every later run of the Callable queries that same friend.
     */
    @Override
    public LiveData<List<Audio>> byFriend(final int friendId) {
        // Example: rows (friend 5, playlist 0), (friend 5, playlist 3) and (friend 6, playlist 0)
        // with friendId 5 yield only the first; no ORDER BY, so the list order is SQLite's.
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = 0";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.B(_argIndex, friendId);
        // The tracker is again given only the audios table, and the Callable below repeats the row
        // reader of all() against this filtered query.
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        final int _tmpRow_id;
                        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpAudio_id;
                        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                        final int _tmpOwner_id;
                        _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpLyrics_id;
                        _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        final int _tmpGenre;
                        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        final String _tmpAccess_key;
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _tmpAccess_key = null;
                        } else {
                            _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        final String _tmpTrack_code;
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _tmpTrack_code = null;
                        } else {
                            _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final ArrayList<Artist> _tmpMain_artists;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        // The converter's a runs for every row, NULL column or not, so each row of
                        // the result costs one decode of its artists blob.
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final boolean _tmpIs_explicit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _tmpIs_explicit = _tmp_1 != 0;
                        final boolean _tmpIs_licensed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _tmpIs_licensed = _tmp_2 != 0;
                        final int _tmpAlbum_part_number;
                        _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        final int _tmpFriend_id;
                        // friend_id comes back as stored; for rows found by this query it equals
                        // the bound friendId, and playlist_id read next is 0.
                        _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        final int _tmpPlaylist_id;
                        _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        final int _tmpPodcast_owner_id;
                        _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        final String _tmpCache_key;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCache_key = null;
                        } else {
                            _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmpAlbum;
                        // Because the thirteen columns are checked with short-circuit &&, the
                        // first non-NULL one ends the test; the full thirteen checks run only for
                        // rows without any album data.
                        if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpAlbum = null;
                        } else {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            final String _tmpTitle_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmpThumb;
                            if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                _tmpThumb = null;
                            } else {
                                final int _tmpWidth;
                                _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                final int _tmpHeight;
                                _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                final String _tmpPhoto_34;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmpPhoto_34 = null;
                                } else {
                                    _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                final String _tmpPhoto_68;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmpPhoto_68 = null;
                                } else {
                                    _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                final String _tmpPhoto_135;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmpPhoto_135 = null;
                                } else {
                                    _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                final String _tmpPhoto_270;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmpPhoto_270 = null;
                                } else {
                                    _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                final String _tmpPhoto_300;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmpPhoto_300 = null;
                                } else {
                                    _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                final String _tmpPhoto_600;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmpPhoto_600 = null;
                                } else {
                                    _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                final String _tmpPhoto_1200;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmpPhoto_1200 = null;
                                } else {
                                    _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                            }
                            _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                        }
                        final Podcast _tmpPodcast_info;
                        // The podcast test sits outside the album block, so album and podcast info
                        // are rebuilt independently of each other for every row.
                        if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                            _tmpPodcast_info = null;
                        } else {
                            final PhotoSizes _tmpSizes;
                            final byte[] _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                            }
                            _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                            final int _tmpPlays;
                            _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                            final boolean _tmpIs_favorite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                            _tmpIs_favorite = _tmp_4 != 0;
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                            }
                            _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                        }
                        _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The captured query, with friendId already bound, lives as long as this Callable; e
            // is called on it only at finalization.
            @Override
            protected void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Returns a LiveData of rows whose podcast_owner_id equals podcastOwnerId and whose
     * playlist_id is 0, the set that clearByPodcastOwner removes. Rows of the same podcast owner
     * under a nonzero playlist id are left out.
     */
    @Override
    public LiveData<List<Audio>> byPodcastOwner(final int podcastOwnerId) {
        final String _sql = "SELECT * FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        // Bound once here; the LiveData keeps querying this podcast owner for as long as it lives.
        _statement.B(_argIndex, podcastOwnerId);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column positions are looked up again on each run of the Callable, not once
                    // per LiveData, because each run gets its own cursor.
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        final int _tmpRow_id;
                        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpAudio_id;
                        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                        final int _tmpOwner_id;
                        _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpLyrics_id;
                        _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        final int _tmpGenre;
                        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        final String _tmpAccess_key;
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _tmpAccess_key = null;
                        } else {
                            _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        final String _tmpTrack_code;
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _tmpTrack_code = null;
                        } else {
                            _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final ArrayList<Artist> _tmpMain_artists;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final boolean _tmpIs_explicit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _tmpIs_explicit = _tmp_1 != 0;
                        final boolean _tmpIs_licensed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _tmpIs_licensed = _tmp_2 != 0;
                        final int _tmpAlbum_part_number;
                        _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        final int _tmpFriend_id;
                        _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        final int _tmpPlaylist_id;
                        _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        final int _tmpPodcast_owner_id;
                        // podcast_owner_id is read with getInt like the other keys; for rows of
                        // this query it equals the bound podcastOwnerId.
                        _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        final String _tmpCache_key;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCache_key = null;
                        } else {
                            _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpAlbum = null;
                        } else {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            final String _tmpTitle_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmpThumb;
                            if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                _tmpThumb = null;
                            } else {
                                final int _tmpWidth;
                                _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                final int _tmpHeight;
                                _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                final String _tmpPhoto_34;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmpPhoto_34 = null;
                                } else {
                                    _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                final String _tmpPhoto_68;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmpPhoto_68 = null;
                                } else {
                                    _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                final String _tmpPhoto_135;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmpPhoto_135 = null;
                                } else {
                                    _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                final String _tmpPhoto_270;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmpPhoto_270 = null;
                                } else {
                                    _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                final String _tmpPhoto_300;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmpPhoto_300 = null;
                                } else {
                                    _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                final String _tmpPhoto_600;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmpPhoto_600 = null;
                                } else {
                                    _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                final String _tmpPhoto_1200;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmpPhoto_1200 = null;
                                } else {
                                    _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                            }
                            _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                        }
                        final Podcast _tmpPodcast_info;
                        // A row matched by podcast owner can still have all four podcast columns
                        // NULL, in which case its podcast info is null; the filter looks at
                        // podcast_owner_id, not at these columns.
                        if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                            _tmpPodcast_info = null;
                        } else {
                            final PhotoSizes _tmpSizes;
                            final byte[] _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                            }
                            _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                            final int _tmpPlays;
                            _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                            final boolean _tmpIs_favorite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                            _tmpIs_favorite = _tmp_4 != 0;
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                            }
                            _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                        }
                        _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Returns a LiveData of every row with the given owner_id, ordered by audio_id from highest to
     * lowest. Unlike byFriend and byPodcastOwner it filters on neither playlist_id nor friend_id,
     * so an audio stored under several friends or playlists appears once per stored row.
     */
    @Override
    public LiveData<List<Audio>> byOwner(final int ownerId) {
        // Example: rows with audio ids 3, 10 and 7 for owner 9 come back as 10, 7, 3. Rows with
        // equal audio_id have no further ordering.
        final String _sql = "SELECT * FROM audios WHERE owner_id = ? ORDER BY audio_id DESC";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.B(_argIndex, ownerId);
        // The owner id is fixed at call time, and each rerun of the Callable returns that owner's
        // rows in the same descending audio_id order.
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
                    // Rows arrive already sorted by the SQL, and adding them in cursor order keeps
                    // that order in the list.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        final int _tmpRow_id;
                        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpAudio_id;
                        // audio_id is the sort key of this query; two rows with the same audio_id,
                        // such as one under a friend and one under a playlist, end up next to each
                        // other in an order SQLite chooses.
                        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                        final int _tmpOwner_id;
                        _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpLyrics_id;
                        _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        final int _tmpGenre;
                        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        final String _tmpAccess_key;
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _tmpAccess_key = null;
                        } else {
                            _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        final String _tmpTrack_code;
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _tmpTrack_code = null;
                        } else {
                            _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final ArrayList<Artist> _tmpMain_artists;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final boolean _tmpIs_explicit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _tmpIs_explicit = _tmp_1 != 0;
                        final boolean _tmpIs_licensed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _tmpIs_licensed = _tmp_2 != 0;
                        final int _tmpAlbum_part_number;
                        _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        final int _tmpFriend_id;
                        _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        final int _tmpPlaylist_id;
                        _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        final int _tmpPodcast_owner_id;
                        _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        final String _tmpCache_key;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCache_key = null;
                        } else {
                            _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmpAlbum;
                        if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpAlbum = null;
                        } else {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            final String _tmpTitle_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmpThumb;
                            if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                _tmpThumb = null;
                            } else {
                                final int _tmpWidth;
                                _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                final int _tmpHeight;
                                _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                final String _tmpPhoto_34;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmpPhoto_34 = null;
                                } else {
                                    _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                final String _tmpPhoto_68;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmpPhoto_68 = null;
                                } else {
                                    _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                final String _tmpPhoto_135;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmpPhoto_135 = null;
                                } else {
                                    _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                final String _tmpPhoto_270;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmpPhoto_270 = null;
                                } else {
                                    _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                final String _tmpPhoto_300;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmpPhoto_300 = null;
                                } else {
                                    _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                final String _tmpPhoto_600;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmpPhoto_600 = null;
                                } else {
                                    _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                final String _tmpPhoto_1200;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmpPhoto_1200 = null;
                                } else {
                                    _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                            }
                            _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                        }
                        final Podcast _tmpPodcast_info;
                        if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                            _tmpPodcast_info = null;
                        } else {
                            final PhotoSizes _tmpSizes;
                            final byte[] _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                            }
                            _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                            final int _tmpPlays;
                            _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                            final boolean _tmpIs_favorite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                            _tmpIs_favorite = _tmp_4 != 0;
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                            }
                            _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                        }
                        _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Returns a LiveData of one friend's rows in one playlist. Passing playlistId 0 gives the same
     * rows as byFriend for that friend.
     */
    @Override
    public LiveData<List<Audio>> byPlaylist(final int friendId, final int playlistId) {
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = ?";
        final a0_2 _statement = a0_2.a(_sql, 2);
        int _argIndex = 1;
        // friendId goes to index 1 and playlistId to index 2, in the order of the placeholders;
        // both are fixed for the life of the returned LiveData.
        _statement.B(_argIndex, friendId);
        _argIndex = 2;
        _statement.B(_argIndex, playlistId);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
                    final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        final int _tmpRow_id;
                        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpAudio_id;
                        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                        final int _tmpOwner_id;
                        _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        final String _tmpArtist;
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpLyrics_id;
                        _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        final int _tmpGenre;
                        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                        final String _tmpAccess_key;
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _tmpAccess_key = null;
                        } else {
                            _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        final String _tmpTrack_code;
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _tmpTrack_code = null;
                        } else {
                            _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final ArrayList<Artist> _tmpMain_artists;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                        final boolean _tmpIs_explicit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _tmpIs_explicit = _tmp_1 != 0;
                        final boolean _tmpIs_licensed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _tmpIs_licensed = _tmp_2 != 0;
                        final int _tmpAlbum_part_number;
                        _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        final int _tmpFriend_id;
                        // For this query the friend_id read here and the playlist_id read next
                        // equal the two bound values on every row returned.
                        _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        final int _tmpPlaylist_id;
                        _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        final int _tmpPodcast_owner_id;
                        _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        final String _tmpCache_key;
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _tmpCache_key = null;
                        } else {
                            _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmpAlbum;
                        // Album rebuilding follows the same thirteen-column rule as the other
                        // readers; a change to these rules has to be copied into all ten readers
                        // to keep them in step.
                        if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpAlbum = null;
                        } else {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                            final int _tmpOwner_id_1;
                            _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            final String _tmpTitle_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            final String _tmpAccess_key_1;
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccess_key_1 = null;
                            } else {
                                _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmpThumb;
                            if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                _tmpThumb = null;
                            } else {
                                final int _tmpWidth;
                                _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                final int _tmpHeight;
                                _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                final String _tmpPhoto_34;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmpPhoto_34 = null;
                                } else {
                                    _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                final String _tmpPhoto_68;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmpPhoto_68 = null;
                                } else {
                                    _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                final String _tmpPhoto_135;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmpPhoto_135 = null;
                                } else {
                                    _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                final String _tmpPhoto_270;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmpPhoto_270 = null;
                                } else {
                                    _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                final String _tmpPhoto_300;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmpPhoto_300 = null;
                                } else {
                                    _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                final String _tmpPhoto_600;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmpPhoto_600 = null;
                                } else {
                                    _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                final String _tmpPhoto_1200;
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmpPhoto_1200 = null;
                                } else {
                                    _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                            }
                            _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                        }
                        final Podcast _tmpPodcast_info;
                        if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                            _tmpPodcast_info = null;
                        } else {
                            final PhotoSizes _tmpSizes;
                            final byte[] _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                            }
                            _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                            final int _tmpPlays;
                            _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                            final boolean _tmpIs_favorite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                            _tmpIs_favorite = _tmp_4 != 0;
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                            }
                            _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                        }
                        _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Looks up one row by audio id and friend id on the calling thread, returning null when none
     * matches. playlist_id is not part of the filter, and LIMIT 1 without ORDER BY means that if
     * the friend has the same audio under several playlist ids, which of those rows comes back is
     * left to SQLite.
     */
    @Override
    public Audio byId(final int id, final int friendId) {
        // Both audio_id and friend_id must match; the same audio stored for two friends is two
        // separate rows, and this query picks by friend.
        final String _sql = "SELECT * FROM audios WHERE audio_id = ? AND friend_id = ? LIMIT 1";
        final a0_2 _statement = a0_2.a(_sql, 2);
        int _argIndex = 1;
        _statement.B(_argIndex, id);
        _argIndex = 2;
        _statement.B(_argIndex, friendId);
        // The assertion comes after binding but before the query runs, so no cursor is open yet if
        // it fails.
        __db.assertNotSuspendingTransaction();
        // Unlike the LiveData readers, the query runs right away; the cursor and the query are
        // both finished in the finally block below.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
            final Audio _result;
            // moveToFirst is false on an empty result, which is how a missing row becomes a null
            // return; at most one row is read because of LIMIT 1.
            if (_cursor.moveToFirst()) {
                final int _tmpRow_id;
                _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpAudio_id;
                _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                final int _tmpOwner_id;
                _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpLyrics_id;
                _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                final int _tmpGenre;
                _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                final String _tmpAccess_key;
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _tmpAccess_key = null;
                } else {
                    _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                final String _tmpTrack_code;
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _tmpTrack_code = null;
                } else {
                    _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final ArrayList<Artist> _tmpMain_artists;
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                final boolean _tmpIs_explicit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _tmpIs_explicit = _tmp_1 != 0;
                final boolean _tmpIs_licensed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _tmpIs_licensed = _tmp_2 != 0;
                final int _tmpAlbum_part_number;
                _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                final int _tmpFriend_id;
                _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                final int _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpPodcast_owner_id;
                _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                final String _tmpCache_key;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCache_key = null;
                } else {
                    _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                    _tmpAlbum = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                    final int _tmpOwner_id_1;
                    _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    final String _tmpAccess_key_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmpAccess_key_1 = null;
                    } else {
                        _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmpThumb;
                    if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                        _tmpThumb = null;
                    } else {
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        final String _tmpPhoto_34;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmpPhoto_34 = null;
                        } else {
                            _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        final String _tmpPhoto_68;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmpPhoto_68 = null;
                        } else {
                            _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        final String _tmpPhoto_135;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmpPhoto_135 = null;
                        } else {
                            _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        final String _tmpPhoto_270;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmpPhoto_270 = null;
                        } else {
                            _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        final String _tmpPhoto_300;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmpPhoto_300 = null;
                        } else {
                            _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        final String _tmpPhoto_600;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmpPhoto_600 = null;
                        } else {
                            _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        final String _tmpPhoto_1200;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpPhoto_1200 = null;
                        } else {
                            _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                        _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                    }
                    _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                }
                final Podcast _tmpPodcast_info;
                if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                    _tmpPodcast_info = null;
                } else {
                    final PhotoSizes _tmpSizes;
                    final byte[] _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                    }
                    _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                    final int _tmpPlays;
                    _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                    final boolean _tmpIs_favorite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                    _tmpIs_favorite = _tmp_4 != 0;
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                    }
                    _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                }
                _result = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // e is called right after the cursor closes because nothing reuses this query once the
            // method returns.
            _statement.e();
        }
    }

    /**
     * Finds a row by url and friend id. The SQL has no LIMIT, yet only the first row the cursor
     * returns is read, so with several matches the rest are ignored and which one comes first is
     * not fixed by the query.
     */
    @Override
    public Audio byUrl(final String url, final int friendId) {
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND url = ?";
        final a0_2 _statement = a0_2.a(_sql, 2);
        int _argIndex = 1;
        _statement.B(_argIndex, friendId);
        _argIndex = 2;
        // A null url takes the l0 branch; in SQL, url = NULL is never true, so a NULL parameter
        // matches no row and the method returns null.
        if (url == null) {
            _statement.l0(_argIndex);
        } else {
            _statement.o(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
            final Audio _result;
            if (_cursor.moveToFirst()) {
                final int _tmpRow_id;
                _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpAudio_id;
                _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                final int _tmpOwner_id;
                _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpLyrics_id;
                _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                final int _tmpGenre;
                _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                final String _tmpAccess_key;
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _tmpAccess_key = null;
                } else {
                    _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                final String _tmpTrack_code;
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _tmpTrack_code = null;
                } else {
                    _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final ArrayList<Artist> _tmpMain_artists;
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                final boolean _tmpIs_explicit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _tmpIs_explicit = _tmp_1 != 0;
                final boolean _tmpIs_licensed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _tmpIs_licensed = _tmp_2 != 0;
                final int _tmpAlbum_part_number;
                _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                final int _tmpFriend_id;
                _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                final int _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpPodcast_owner_id;
                _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                final String _tmpCache_key;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCache_key = null;
                } else {
                    _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                    _tmpAlbum = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                    final int _tmpOwner_id_1;
                    _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    final String _tmpAccess_key_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmpAccess_key_1 = null;
                    } else {
                        _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmpThumb;
                    if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                        _tmpThumb = null;
                    } else {
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        final String _tmpPhoto_34;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmpPhoto_34 = null;
                        } else {
                            _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        final String _tmpPhoto_68;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmpPhoto_68 = null;
                        } else {
                            _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        final String _tmpPhoto_135;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmpPhoto_135 = null;
                        } else {
                            _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        final String _tmpPhoto_270;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmpPhoto_270 = null;
                        } else {
                            _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        final String _tmpPhoto_300;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmpPhoto_300 = null;
                        } else {
                            _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        final String _tmpPhoto_600;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmpPhoto_600 = null;
                        } else {
                            _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        final String _tmpPhoto_1200;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpPhoto_1200 = null;
                        } else {
                            _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                        _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                    }
                    _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                }
                final Podcast _tmpPodcast_info;
                if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                    _tmpPodcast_info = null;
                } else {
                    final PhotoSizes _tmpSizes;
                    final byte[] _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                    }
                    _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                    final int _tmpPlays;
                    _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                    final boolean _tmpIs_favorite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                    _tmpIs_favorite = _tmp_4 != 0;
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                    }
                    _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                }
                _result = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Same url lookup as the two-argument form but across every friend, with LIMIT 1; the friend
     * id and playlist id in the returned Audio show which stored copy was found.
     */
    @Override
    public Audio byUrl(final String url) {
        final String _sql = "SELECT * FROM audios WHERE url = ? LIMIT 1";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.l0(_argIndex);
        } else {
            _statement.o(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
            final Audio _result;
            if (_cursor.moveToFirst()) {
                final int _tmpRow_id;
                _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpAudio_id;
                _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                final int _tmpOwner_id;
                _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpLyrics_id;
                _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                final int _tmpGenre;
                _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                final String _tmpAccess_key;
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _tmpAccess_key = null;
                } else {
                    _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                final String _tmpTrack_code;
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _tmpTrack_code = null;
                } else {
                    _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final ArrayList<Artist> _tmpMain_artists;
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                final boolean _tmpIs_explicit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _tmpIs_explicit = _tmp_1 != 0;
                final boolean _tmpIs_licensed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _tmpIs_licensed = _tmp_2 != 0;
                final int _tmpAlbum_part_number;
                _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                final int _tmpFriend_id;
                _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                final int _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpPodcast_owner_id;
                _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                final String _tmpCache_key;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCache_key = null;
                } else {
                    _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                    _tmpAlbum = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                    final int _tmpOwner_id_1;
                    _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    final String _tmpAccess_key_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmpAccess_key_1 = null;
                    } else {
                        _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmpThumb;
                    if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                        _tmpThumb = null;
                    } else {
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        final String _tmpPhoto_34;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmpPhoto_34 = null;
                        } else {
                            _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        final String _tmpPhoto_68;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmpPhoto_68 = null;
                        } else {
                            _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        final String _tmpPhoto_135;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmpPhoto_135 = null;
                        } else {
                            _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        final String _tmpPhoto_270;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmpPhoto_270 = null;
                        } else {
                            _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        final String _tmpPhoto_300;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmpPhoto_300 = null;
                        } else {
                            _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        final String _tmpPhoto_600;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmpPhoto_600 = null;
                        } else {
                            _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        final String _tmpPhoto_1200;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpPhoto_1200 = null;
                        } else {
                            _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                        _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                    }
                    _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                }
                final Podcast _tmpPodcast_info;
                if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                    _tmpPodcast_info = null;
                } else {
                    final PhotoSizes _tmpSizes;
                    final byte[] _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                    }
                    _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                    final int _tmpPlays;
                    _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                    final boolean _tmpIs_favorite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                    _tmpIs_favorite = _tmp_4 != 0;
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                    }
                    _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                }
                _result = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Finds a row whose cache_key equals cacheKey, or returns null. Rows written with a null cache
     * key went through l0 at index 21 and are not found by this query even with a null argument,
     * since = does not match NULL.
     */
    @Override
    public Audio byCacheKey(final String cacheKey) {
        // LIMIT 1 with no ORDER BY: if several rows share the cache key, one of them is returned
        // without a fixed choice.
        final String _sql = "SELECT * FROM audios WHERE cache_key = ? LIMIT 1";
        final a0_2 _statement = a0_2.a(_sql, 1);
        int _argIndex = 1;
        if (cacheKey == null) {
            _statement.l0(_argIndex);
        } else {
            _statement.o(_argIndex, cacheKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
            final Audio _result;
            if (_cursor.moveToFirst()) {
                final int _tmpRow_id;
                _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpAudio_id;
                _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                final int _tmpOwner_id;
                _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpLyrics_id;
                _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                final int _tmpGenre;
                _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                final String _tmpAccess_key;
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _tmpAccess_key = null;
                } else {
                    _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                final String _tmpTrack_code;
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _tmpTrack_code = null;
                } else {
                    _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final ArrayList<Artist> _tmpMain_artists;
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                final boolean _tmpIs_explicit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _tmpIs_explicit = _tmp_1 != 0;
                final boolean _tmpIs_licensed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _tmpIs_licensed = _tmp_2 != 0;
                final int _tmpAlbum_part_number;
                _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                final int _tmpFriend_id;
                _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                final int _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpPodcast_owner_id;
                _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                final String _tmpCache_key;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCache_key = null;
                } else {
                    _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                    _tmpAlbum = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                    final int _tmpOwner_id_1;
                    _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    final String _tmpAccess_key_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmpAccess_key_1 = null;
                    } else {
                        _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmpThumb;
                    if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                        _tmpThumb = null;
                    } else {
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        final String _tmpPhoto_34;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmpPhoto_34 = null;
                        } else {
                            _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        final String _tmpPhoto_68;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmpPhoto_68 = null;
                        } else {
                            _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        final String _tmpPhoto_135;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmpPhoto_135 = null;
                        } else {
                            _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        final String _tmpPhoto_270;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmpPhoto_270 = null;
                        } else {
                            _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        final String _tmpPhoto_300;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmpPhoto_300 = null;
                        } else {
                            _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        final String _tmpPhoto_600;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmpPhoto_600 = null;
                        } else {
                            _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        final String _tmpPhoto_1200;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpPhoto_1200 = null;
                        } else {
                            _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                        _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                    }
                    _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                }
                final Podcast _tmpPodcast_info;
                if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                    _tmpPodcast_info = null;
                } else {
                    final PhotoSizes _tmpSizes;
                    final byte[] _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                    }
                    _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                    final int _tmpPlays;
                    _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                    final boolean _tmpIs_favorite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                    _tmpIs_favorite = _tmp_4 != 0;
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                    }
                    _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                }
                _result = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Returns every row of the given owner whose title and artist equal the arguments; the
     * comparison is SQL = on the stored text with no trimming. An empty list means no match, and a
     * null title or artist yields an empty list because = never matches NULL.
     */
    @Override
    public List<Audio> findBy(final int owner, final String title, final String artist) {
        // The filter is owner_id, not friend_id, so the same track saved under several friends or
        // playlists for this owner appears once per stored row.
        final String _sql = "SELECT * FROM audios WHERE owner_id = ? AND title = ? AND artist = ?";
        final a0_2 _statement = a0_2.a(_sql, 3);
        int _argIndex = 1;
        // Parameters fill in the order owner, title, artist, matching the three placeholders of
        // the SQL.
        _statement.B(_argIndex, owner);
        _argIndex = 2;
        if (title == null) {
            _statement.l0(_argIndex);
        } else {
            _statement.o(_argIndex, title);
        }
        _argIndex = 3;
        if (artist == null) {
            _statement.l0(_argIndex);
        } else {
            _statement.o(_argIndex, artist);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = b_2.b(_cursor, "_id");
            final int _cursorIndexOfAudioId = b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastSizes = b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastPlays = b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastDescription = b_2.b(_cursor, "podcast_description");
            // Unlike the LiveData readers, this list is built once on the calling thread and is
            // not refreshed when the table changes.
            final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Audio _item;
                final int _tmpRow_id;
                _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpAudio_id;
                _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
                final int _tmpOwner_id;
                _tmpOwner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                final String _tmpArtist;
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpLyrics_id;
                _tmpLyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                final int _tmpGenre;
                _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
                final String _tmpAccess_key;
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _tmpAccess_key = null;
                } else {
                    _tmpAccess_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                final String _tmpTrack_code;
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _tmpTrack_code = null;
                } else {
                    _tmpTrack_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                final ArrayList<Artist> _tmpMain_artists;
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _tmpMain_artists = __artistsTypeConverter.a(_tmp);
                final boolean _tmpIs_explicit;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _tmpIs_explicit = _tmp_1 != 0;
                final boolean _tmpIs_licensed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _tmpIs_licensed = _tmp_2 != 0;
                final int _tmpAlbum_part_number;
                _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                final int _tmpFriend_id;
                _tmpFriend_id = _cursor.getInt(_cursorIndexOfFriendId);
                final int _tmpPlaylist_id;
                _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                final int _tmpPodcast_owner_id;
                _tmpPodcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                final String _tmpCache_key;
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _tmpCache_key = null;
                } else {
                    _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmpAlbum;
                if (_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                    _tmpAlbum = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfAlbumId);
                    final int _tmpOwner_id_1;
                    _tmpOwner_id_1 = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    final String _tmpTitle_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmpTitle_1 = null;
                    } else {
                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    final String _tmpAccess_key_1;
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmpAccess_key_1 = null;
                    } else {
                        _tmpAccess_key_1 = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmpThumb;
                    if (_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                        _tmpThumb = null;
                    } else {
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        final String _tmpPhoto_34;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmpPhoto_34 = null;
                        } else {
                            _tmpPhoto_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        final String _tmpPhoto_68;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmpPhoto_68 = null;
                        } else {
                            _tmpPhoto_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        final String _tmpPhoto_135;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmpPhoto_135 = null;
                        } else {
                            _tmpPhoto_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        final String _tmpPhoto_270;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmpPhoto_270 = null;
                        } else {
                            _tmpPhoto_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        final String _tmpPhoto_300;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmpPhoto_300 = null;
                        } else {
                            _tmpPhoto_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        final String _tmpPhoto_600;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmpPhoto_600 = null;
                        } else {
                            _tmpPhoto_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        final String _tmpPhoto_1200;
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmpPhoto_1200 = null;
                        } else {
                            _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                        _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
                    }
                    _tmpAlbum = new Audio.Album(_tmpId,_tmpOwner_id_1,_tmpTitle_1,_tmpAccess_key_1,_tmpThumb);
                }
                final Podcast _tmpPodcast_info;
                if (_cursor.isNull(_cursorIndexOfPodcastSizes) && _cursor.isNull(_cursorIndexOfPodcastPlays) && _cursor.isNull(_cursorIndexOfPodcastIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastDescription)) {
                    _tmpPodcast_info = null;
                } else {
                    final PhotoSizes _tmpSizes;
                    final byte[] _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPodcastSizes)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getBlob(_cursorIndexOfPodcastSizes);
                    }
                    _tmpSizes = __photoSizeTypeConverter.a(_tmp_3);
                    final int _tmpPlays;
                    _tmpPlays = _cursor.getInt(_cursorIndexOfPodcastPlays);
                    final boolean _tmpIs_favorite;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfPodcastIsFavorite);
                    _tmpIs_favorite = _tmp_4 != 0;
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfPodcastDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfPodcastDescription);
                    }
                    _tmpPodcast_info = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
                }
                _item = new Audio(_tmpRow_id,_tmpAudio_id,_tmpOwner_id,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyrics_id,_tmpGenre,_tmpAccess_key,_tmpTrack_code,_tmpDate,_tmpMain_artists,_tmpAlbum,_tmpPodcast_info,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Counts rows with a non-NULL audio_id across all friends and playlists, so one audio stored
     * twice counts twice. COUNT yields one row even on an empty table, holding 0; the moveToFirst
     * fallback to 0 covers a result with no row at all.
     */
    @Override
    public int count() {
        // COUNT(audio_id) rather than COUNT(*): rows whose audio_id is NULL are left out of the
        // total.
        final String _sql = "SELECT COUNT(audio_id) FROM audios";
        final a0_2 _statement = a0_2.a(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // The count is the only column of the result, so it is read by position 0 rather
                // than by name.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Returns an empty list: the two converters used here are created directly as fields of this
     * class rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
