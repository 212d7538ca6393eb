/*
 * Stores and reads Audio records in the `audios` table, flattening each Audio, with its nested
 * album, album thumb and podcast info, into 38 columns on write and rebuilding that nesting from
 * the same columns on read. Writes go through three adapters made once in the constructor (insert,
 * delete by `_id`, update by `_id`) and four fixed DELETE statements, and each one runs between
 * beginTransaction and endTransaction on the shared __db. Reads come in two shapes. LiveData
 * queries hand a Callable that keeps one bound statement across repeated runs and releases it
 * through g in finalize. One-shot queries call g right after closing their cursor. The column
 * order used when binding and the column names used when reading must stay in step with each other
 * and with the table.
 */
package ru.torsalia.garraro.db;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import de.a_2;
import de.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import n1.c0_2;
import n1.m_2;
import n1.n_2;
import n1.x_2;
import n1.z_2;

import p1.c_2;

import q1.f_2;

import ru.torsalia.garraro.api.model.Audio;
import ru.torsalia.garraro.api.model.Podcast;

/**
 * Every field below is final and set once, either by a field initializer or in the constructor.
 * Each public method works only on locals beyond these fields. The unchecked-warning suppression
 * covers the whole class, including the anonymous adapters and callables declared inside the
 * constructor and the query methods.
 */
@SuppressWarnings("unchecked")
public final class AudiosDao_Impl implements AudiosDao {
    /**
     * The single database handle behind every adapter, prepared statement, transaction call and
     * cursor query in the class. It comes from the caller and is never reassigned. The constructor
     * passes this same object into each of the seven anonymous objects it builds.
     */
    private final x_2 __db;

    /**
     * Serves both insert overloads. Its bind fills all 38 placeholders of the INSERT text, so a
     * new table column needs a matching placeholder, a matching position in bind, and a matching
     * read in every row-mapping query below.
     */
    private final n_2<Audio> __insertionAdapterOfAudio;

    /**
     * Used in both directions for main_artists. Bind calls b on the field value and writes
     * whatever bytes come back. Every read passes the `main_artists` blob, or null when the column
     * is NULL, to a. On the write side the null check applies to b's result, not to the field
     * itself.
     */
    private final a_2 __artistsTypeConverter = new a_2();

    /**
     * Used only when reading: the `podcast_sizes` blob, or null, goes through a. Writing never
     * calls it, because both bind methods marshal the sizes Parcelable with Parcel directly. The
     * bytes a receives are therefore those that Parcel.marshall produced, and a must accept that
     * layout for sizes to come back.
     */
    private final b_2 __photoSizeTypeConverter = new b_2();

    /**
     * Removes rows by `_id` alone. Its bind reads only row_id, so no other field of the Audio
     * passed in affects which row is removed.
     */
    private final m_2<Audio> __deletionAdapterOfAudio;

    /**
     * Used only by update(List); this class has no single-Audio update. Its bind repeats the
     * insert bind for positions 1 to 38 and adds row_id again as position 39 for the WHERE clause.
     */
    private final m_2<Audio> __updateAdapterOfAudio;

    /**
     * Backs clearByFriend. Its WHERE clause is the same as the one in byFriend, so clearing one
     * friend_id empties exactly the set that byFriend reads for that id.
     */
    private final c0_2 __preparedStmtOfClearByFriend;

    /**
     * Backs clearByPodcastOwner. Its filter text is identical to the one in byPodcastOwner, so for
     * a given id the two address the same set of rows.
     */
    private final c0_2 __preparedStmtOfClearByPodcastOwner;

    /**
     * Backs cleanByPlaylist, and its filter is identical to the one in byPlaylist. With
     * playlist_id 0 it covers the same rows as the clearByFriend statement.
     */
    private final c0_2 __preparedStmtOfCleanByPlaylist;

    /**
     * Backs clean. The DELETE has no WHERE clause and no placeholders, so it empties the table
     * whatever the friend, owner or playlist columns hold.
     */
    private final c0_2 __preparedStmtOfClean;

    /**
     * Builds the three adapters and the four fixed statements around __db and runs no SQL itself.
     * The two converter fields are ready before this body starts, because Java runs field
     * initializers first. The bind methods created here read those fields later.
     */
    public AudiosDao_Impl(x_2 __db) {
        // Stored before the anonymous objects are made. Those objects get the constructor argument
        // directly through their super call, while the write methods and query callables below use
        // this field.
        this.__db = __db;
        // The insert adapter. Its createQuery text and its bind method must agree on order: bind
        // position k goes to the k-th column named in the INSERT list.
        this.__insertionAdapterOfAudio = new n_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // Lists 38 columns and 38 placeholders. The first placeholder goes through
                // nullif(?, 0), so a row_id of 0 reaches `_id` as NULL, while any other value, say
                // 12, reaches it unchanged. OR REPLACE means a new row that clashes with an
                // existing one on a uniqueness rule replaces that row instead of failing the
                // statement.
                return "INSERT OR REPLACE INTO `audios` (`_id`,`audio_id`,`owner_id`,`artist`,`title`,`subtitle`,`duration`,`url`,`lyrics_id`,`genre`,`access_key`,`track_code`,`date`,`main_artists`,`is_explicit`,`is_licensed`,`album_part_number`,`friend_id`,`playlist_id`,`podcast_owner_id`,`cache_key`,`album_id`,`album_owner_id`,`album_title`,`album_access_key`,`album_thumb_width`,`album_thumb_height`,`album_thumb_photo_34`,`album_thumb_photo_68`,`album_thumb_photo_135`,`album_thumb_photo_270`,`album_thumb_photo_300`,`album_thumb_photo_600`,`album_thumb_photo_1200`,`podcast_sizes`,`podcast_plays`,`podcast_is_favorite`,`podcast_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, Audio value) {
                // row_id is position 1, the one wrapped in nullif(?, 0) in the INSERT text. The
                // Audio field id is position 2 and lands in `audio_id`, so the row key and the
                // audio's own id live in separate columns.
                stmt.E(1, value.row_id);
                // owner_id is position 3. byOwner and findBy filter on this column, not on
                // friend_id.
                stmt.E(2, value.id);
                stmt.E(3, value.owner_id);
                // This pattern covers every String column in this method. A null field goes
                // through W with only the position, and a non-null one goes through n with the
                // position and the text. artist is position 4, title 5 and subtitle 6.
                if (value.artist == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.artist);
                }
                if (value.title == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.title);
                }
                if (value.subtitle == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.subtitle);
                }
                // duration is passed without a null check, like every other integer field here.
                // The read side takes it back with getInt.
                stmt.E(7, value.duration);
                // url is position 8. Both byUrl methods look rows up by comparing this column.
                if (value.url == null) {
                    stmt.W(8);
                } else {
                    stmt.n(8, value.url);
                }
                // lyrics_id and genre, positions 9 and 10, are integers and need no null branch.
                stmt.E(9, value.lyrics_id);
                stmt.E(10, value.genre);
                // access_key is position 11 and track_code is position 12. Both follow the same
                // null-or-text pattern.
                if (value.access_key == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.access_key);
                }
                if (value.track_code == null) {
                    stmt.W(12);
                } else {
                    stmt.n(12, value.track_code);
                }
                // date is position 13. Every read takes it back with getLong rather than getInt.
                stmt.E(13, value.date);
                final byte[] _tmp;
                // main_artists, position 14, goes through the artists converter first. The bytes
                // it returns decide the branch below, not the list itself.
                _tmp = __artistsTypeConverter.b(value.main_artists);
                // A null result from b is written through W. A non-null array goes through K, the
                // call this bind uses for every byte value; position 35 uses it too.
                if (_tmp == null) {
                    stmt.W(14);
                } else {
                    stmt.K(14, _tmp);
                }
                final int _tmp_1;
                // Booleans become 1 or 0 here. Reads map any nonzero value back to true, so a
                // stored 1 gives true and a stored 0 gives false.
                _tmp_1 = value.is_explicit ? 1 : 0;
                stmt.E(15, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.is_licensed ? 1 : 0;
                stmt.E(16, _tmp_2);
                // album_part_number is position 17. The next three, friend_id, playlist_id and
                // podcast_owner_id, are the scope columns that the clear statements and the scoped
                // queries filter on.
                stmt.E(17, value.album_part_number);
                stmt.E(18, value.friend_id);
                // playlist_id 0 is the value that byFriend, byPodcastOwner, clearByFriend and
                // clearByPodcastOwner select. Any other value keeps the row out of those four and
                // leaves it to byPlaylist and cleanByPlaylist. The unscoped queries see it either
                // way.
                stmt.E(19, value.playlist_id);
                stmt.E(20, value.podcast_owner_id);
                // cache_key, position 21, is the column byCacheKey compares against.
                if (value.cache_key == null) {
                    stmt.W(21);
                } else {
                    stmt.n(21, value.cache_key);
                }
                // The album is flattened into the 13 positions 22 to 34. When it is present, id
                // and owner_id go to 22 and 23 without a check, and title and access_key go to 24
                // and 25 with the usual null branch. The thumb then takes 26 to 34.
                if ((value.album != null)) {
                    stmt.E(22, value.album.id);
                    stmt.E(23, value.album.owner_id);
                    // The album title sits at 24. A present album with a null title still writes
                    // its ids at 22 and 23, so the read side sees non-null album columns.
                    if (value.album.title == null) {
                        stmt.W(24);
                    } else {
                        stmt.n(24, value.album.title);
                    }
                    if (value.album.access_key == null) {
                        stmt.W(25);
                    } else {
                        stmt.n(25, value.album.access_key);
                    }
                    // A present thumb fills positions 26 to 34. Width and height go without null
                    // checks, then seven photo URLs with null checks, in the size order 34, 68,
                    // 135, 270, 300, 600, 1200 given by the column names.
                    if ((value.album.thumb != null)) {
                        // width is position 26 and height is position 27.
                        stmt.E(26, value.album.thumb.width);
                        stmt.E(27, value.album.thumb.height);
                        // photo_34 is position 28. Each larger size takes the next position,
                        // ending with photo_1200 at 34.
                        if (value.album.thumb.photo_34 == null) {
                            stmt.W(28);
                        } else {
                            stmt.n(28, value.album.thumb.photo_34);
                        }
                        if (value.album.thumb.photo_68 == null) {
                            stmt.W(29);
                        } else {
                            stmt.n(29, value.album.thumb.photo_68);
                        }
                        if (value.album.thumb.photo_135 == null) {
                            stmt.W(30);
                        } else {
                            stmt.n(30, value.album.thumb.photo_135);
                        }
                        if (value.album.thumb.photo_270 == null) {
                            stmt.W(31);
                        } else {
                            stmt.n(31, value.album.thumb.photo_270);
                        }
                        if (value.album.thumb.photo_300 == null) {
                            stmt.W(32);
                        } else {
                            stmt.n(32, value.album.thumb.photo_300);
                        }
                        if (value.album.thumb.photo_600 == null) {
                            stmt.W(33);
                        } else {
                            stmt.n(33, value.album.thumb.photo_600);
                        }
                        if (value.album.thumb.photo_1200 == null) {
                            stmt.W(34);
                        } else {
                            stmt.n(34, value.album.thumb.photo_1200);
                        }
                    } else {
                        // Album present but thumb missing: all nine thumb positions take W, while
                        // 22 to 25 keep the album's own values. On reading, the thumb is rebuilt
                        // only if at least one of these nine columns is non-null. If W leaves them
                        // NULL, this case therefore comes back as an album with a null thumb.
                        stmt.W(26);
                        stmt.W(27);
                        stmt.W(28);
                        stmt.W(29);
                        stmt.W(30);
                        stmt.W(31);
                        stmt.W(32);
                        stmt.W(33);
                        stmt.W(34);
                    }
                } else {
                    // Album missing: all 13 positions from 22 to 34 take W. The read side rebuilds
                    // an album only when at least one of these same 13 columns is non-null, which
                    // is why every one of them is covered here.
                    stmt.W(22);
                    stmt.W(23);
                    stmt.W(24);
                    stmt.W(25);
                    stmt.W(26);
                    stmt.W(27);
                    stmt.W(28);
                    stmt.W(29);
                    stmt.W(30);
                    stmt.W(31);
                    stmt.W(32);
                    stmt.W(33);
                    stmt.W(34);
                }
                // Podcast info takes positions 35 to 38: sizes as bytes, plays, is_favorite as 1
                // or 0, and description as text.
                if ((value.podcast_info != null)) {
                    // The sizes object is read once here, so the try block below works on a single
                    // reference.
                    final Parcelable _sizes = value.podcast_info.sizes;
                    byte[] _tmp_3;
                    // sizes are stored as a marshalled Parcel; any failure is stored as NULL
                    try {
                        // obtain, writeToParcel with flags 0, marshall and recycle run in
                        // sequence. The array that marshall returns is kept, and the parcel is
                        // handed back only after that.
                        final Parcel _parcel = Parcel.obtain();
                        _sizes.writeToParcel(_parcel, 0);
                        _tmp_3 = _parcel.marshall();
                        _parcel.recycle();
                    } catch (Exception e) {
                        // Any exception in the block leaves _tmp_3 null, for example the
                        // NullPointerException raised when sizes is null and writeToParcel is
                        // called on it. Position 35 then goes through W, while plays, is_favorite
                        // and description are still written.
                        _tmp_3 = null;
                    }
                    if (_tmp_3 == null) {
                        stmt.W(35);
                    } else {
                        stmt.K(35, _tmp_3);
                    }
                    // plays is position 36. It is written whenever podcast info exists, even if
                    // the sizes step failed.
                    stmt.E(36, value.podcast_info.plays);
                    final int _tmp_4;
                    // is_favorite follows the same 1-or-0 rule as the two flags above, at position
                    // 37.
                    _tmp_4 = value.podcast_info.is_favorite ? 1 : 0;
                    stmt.E(37, _tmp_4);
                    // description, position 38, is the last column of the INSERT list.
                    if (value.podcast_info.description == null) {
                        stmt.W(38);
                    } else {
                        stmt.n(38, value.podcast_info.description);
                    }
                } else {
                    // No podcast info: positions 35 to 38 all take W. Reading rebuilds a Podcast
                    // only when at least one of these four columns is non-null.
                    stmt.W(35);
                    stmt.W(36);
                    stmt.W(37);
                    stmt.W(38);
                }
            }
        };
        // The delete adapter. Its bind fills the single placeholder of the DELETE text.
        this.__deletionAdapterOfAudio = new m_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // Matches on `_id` only. No other column of the row is compared.
                return "DELETE FROM `audios` WHERE `_id` = ?";
            }

            @Override
            public void bind(f_2 stmt, Audio value) {
                // Binds row_id as is, with no nullif. An Audio whose row_id is 12 removes the row
                // with `_id` 12 whatever its other fields hold. One whose row_id is 0 removes only
                // a row whose `_id` is 0.
                stmt.E(1, value.row_id);
            }
        };
        // The update adapter. Its bind must keep positions 1 to 38 in the same order as the SET
        // list and place the key at 39.
        this.__updateAdapterOfAudio = new m_2<Audio>(__db) {
            @Override
            public String createQuery() {
                // Sets all 38 columns and selects the row by `_id`, which gives 39 placeholders.
                // Because `_id` is both set and matched from the same row_id, an update never
                // moves a row to a new key. OR REPLACE lets the update remove any other row it
                // would clash with on a uniqueness rule instead of failing.
                return "UPDATE OR REPLACE `audios` SET `_id` = ?,`audio_id` = ?,`owner_id` = ?,`artist` = ?,`title` = ?,`subtitle` = ?,`duration` = ?,`url` = ?,`lyrics_id` = ?,`genre` = ?,`access_key` = ?,`track_code` = ?,`date` = ?,`main_artists` = ?,`is_explicit` = ?,`is_licensed` = ?,`album_part_number` = ?,`friend_id` = ?,`playlist_id` = ?,`podcast_owner_id` = ?,`cache_key` = ?,`album_id` = ?,`album_owner_id` = ?,`album_title` = ?,`album_access_key` = ?,`album_thumb_width` = ?,`album_thumb_height` = ?,`album_thumb_photo_34` = ?,`album_thumb_photo_68` = ?,`album_thumb_photo_135` = ?,`album_thumb_photo_270` = ?,`album_thumb_photo_300` = ?,`album_thumb_photo_600` = ?,`album_thumb_photo_1200` = ?,`podcast_sizes` = ?,`podcast_plays` = ?,`podcast_is_favorite` = ?,`podcast_description` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(f_2 stmt, Audio value) {
                // Unlike the insert text, the SET clause has no nullif, so a row_id of 0 is
                // written as 0 here.
                stmt.E(1, value.row_id);
                // audio_id and owner_id, positions 2 and 3, are overwritten from the Audio along
                // with everything else. There is no partial update, so a field left unset on the
                // Audio replaces whatever the row held.
                stmt.E(2, value.id);
                stmt.E(3, value.owner_id);
                // The null branches follow the insert bind exactly: W for a null string and n for
                // text, at the same positions.
                if (value.artist == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.artist);
                }
                if (value.title == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.title);
                }
                if (value.subtitle == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.subtitle);
                }
                // duration goes to position 7, as in the insert bind.
                stmt.E(7, value.duration);
                if (value.url == null) {
                    stmt.W(8);
                } else {
                    stmt.n(8, value.url);
                }
                stmt.E(9, value.lyrics_id);
                stmt.E(10, value.genre);
                if (value.access_key == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.access_key);
                }
                if (value.track_code == null) {
                    stmt.W(12);
                } else {
                    stmt.n(12, value.track_code);
                }
                stmt.E(13, value.date);
                final byte[] _tmp;
                // main_artists passes through the same converter method b as on insert, so the
                // update path and the insert path encode this column through one call.
                _tmp = __artistsTypeConverter.b(value.main_artists);
                if (_tmp == null) {
                    stmt.W(14);
                } else {
                    stmt.K(14, _tmp);
                }
                final int _tmp_1;
                // is_explicit and is_licensed again become 1 or 0, at positions 15 and 16.
                _tmp_1 = value.is_explicit ? 1 : 0;
                stmt.E(15, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.is_licensed ? 1 : 0;
                stmt.E(16, _tmp_2);
                stmt.E(17, value.album_part_number);
                // An update can move a row between scopes. A changed friend_id, playlist_id or
                // podcast_owner_id changes which scoped queries and clear statements reach it.
                stmt.E(18, value.friend_id);
                stmt.E(19, value.playlist_id);
                stmt.E(20, value.podcast_owner_id);
                if (value.cache_key == null) {
                    stmt.W(21);
                } else {
                    stmt.n(21, value.cache_key);
                }
                // Album flattening is identical to the insert bind: 13 positions from 22 to 34,
                // all W when the album is missing.
                if ((value.album != null)) {
                    stmt.E(22, value.album.id);
                    stmt.E(23, value.album.owner_id);
                    if (value.album.title == null) {
                        stmt.W(24);
                    } else {
                        stmt.n(24, value.album.title);
                    }
                    if (value.album.access_key == null) {
                        stmt.W(25);
                    } else {
                        stmt.n(25, value.album.access_key);
                    }
                    // Thumb handling is as on insert: positions 26 to 34 come from the thumb, or
                    // all take W when the thumb is null but the album is present.
                    if ((value.album.thumb != null)) {
                        stmt.E(26, value.album.thumb.width);
                        stmt.E(27, value.album.thumb.height);
                        if (value.album.thumb.photo_34 == null) {
                            stmt.W(28);
                        } else {
                            stmt.n(28, value.album.thumb.photo_34);
                        }
                        if (value.album.thumb.photo_68 == null) {
                            stmt.W(29);
                        } else {
                            stmt.n(29, value.album.thumb.photo_68);
                        }
                        if (value.album.thumb.photo_135 == null) {
                            stmt.W(30);
                        } else {
                            stmt.n(30, value.album.thumb.photo_135);
                        }
                        if (value.album.thumb.photo_270 == null) {
                            stmt.W(31);
                        } else {
                            stmt.n(31, value.album.thumb.photo_270);
                        }
                        if (value.album.thumb.photo_300 == null) {
                            stmt.W(32);
                        } else {
                            stmt.n(32, value.album.thumb.photo_300);
                        }
                        if (value.album.thumb.photo_600 == null) {
                            stmt.W(33);
                        } else {
                            stmt.n(33, value.album.thumb.photo_600);
                        }
                        if (value.album.thumb.photo_1200 == null) {
                            stmt.W(34);
                        } else {
                            stmt.n(34, value.album.thumb.photo_1200);
                        }
                    } else {
                        stmt.W(26);
                        stmt.W(27);
                        stmt.W(28);
                        stmt.W(29);
                        stmt.W(30);
                        stmt.W(31);
                        stmt.W(32);
                        stmt.W(33);
                        stmt.W(34);
                    }
                } else {
                    stmt.W(22);
                    stmt.W(23);
                    stmt.W(24);
                    stmt.W(25);
                    stmt.W(26);
                    stmt.W(27);
                    stmt.W(28);
                    stmt.W(29);
                    stmt.W(30);
                    stmt.W(31);
                    stmt.W(32);
                    stmt.W(33);
                    stmt.W(34);
                }
                // Podcast info takes 35 to 38 with the same Parcel step as the insert bind. A
                // failure there writes W at 35 and still sets the other three.
                if ((value.podcast_info != null)) {
                    final Parcelable _sizes = value.podcast_info.sizes;
                    byte[] _tmp_3;
                    // sizes are stored as a marshalled Parcel; any failure is stored as NULL
                    try {
                        // The parcel is marshalled into a byte array before recycle, so the array
                        // stays usable after the parcel is returned.
                        final Parcel _parcel = Parcel.obtain();
                        _sizes.writeToParcel(_parcel, 0);
                        _tmp_3 = _parcel.marshall();
                        _parcel.recycle();
                    } catch (Exception e) {
                        _tmp_3 = null;
                    }
                    if (_tmp_3 == null) {
                        stmt.W(35);
                    } else {
                        stmt.K(35, _tmp_3);
                    }
                    stmt.E(36, value.podcast_info.plays);
                    final int _tmp_4;
                    _tmp_4 = value.podcast_info.is_favorite ? 1 : 0;
                    stmt.E(37, _tmp_4);
                    if (value.podcast_info.description == null) {
                        stmt.W(38);
                    } else {
                        stmt.n(38, value.podcast_info.description);
                    }
                } else {
                    // Without podcast info, all four podcast columns go through W. If those
                    // columns end up NULL, the read side turns them back into a null podcast_info.
                    stmt.W(35);
                    stmt.W(36);
                    stmt.W(37);
                    stmt.W(38);
                }
                // Position 39 is the WHERE key, bound from the same row_id as position 1. For
                // row_id 12 the statement reads SET `_id` = 12, ... WHERE `_id` = 12, so a row is
                // only rewritten in place. An Audio with no matching row changes nothing.
                stmt.E(39, value.row_id);
            }
        };
        // The statement for clearByFriend. Its text has one placeholder, which that method fills
        // before each run.
        this.__preparedStmtOfClearByFriend = new c0_2(__db) {
            @Override
            public String createQuery() {
                // playlist_id = 0 limits the delete to rows outside any playlist. Given rows
                // (friend 5, playlist 0), (friend 5, playlist 7) and (friend 6, playlist 0), a
                // clear for friend 5 removes only the first.
                final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = 0";
                return _query;
            }
        };
        // The statement for clearByPodcastOwner, with one placeholder.
        this.__preparedStmtOfClearByPodcastOwner = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Has the same shape as the friend clear but is keyed on podcast_owner_id instead.
                // Rows of that owner with a nonzero playlist_id stay.
                final String _query = "DELETE FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0";
                return _query;
            }
        };
        // The statement for cleanByPlaylist, with two placeholders in friend-then-playlist order.
        this.__preparedStmtOfCleanByPlaylist = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Matches both ids exactly. In the example rows above, a clean for friend 5 and
                // playlist 7 removes only the second row. Passing playlist 0 removes the same rows
                // as the friend clear.
                final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = ?";
                return _query;
            }
        };
        // The statement for clean, with no placeholders to fill.
        this.__preparedStmtOfClean = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Deletes every row in `audios`, whatever its scope columns hold.
                final String _query = "DELETE FROM audios";
                return _query;
            }
        };
    }

    /**
     * Writes one Audio with the INSERT OR REPLACE text.
     */
    @Override
    public void insert(final Audio audio) {
        // Called first in every write and one-shot read in this class, before any transaction or
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        // Opens the transaction that wraps the single adapter call. setTransactionSuccessful is
        // reached only when insert returns normally, and endTransaction runs on every path through
        // the finally block.
        __db.beginTransaction();
        try {
            // The Audio's row_id decides the key. 0 becomes NULL through nullif, and any other
            // value is used as is and replaces a clashing row.
            __insertionAdapterOfAudio.insert(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes a whole list inside one transaction, so every element shares a single begin and end
     * pair instead of getting one pair each.
     */
    @Override
    public void insert(final List<Audio> audios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If any element throws, control jumps to finally before setTransactionSuccessful. The
        // batch is then ended without being marked successful, whichever element failed.
        try {
            __insertionAdapterOfAudio.insert(audios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose `_id` equals the Audio's row_id, inside its own transaction.
     */
    @Override
    public void delete(final Audio audio) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle receives the single Audio, and the bind above reads only its row_id.
            __deletionAdapterOfAudio.handle(audio);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes rows by the row_id of each element, all inside one transaction.
     */
    @Override
    public void delete(final List<Audio> audios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An element whose row_id matches no row has no effect, because the DELETE's WHERE
            // clause then selects nothing.
            __deletionAdapterOfAudio.handleMultiple(audios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites each listed Audio in place by row_id within one transaction. An element whose
     * row_id has no row in the table changes nothing, because the WHERE clause matches no row.
     */
    @Override
    public void update(final List<Audio> audios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements share this transaction, so the batch is marked successful only if
            // handleMultiple returns for the whole list.
            __updateAdapterOfAudio.handleMultiple(audios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the friend's rows that sit outside any playlist, the same set that byFriend reads.
     */
    @Override
    public void clearByFriend(final int friend_id) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally, after
        // endTransaction. Both steps happen even when the delete throws.
        final f_2 _stmt = __preparedStmtOfClearByFriend.acquire();
        // friend_id fills the only placeholder, before the transaction opens.
        _stmt.E(1, friend_id);
        __db.beginTransaction();
        try {
            // q runs inside the transaction, and setTransactionSuccessful follows only if it
            // returns.
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release comes last, after endTransaction, in all four clear and clean methods alike.
            __preparedStmtOfClearByFriend.release(_stmt);
        }
    }

    /**
     * Removes a podcast owner's rows whose playlist_id is 0, matching what byPodcastOwner returns
     * for the same id.
     */
    @Override
    public void clearByPodcastOwner(final int owner_id) {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfClearByPodcastOwner.acquire();
        // The parameter is named owner_id, but the column it fills the placeholder for is
        // podcast_owner_id, not `owner_id`.
        _stmt.E(1, owner_id);
        __db.beginTransaction();
        try {
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearByPodcastOwner.release(_stmt);
        }
    }

    /**
     * Removes the rows of one friend in one playlist. With playlist_id 0 it removes the same rows
     * as clearByFriend.
     */
    @Override
    public void cleanByPlaylist(final int friend_id, final int playlist_id) {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfCleanByPlaylist.acquire();
        // Positions follow the text: friend_id first, playlist_id second. Swapping them would
        // delete a different set of rows.
        _stmt.E(1, friend_id);
        _stmt.E(2, playlist_id);
        __db.beginTransaction();
        try {
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCleanByPlaylist.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction, using the statement that has no WHERE clause.
     */
    @Override
    public void clean() {
        __db.assertNotSuspendingTransaction();
        // There is no binding step here, because the DELETE text has no placeholders.
        final f_2 _stmt = __preparedStmtOfClean.acquire();
        __db.beginTransaction();
        try {
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClean.release(_stmt);
        }
    }

    /**
     * Returns a LiveData over every row. The query text has no ORDER BY, so SQL leaves the row
     * order unspecified.
     */
    @Override
    public LiveData<List<Audio>> all() {
        // Uses SELECT *, so column positions are not assumed; the callable looks each one up by
        // name.
        final String _sql = "SELECT * FROM audios";
        // In every query here, the second argument to a equals the count of ? in the text: 0 here,
        // 1 in byOwner, 2 in byPlaylist and 3 in findBy.
        final z_2 _statement = z_2.a(_sql, 0);
        // The callable is handed to getInvalidationTracker().b together with the table name audios
        // and false, and the LiveData from that call is returned unchanged. This method reads
        // nothing from the database itself; the reads happen in call.
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() {
                // A new cursor is opened on every run and closed in this method's finally.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // All 38 column positions are looked up by name once per run, before the loop,
                    // and reused for every row.
                    final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
                    // getCount sizes the list up front. With no rows the list is empty, not null.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    // Produces one Audio per row, in cursor order.
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        _item = new Audio();
                        // row_id, id and owner_id are read with getInt and no null check, just as
                        // they were passed without one on the write side.
                        _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        // Each String column is checked with isNull first, so a NULL column gives
                        // a null field rather than whatever getString would return.
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _item.artist = null;
                        } else {
                            _item.artist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _item.subtitle = null;
                        } else {
                            _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        // duration, lyrics_id and genre come back through getInt without null
                        // checks.
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _item.access_key = null;
                        } else {
                            _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _item.track_code = null;
                        } else {
                            _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        // date is read with getLong, the only 64-bit read in the mapping.
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        final byte[] _tmp;
                        // A NULL `main_artists` column becomes a null array. The field is set from
                        // a in both cases, and a decides what, if anything, a null array yields.
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _item.main_artists = __artistsTypeConverter.a(_tmp);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a
                        // stored 2 would also give true.
                        _item.is_explicit = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _item.is_licensed = _tmp_2 != 0;
                        _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        // The three scope columns come back as written, so re-inserting this Audio
                        // keeps it in the same friend, playlist and podcast scope.
                        _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _item.cache_key = null;
                        } else {
                            _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmp_3;
                        // An Album is built unless all 13 album columns are NULL. One non-null
                        // column is enough: a row with only `album_title` set still yields an
                        // Album, with its ids read by getInt from NULL columns. This mirrors the
                        // write side, which sends all 13 positions through W when the album is
                        // missing.
                        if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                            _tmp_3 = new Audio.Album();
                            _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                            _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmp_3.title = null;
                            } else {
                                _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmp_3.access_key = null;
                            } else {
                                _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmp_4;
                            // The thumb check covers the nine columns from `album_thumb_width` to
                            // `album_thumb_photo_1200`. A row whose album columns hold values but
                            // whose nine thumb columns are all NULL gives an Album with a null
                            // thumb, the same shape the write side flattens it from.
                            if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                                _tmp_4 = new Audio.Album.Thumb();
                                _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmp_4.photo_34 = null;
                                } else {
                                    _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmp_4.photo_68 = null;
                                } else {
                                    _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmp_4.photo_135 = null;
                                } else {
                                    _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmp_4.photo_270 = null;
                                } else {
                                    _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmp_4.photo_300 = null;
                                } else {
                                    _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmp_4.photo_600 = null;
                                } else {
                                    _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmp_4.photo_1200 = null;
                                } else {
                                    _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                            } else {
                                _tmp_4 = null;
                            }
                            _tmp_3.thumb = _tmp_4;
                        } else {
                            _tmp_3 = null;
                        }
                        // album is set on every row, either to the rebuilt object or to null.
                        _item.album = _tmp_3;
                        final Podcast _tmp_5;
                        // Podcast info is rebuilt unless all four podcast columns are NULL. plays
                        // and is_favorite are written as integers whenever podcast info exists. If
                        // those writes leave non-null values, a stored podcast passes this check
                        // even when its sizes step wrote W.
                        if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                            _tmp_5 = new Podcast();
                            final byte[] _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                            }
                            // sizes is always set from a, with null passed when `podcast_sizes` is
                            // NULL. That covers rows where the sizes step stored nothing.
                            _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                            _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                            _tmp_5.is_favorite = _tmp_7 != 0;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                                _tmp_5.description = null;
                            } else {
                                _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                            }
                        } else {
                            _tmp_5 = null;
                        }
                        _item.podcast_info = _tmp_5;
                        _result.add(_item);
                    }
                    // The list holds one Audio per row that matched during this run.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement outlives the run.
                    _cursor.close();
                }
            }

            // g on the shared statement waits for finalization of this callable, because each call
            // reuses that same statement. Java runs finalize at most once per object, when the
            // callable is collected.
            @Override
            public void finalize() {
                _statement.g();
            }
        });
    }

    /**
     * Blocking lookup of an owner's rows with an exact title and artist, returned as a plain list
     * rather than LiveData. The statement is used once and released at the end.
     */
    @Override
    public List<Audio> findBy(final int owner_id, final String title, final String artist) {
        final String _sql = "SELECT * FROM audios WHERE owner_id = ? AND title = ? AND artist = ?";
        // Three placeholders, filled below in the order of the WHERE clause: owner_id, title,
        // artist.
        final z_2 _statement = z_2.a(_sql, 3);
        int _argIndex = 1;
        _statement.E(_argIndex, owner_id);
        _argIndex = 2;
        // A null title goes through W. SQL's `=` is never true against NULL, so if that leaves the
        // placeholder NULL, no row matches and the result is an empty list. The same holds for a
        // null artist.
        if (title == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, title);
        }
        _argIndex = 3;
        if (artist == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, artist);
        }
        // Checked after binding but before the cursor opens, as in every one-shot query in this
        // class.
        __db.assertNotSuspendingTransaction();
        // The query runs now, on the caller's thread.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
            final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
            // Presized from getCount, so zero matches give an empty list.
            final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Audio _item;
                _item = new Audio();
                // Each row is mapped field by field exactly as in all(); only the WHERE clause
                // differs between these queries.
                _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _item.artist = null;
                } else {
                    _item.artist = _cursor.getString(_cursorIndexOfArtist);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _item.subtitle = null;
                } else {
                    _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item.url = null;
                } else {
                    _item.url = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _item.access_key = null;
                } else {
                    _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _item.track_code = null;
                } else {
                    _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                _item.date = _cursor.getLong(_cursorIndexOfDate);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                // main_artists passes through the same converter call a as in every other query.
                _item.main_artists = __artistsTypeConverter.a(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _item.is_explicit = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _item.is_licensed = _tmp_2 != 0;
                _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _item.cache_key = null;
                } else {
                    _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmp_3;
                // The album rebuild uses the 13-column all-NULL test, so an Album appears in the
                // result whenever any album column holds a value.
                if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                    _tmp_3 = new Audio.Album();
                    _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                    _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmp_3.title = null;
                    } else {
                        _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmp_3.access_key = null;
                    } else {
                        _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmp_4;
                    // The thumb rebuild uses the nine-column test, which lies inside the 13
                    // checked above.
                    if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                        _tmp_4 = new Audio.Album.Thumb();
                        _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmp_4.photo_34 = null;
                        } else {
                            _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmp_4.photo_68 = null;
                        } else {
                            _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmp_4.photo_135 = null;
                        } else {
                            _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmp_4.photo_270 = null;
                        } else {
                            _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmp_4.photo_300 = null;
                        } else {
                            _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmp_4.photo_600 = null;
                        } else {
                            _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmp_4.photo_1200 = null;
                        } else {
                            _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                    } else {
                        _tmp_4 = null;
                    }
                    _tmp_3.thumb = _tmp_4;
                } else {
                    _tmp_3 = null;
                }
                _item.album = _tmp_3;
                final Podcast _tmp_5;
                // The podcast rebuild uses the four-column all-NULL test; otherwise podcast_info
                // stays null.
                if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                    _tmp_5 = new Podcast();
                    final byte[] _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                    }
                    _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                    _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                    _tmp_5.is_favorite = _tmp_7 != 0;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                        _tmp_5.description = null;
                    } else {
                        _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                    }
                } else {
                    _tmp_5 = null;
                }
                _item.podcast_info = _tmp_5;
                _result.add(_item);
            }
            // The list may hold several rows if the same owner, title and artist were stored more
            // than once under different keys.
            return _result;
        } finally {
            // The cursor is closed first, then g is called on the statement, which is not reused
            // after this method.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * LiveData over one owner's rows, highest audio_id first: ids 7, 42 and 10 come out as 42, 10,
     * 7.
     */
    @Override
    public LiveData<List<Audio>> byOwner(final int owner_id) {
        // Filters on `owner_id`, not on friend_id or playlist_id, so rows from every scope with
        // that owner are included.
        final String _sql = "SELECT * FROM audios WHERE owner_id = ? ORDER BY audio_id DESC";
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        // The owner id is bound once, when the LiveData is made, and every later run of the
        // callable uses it. Watching another owner needs another call.
        _statement.E(_argIndex, owner_id);
        // The table name passed along with the callable is audios, the only table this query
        // reads.
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() {
                // Each run opens its own cursor over the same bound statement.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column positions are found by name for this run only. The mapping that
                    // follows is the same as in all().
                    final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
                    // The list is empty when the owner has no rows.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        _item = new Audio();
                        // The row key comes back in row_id, so an Audio from this list can be
                        // passed to delete or update as is.
                        _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _item.artist = null;
                        } else {
                            _item.artist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _item.subtitle = null;
                        } else {
                            _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _item.access_key = null;
                        } else {
                            _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _item.track_code = null;
                        } else {
                            _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        // main_artists decoding is shared with every other query through the
                        // single converter field.
                        _item.main_artists = __artistsTypeConverter.a(_tmp);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _item.is_explicit = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _item.is_licensed = _tmp_2 != 0;
                        _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _item.cache_key = null;
                        } else {
                            _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmp_3;
                        // The album is built unless all 13 album columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                            _tmp_3 = new Audio.Album();
                            _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                            _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmp_3.title = null;
                            } else {
                                _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmp_3.access_key = null;
                            } else {
                                _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmp_4;
                            // The thumb inside the album is built unless all nine thumb columns
                            // are NULL.
                            if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                                _tmp_4 = new Audio.Album.Thumb();
                                _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmp_4.photo_34 = null;
                                } else {
                                    _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmp_4.photo_68 = null;
                                } else {
                                    _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmp_4.photo_135 = null;
                                } else {
                                    _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmp_4.photo_270 = null;
                                } else {
                                    _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmp_4.photo_300 = null;
                                } else {
                                    _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmp_4.photo_600 = null;
                                } else {
                                    _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmp_4.photo_1200 = null;
                                } else {
                                    _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                            } else {
                                _tmp_4 = null;
                            }
                            _tmp_3.thumb = _tmp_4;
                        } else {
                            _tmp_3 = null;
                        }
                        _item.album = _tmp_3;
                        final Podcast _tmp_5;
                        // Podcast info is built unless all four podcast columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                            _tmp_5 = new Podcast();
                            final byte[] _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                            }
                            _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                            _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                            _tmp_5.is_favorite = _tmp_7 != 0;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                                _tmp_5.description = null;
                            } else {
                                _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                            }
                        } else {
                            _tmp_5 = null;
                        }
                        _item.podcast_info = _tmp_5;
                        _result.add(_item);
                    }
                    // The order is the ORDER BY audio_id DESC of the query.
                    return _result;
                } finally {
                    // The statement is not released here; the callable's finalize does that.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Called once, when this callable is finalized; the bound owner id goes with it.
                _statement.g();
            }
        });
    }

    /**
     * LiveData over a podcast owner's rows outside any playlist, the same set that
     * clearByPodcastOwner deletes.
     */
    @Override
    public LiveData<List<Audio>> byPodcastOwner(final int owner_id) {
        // Compares `podcast_owner_id`, not `owner_id`, and requires playlist_id 0. There is no
        // ORDER BY.
        final String _sql = "SELECT * FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0";
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        // The id stays fixed for the life of the returned LiveData.
        _statement.E(_argIndex, owner_id);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() {
                // Each run of the callable opens a new cursor over the bound statement.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
                    // A podcast owner with no stored rows gives an empty list.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        _item = new Audio();
                        _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _item.artist = null;
                        } else {
                            _item.artist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _item.subtitle = null;
                        } else {
                            _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _item.access_key = null;
                        } else {
                            _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _item.track_code = null;
                        } else {
                            _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _item.main_artists = __artistsTypeConverter.a(_tmp);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _item.is_explicit = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _item.is_licensed = _tmp_2 != 0;
                        _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        // playlist_id reads 0 on every row here, since the query requires it.
                        _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _item.cache_key = null;
                        } else {
                            _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmp_3;
                        // Album columns are rebuilt by the same all-NULL test, even for podcast
                        // rows.
                        if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                            _tmp_3 = new Audio.Album();
                            _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                            _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmp_3.title = null;
                            } else {
                                _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmp_3.access_key = null;
                            } else {
                                _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmp_4;
                            if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                                _tmp_4 = new Audio.Album.Thumb();
                                _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmp_4.photo_34 = null;
                                } else {
                                    _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmp_4.photo_68 = null;
                                } else {
                                    _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmp_4.photo_135 = null;
                                } else {
                                    _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmp_4.photo_270 = null;
                                } else {
                                    _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmp_4.photo_300 = null;
                                } else {
                                    _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmp_4.photo_600 = null;
                                } else {
                                    _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmp_4.photo_1200 = null;
                                } else {
                                    _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                            } else {
                                _tmp_4 = null;
                            }
                            _tmp_3.thumb = _tmp_4;
                        } else {
                            _tmp_3 = null;
                        }
                        _item.album = _tmp_3;
                        final Podcast _tmp_5;
                        // podcast_info can still be null on a row this query returns, when its
                        // four podcast columns are NULL. The filter is on podcast_owner_id, not on
                        // the podcast columns.
                        if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                            _tmp_5 = new Podcast();
                            final byte[] _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                            }
                            _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                            _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                            _tmp_5.is_favorite = _tmp_7 != 0;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                                _tmp_5.description = null;
                            } else {
                                _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                            }
                        } else {
                            _tmp_5 = null;
                        }
                        _item.podcast_info = _tmp_5;
                        _result.add(_item);
                    }
                    // Returned for this run; the next run builds a fresh list.
                    return _result;
                } finally {
                    // The cursor is closed and the statement is kept.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // g is called on the shared statement only when the callable is finalized.
                _statement.g();
            }
        });
    }

    /**
     * LiveData over a friend's rows outside any playlist, the set that clearByFriend deletes. Rows
     * with the same friend_id and a nonzero playlist_id are left to byPlaylist.
     */
    @Override
    public LiveData<List<Audio>> byFriend(final int friend_id) {
        // There is no ORDER BY, so SQL leaves the order of the friend's rows unspecified.
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = 0";
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        // friend_id is bound once and used by every run.
        _statement.E(_argIndex, friend_id);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() {
                // Each run opens a new cursor.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
                    // The list is empty when the friend has no rows with playlist_id 0.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        _item = new Audio();
                        _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _item.artist = null;
                        } else {
                            _item.artist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _item.subtitle = null;
                        } else {
                            _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _item.access_key = null;
                        } else {
                            _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _item.track_code = null;
                        } else {
                            _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _item.main_artists = __artistsTypeConverter.a(_tmp);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _item.is_explicit = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _item.is_licensed = _tmp_2 != 0;
                        _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        // friend_id in each result equals the bound id, and playlist_id is 0.
                        _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _item.cache_key = null;
                        } else {
                            _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmp_3;
                        // The album is rebuilt unless its 13 columns are all NULL.
                        if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                            _tmp_3 = new Audio.Album();
                            _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                            _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmp_3.title = null;
                            } else {
                                _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmp_3.access_key = null;
                            } else {
                                _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmp_4;
                            if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                                _tmp_4 = new Audio.Album.Thumb();
                                _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmp_4.photo_34 = null;
                                } else {
                                    _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmp_4.photo_68 = null;
                                } else {
                                    _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmp_4.photo_135 = null;
                                } else {
                                    _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmp_4.photo_270 = null;
                                } else {
                                    _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmp_4.photo_300 = null;
                                } else {
                                    _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmp_4.photo_600 = null;
                                } else {
                                    _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmp_4.photo_1200 = null;
                                } else {
                                    _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                            } else {
                                _tmp_4 = null;
                            }
                            _tmp_3.thumb = _tmp_4;
                        } else {
                            _tmp_3 = null;
                        }
                        _item.album = _tmp_3;
                        final Podcast _tmp_5;
                        // Podcast info is rebuilt unless its four columns are all NULL.
                        if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                            _tmp_5 = new Podcast();
                            final byte[] _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                            }
                            _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                            _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                            _tmp_5.is_favorite = _tmp_7 != 0;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                                _tmp_5.description = null;
                            } else {
                                _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                            }
                        } else {
                            _tmp_5 = null;
                        }
                        _item.podcast_info = _tmp_5;
                        _result.add(_item);
                    }
                    // Holds one Audio per matching row, in cursor order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement through g once, when the callable is finalized.
                _statement.g();
            }
        });
    }

    /**
     * LiveData over one friend's rows in one playlist, the set that cleanByPlaylist deletes.
     * Passing playlist_id 0 reads the same rows as byFriend.
     */
    @Override
    public LiveData<List<Audio>> byPlaylist(final int friend_id, final int playlist_id) {
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = ?";
        // Two placeholders: friend_id first, then playlist_id.
        final z_2 _statement = z_2.a(_sql, 2);
        int _argIndex = 1;
        _statement.E(_argIndex, friend_id);
        _argIndex = 2;
        // Both ids are fixed when the LiveData is made, so observing another playlist needs
        // another call.
        _statement.E(_argIndex, playlist_id);
        return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
            @Override
            public List<Audio> call() {
                // Each run opens and closes its own cursor.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
                    final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
                    final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
                    final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
                    final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
                    final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
                    final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
                    final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
                    final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
                    final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
                    final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
                    final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
                    final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
                    final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
                    final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
                    final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
                    final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
                    final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
                    final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
                    final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
                    final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
                    final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
                    final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
                    final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
                    final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
                    final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
                    final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
                    final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
                    final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
                    final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
                    final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
                    final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
                    final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
                    final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
                    final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
                    final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
                    // The list is empty for a playlist with no stored rows.
                    final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Audio _item;
                        _item = new Audio();
                        _item.row_id = _cursor.getInt(_cursorIndexOfRowId);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                        if (_cursor.isNull(_cursorIndexOfArtist)) {
                            _item.artist = null;
                        } else {
                            _item.artist = _cursor.getString(_cursorIndexOfArtist);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _item.subtitle = null;
                        } else {
                            _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                        _item.genre = _cursor.getInt(_cursorIndexOfGenre);
                        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                            _item.access_key = null;
                        } else {
                            _item.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                            _item.track_code = null;
                        } else {
                            _item.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                        }
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                        }
                        _item.main_artists = __artistsTypeConverter.a(_tmp);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                        _item.is_explicit = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                        _item.is_licensed = _tmp_2 != 0;
                        _item.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                        _item.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                        // playlist_id in each result equals the bound value.
                        _item.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                        _item.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                            _item.cache_key = null;
                        } else {
                            _item.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                        }
                        final Audio.Album _tmp_3;
                        // The album is rebuilt unless all 13 album columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                            _tmp_3 = new Audio.Album();
                            _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                            _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                            if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmp_3.title = null;
                            } else {
                                _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmp_3.access_key = null;
                            } else {
                                _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                            }
                            final Audio.Album.Thumb _tmp_4;
                            if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                                _tmp_4 = new Audio.Album.Thumb();
                                _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                                _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                                    _tmp_4.photo_34 = null;
                                } else {
                                    _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                                    _tmp_4.photo_68 = null;
                                } else {
                                    _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                                    _tmp_4.photo_135 = null;
                                } else {
                                    _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                                    _tmp_4.photo_270 = null;
                                } else {
                                    _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                                    _tmp_4.photo_300 = null;
                                } else {
                                    _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                                    _tmp_4.photo_600 = null;
                                } else {
                                    _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                                }
                                if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                                    _tmp_4.photo_1200 = null;
                                } else {
                                    _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                                }
                            } else {
                                _tmp_4 = null;
                            }
                            _tmp_3.thumb = _tmp_4;
                        } else {
                            _tmp_3 = null;
                        }
                        _item.album = _tmp_3;
                        final Podcast _tmp_5;
                        // Podcast info is rebuilt unless all four podcast columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                            _tmp_5 = new Podcast();
                            final byte[] _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                            }
                            _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                            _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                            _tmp_5.is_favorite = _tmp_7 != 0;
                            if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                                _tmp_5.description = null;
                            } else {
                                _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                            }
                        } else {
                            _tmp_5 = null;
                        }
                        _item.podcast_info = _tmp_5;
                        _result.add(_item);
                    }
                    // Holds the playlist's rows for this run, in no declared order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released once, at finalization.
                _statement.g();
            }
        });
    }

    /**
     * Blocking lookup of one row by audio_id within one friend's scope; returns null when no row
     * matches. A stored audio_id 42 for friend 5 in playlist 7 is found by byId(42, 5), because
     * playlist_id is not compared.
     */
    @Override
    public Audio byId(final int audio_id, final int friend_id) {
        // LIMIT 1 caps the cursor at one row. With no ORDER BY, which row is returned when several
        // match is not fixed.
        final String _sql = "SELECT * FROM audios WHERE audio_id = ? AND friend_id = ? LIMIT 1";
        final z_2 _statement = z_2.a(_sql, 2);
        int _argIndex = 1;
        _statement.E(_argIndex, audio_id);
        _argIndex = 2;
        _statement.E(_argIndex, friend_id);
        // Checked after binding and before the query runs.
        __db.assertNotSuspendingTransaction();
        // The query runs now, on the caller's thread.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
            final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
            final Audio _result;
            // If moveToFirst returns false there is no match, and the method returns null rather
            // than an empty Audio.
            if (_cursor.moveToFirst()) {
                _result = new Audio();
                // The single row is mapped with the same rules as the list queries.
                _result.row_id = _cursor.getInt(_cursorIndexOfRowId);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = null;
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _result.duration = _cursor.getInt(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                _result.genre = _cursor.getInt(_cursorIndexOfGenre);
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _result.access_key = null;
                } else {
                    _result.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _result.track_code = null;
                } else {
                    _result.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                _result.date = _cursor.getLong(_cursorIndexOfDate);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                // main_artists is decoded through the shared converter.
                _result.main_artists = __artistsTypeConverter.a(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _result.is_explicit = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _result.is_licensed = _tmp_2 != 0;
                _result.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                _result.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                _result.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                _result.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _result.cache_key = null;
                } else {
                    _result.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmp_3;
                // The album is rebuilt unless all 13 album columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                    _tmp_3 = new Audio.Album();
                    _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                    _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmp_3.title = null;
                    } else {
                        _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmp_3.access_key = null;
                    } else {
                        _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmp_4;
                    if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                        _tmp_4 = new Audio.Album.Thumb();
                        _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmp_4.photo_34 = null;
                        } else {
                            _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmp_4.photo_68 = null;
                        } else {
                            _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmp_4.photo_135 = null;
                        } else {
                            _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmp_4.photo_270 = null;
                        } else {
                            _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmp_4.photo_300 = null;
                        } else {
                            _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmp_4.photo_600 = null;
                        } else {
                            _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmp_4.photo_1200 = null;
                        } else {
                            _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                    } else {
                        _tmp_4 = null;
                    }
                    _tmp_3.thumb = _tmp_4;
                } else {
                    _tmp_3 = null;
                }
                _result.album = _tmp_3;
                final Podcast _tmp_5;
                // Podcast info is rebuilt unless all four podcast columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                    _tmp_5 = new Podcast();
                    final byte[] _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                    }
                    _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                    _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                    _tmp_5.is_favorite = _tmp_7 != 0;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                        _tmp_5.description = null;
                    } else {
                        _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                    }
                } else {
                    _tmp_5 = null;
                }
                _result.podcast_info = _tmp_5;
            } else {
                // No row means a null result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, then g is called on the statement, which this method does not
            // reuse.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Blocking lookup of one row by cache_key; returns null when none matches.
     */
    @Override
    public Audio byCacheKey(final String key) {
        final String _sql = "SELECT * FROM audios WHERE cache_key = ? LIMIT 1";
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        // A null key goes through W. Since `=` never matches NULL in SQL, a NULL placeholder finds
        // no row and the method returns null.
        if (key == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, key);
        }
        // Checked after binding and before the cursor opens.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
            final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
            final Audio _result;
            // LIMIT 1 leaves at most one row in the cursor, and no match gives null below.
            if (_cursor.moveToFirst()) {
                _result = new Audio();
                _result.row_id = _cursor.getInt(_cursorIndexOfRowId);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = null;
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _result.duration = _cursor.getInt(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                _result.genre = _cursor.getInt(_cursorIndexOfGenre);
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _result.access_key = null;
                } else {
                    _result.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _result.track_code = null;
                } else {
                    _result.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                _result.date = _cursor.getLong(_cursorIndexOfDate);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _result.main_artists = __artistsTypeConverter.a(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _result.is_explicit = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _result.is_licensed = _tmp_2 != 0;
                _result.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                _result.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                _result.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                _result.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _result.cache_key = null;
                } else {
                    // For a found row, the cache_key read back equals the searched key.
                    _result.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmp_3;
                // The album is rebuilt unless all 13 album columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                    _tmp_3 = new Audio.Album();
                    _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                    _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmp_3.title = null;
                    } else {
                        _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmp_3.access_key = null;
                    } else {
                        _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmp_4;
                    if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                        _tmp_4 = new Audio.Album.Thumb();
                        _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmp_4.photo_34 = null;
                        } else {
                            _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmp_4.photo_68 = null;
                        } else {
                            _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmp_4.photo_135 = null;
                        } else {
                            _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmp_4.photo_270 = null;
                        } else {
                            _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmp_4.photo_300 = null;
                        } else {
                            _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmp_4.photo_600 = null;
                        } else {
                            _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmp_4.photo_1200 = null;
                        } else {
                            _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                    } else {
                        _tmp_4 = null;
                    }
                    _tmp_3.thumb = _tmp_4;
                } else {
                    _tmp_3 = null;
                }
                _result.album = _tmp_3;
                final Podcast _tmp_5;
                // Podcast info is rebuilt unless all four podcast columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                    _tmp_5 = new Podcast();
                    final byte[] _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                    }
                    _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                    _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                    _tmp_5.is_favorite = _tmp_7 != 0;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                        _tmp_5.description = null;
                    } else {
                        _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                    }
                } else {
                    _tmp_5 = null;
                }
                _result.podcast_info = _tmp_5;
            } else {
                // The result is null when no row has this cache_key.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, then the statement is released through g.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Blocking lookup of one row by url across all scopes; friend_id and playlist_id are not
     * compared. Returns null when no row matches.
     */
    @Override
    public Audio byUrl(final String url) {
        final String _sql = "SELECT * FROM audios WHERE url = ? LIMIT 1";
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        // A null url goes through W; if that leaves the placeholder NULL, it matches no row.
        if (url == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
            final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
            final Audio _result;
            // Because of LIMIT 1, moveToFirst sees at most one row.
            if (_cursor.moveToFirst()) {
                _result = new Audio();
                _result.row_id = _cursor.getInt(_cursorIndexOfRowId);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = null;
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _result.duration = _cursor.getInt(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                _result.genre = _cursor.getInt(_cursorIndexOfGenre);
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _result.access_key = null;
                } else {
                    _result.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _result.track_code = null;
                } else {
                    _result.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                _result.date = _cursor.getLong(_cursorIndexOfDate);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _result.main_artists = __artistsTypeConverter.a(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _result.is_explicit = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _result.is_licensed = _tmp_2 != 0;
                _result.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                _result.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                _result.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                _result.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _result.cache_key = null;
                } else {
                    _result.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmp_3;
                // The album is rebuilt unless all 13 album columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                    _tmp_3 = new Audio.Album();
                    _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                    _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmp_3.title = null;
                    } else {
                        _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmp_3.access_key = null;
                    } else {
                        _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmp_4;
                    if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                        _tmp_4 = new Audio.Album.Thumb();
                        _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmp_4.photo_34 = null;
                        } else {
                            _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmp_4.photo_68 = null;
                        } else {
                            _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmp_4.photo_135 = null;
                        } else {
                            _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmp_4.photo_270 = null;
                        } else {
                            _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmp_4.photo_300 = null;
                        } else {
                            _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmp_4.photo_600 = null;
                        } else {
                            _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmp_4.photo_1200 = null;
                        } else {
                            _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                    } else {
                        _tmp_4 = null;
                    }
                    _tmp_3.thumb = _tmp_4;
                } else {
                    _tmp_3 = null;
                }
                _result.album = _tmp_3;
                final Podcast _tmp_5;
                // Podcast info is rebuilt unless all four podcast columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                    _tmp_5 = new Podcast();
                    final byte[] _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                    }
                    _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                    _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                    _tmp_5.is_favorite = _tmp_7 != 0;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                        _tmp_5.description = null;
                    } else {
                        _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                    }
                } else {
                    _tmp_5 = null;
                }
                _result.podcast_info = _tmp_5;
            } else {
                // The result is null when no row has this url.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, then g is called on the single-use statement.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Blocking lookup of a url within one friend's scope, across all of that friend's playlists.
     * Unlike the one-argument byUrl, this text has no LIMIT. Only the first row the cursor yields
     * is read, and with no ORDER BY, which of several matches that is stays unspecified.
     */
    @Override
    public Audio byUrl(final String url, final int friend_id) {
        final String _sql = "SELECT * FROM audios WHERE friend_id = ? AND url = ?";
        final z_2 _statement = z_2.a(_sql, 2);
        int _argIndex = 1;
        // friend_id is the first placeholder and url the second, the reverse of the parameter
        // order.
        _statement.E(_argIndex, friend_id);
        _argIndex = 2;
        if (url == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = p1.b_2.b(_cursor, "_id");
            final int _cursorIndexOfId = p1.b_2.b(_cursor, "audio_id");
            final int _cursorIndexOfOwnerId = p1.b_2.b(_cursor, "owner_id");
            final int _cursorIndexOfArtist = p1.b_2.b(_cursor, "artist");
            final int _cursorIndexOfTitle = p1.b_2.b(_cursor, "title");
            final int _cursorIndexOfSubtitle = p1.b_2.b(_cursor, "subtitle");
            final int _cursorIndexOfDuration = p1.b_2.b(_cursor, "duration");
            final int _cursorIndexOfUrl = p1.b_2.b(_cursor, "url");
            final int _cursorIndexOfLyricsId = p1.b_2.b(_cursor, "lyrics_id");
            final int _cursorIndexOfGenre = p1.b_2.b(_cursor, "genre");
            final int _cursorIndexOfAccessKey = p1.b_2.b(_cursor, "access_key");
            final int _cursorIndexOfTrackCode = p1.b_2.b(_cursor, "track_code");
            final int _cursorIndexOfDate = p1.b_2.b(_cursor, "date");
            final int _cursorIndexOfMainArtists = p1.b_2.b(_cursor, "main_artists");
            final int _cursorIndexOfIsExplicit = p1.b_2.b(_cursor, "is_explicit");
            final int _cursorIndexOfIsLicensed = p1.b_2.b(_cursor, "is_licensed");
            final int _cursorIndexOfAlbumPartNumber = p1.b_2.b(_cursor, "album_part_number");
            final int _cursorIndexOfFriendId = p1.b_2.b(_cursor, "friend_id");
            final int _cursorIndexOfPlaylistId = p1.b_2.b(_cursor, "playlist_id");
            final int _cursorIndexOfPodcastOwnerId = p1.b_2.b(_cursor, "podcast_owner_id");
            final int _cursorIndexOfCacheKey = p1.b_2.b(_cursor, "cache_key");
            final int _cursorIndexOfAlbumId = p1.b_2.b(_cursor, "album_id");
            final int _cursorIndexOfAlbumOwnerId = p1.b_2.b(_cursor, "album_owner_id");
            final int _cursorIndexOfAlbumTitle = p1.b_2.b(_cursor, "album_title");
            final int _cursorIndexOfAlbumAccessKey = p1.b_2.b(_cursor, "album_access_key");
            final int _cursorIndexOfAlbumThumbWidth = p1.b_2.b(_cursor, "album_thumb_width");
            final int _cursorIndexOfAlbumThumbHeight = p1.b_2.b(_cursor, "album_thumb_height");
            final int _cursorIndexOfAlbumThumbPhoto34 = p1.b_2.b(_cursor, "album_thumb_photo_34");
            final int _cursorIndexOfAlbumThumbPhoto68 = p1.b_2.b(_cursor, "album_thumb_photo_68");
            final int _cursorIndexOfAlbumThumbPhoto135 = p1.b_2.b(_cursor, "album_thumb_photo_135");
            final int _cursorIndexOfAlbumThumbPhoto270 = p1.b_2.b(_cursor, "album_thumb_photo_270");
            final int _cursorIndexOfAlbumThumbPhoto300 = p1.b_2.b(_cursor, "album_thumb_photo_300");
            final int _cursorIndexOfAlbumThumbPhoto600 = p1.b_2.b(_cursor, "album_thumb_photo_600");
            final int _cursorIndexOfAlbumThumbPhoto1200 = p1.b_2.b(_cursor, "album_thumb_photo_1200");
            final int _cursorIndexOfPodcastInfoSizes = p1.b_2.b(_cursor, "podcast_sizes");
            final int _cursorIndexOfPodcastInfoPlays = p1.b_2.b(_cursor, "podcast_plays");
            final int _cursorIndexOfPodcastInfoIsFavorite = p1.b_2.b(_cursor, "podcast_is_favorite");
            final int _cursorIndexOfPodcastInfoDescription = p1.b_2.b(_cursor, "podcast_description");
            final Audio _result;
            // Only the first row is mapped. Any further matches are left unread and discarded when
            // the cursor closes.
            if (_cursor.moveToFirst()) {
                _result = new Audio();
                _result.row_id = _cursor.getInt(_cursorIndexOfRowId);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.owner_id = _cursor.getInt(_cursorIndexOfOwnerId);
                if (_cursor.isNull(_cursorIndexOfArtist)) {
                    _result.artist = null;
                } else {
                    _result.artist = _cursor.getString(_cursorIndexOfArtist);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                _result.duration = _cursor.getInt(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.lyrics_id = _cursor.getInt(_cursorIndexOfLyricsId);
                _result.genre = _cursor.getInt(_cursorIndexOfGenre);
                if (_cursor.isNull(_cursorIndexOfAccessKey)) {
                    _result.access_key = null;
                } else {
                    _result.access_key = _cursor.getString(_cursorIndexOfAccessKey);
                }
                if (_cursor.isNull(_cursorIndexOfTrackCode)) {
                    _result.track_code = null;
                } else {
                    _result.track_code = _cursor.getString(_cursorIndexOfTrackCode);
                }
                _result.date = _cursor.getLong(_cursorIndexOfDate);
                final byte[] _tmp;
                if (_cursor.isNull(_cursorIndexOfMainArtists)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
                }
                _result.main_artists = __artistsTypeConverter.a(_tmp);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
                _result.is_explicit = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
                _result.is_licensed = _tmp_2 != 0;
                _result.album_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
                _result.friend_id = _cursor.getInt(_cursorIndexOfFriendId);
                _result.playlist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
                _result.podcast_owner_id = _cursor.getInt(_cursorIndexOfPodcastOwnerId);
                if (_cursor.isNull(_cursorIndexOfCacheKey)) {
                    _result.cache_key = null;
                } else {
                    _result.cache_key = _cursor.getString(_cursorIndexOfCacheKey);
                }
                final Audio.Album _tmp_3;
                // The album is rebuilt unless all 13 album columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfAlbumOwnerId) && _cursor.isNull(_cursorIndexOfAlbumTitle) && _cursor.isNull(_cursorIndexOfAlbumAccessKey) && _cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                    _tmp_3 = new Audio.Album();
                    _tmp_3.id = _cursor.getInt(_cursorIndexOfAlbumId);
                    _tmp_3.owner_id = _cursor.getInt(_cursorIndexOfAlbumOwnerId);
                    if (_cursor.isNull(_cursorIndexOfAlbumTitle)) {
                        _tmp_3.title = null;
                    } else {
                        _tmp_3.title = _cursor.getString(_cursorIndexOfAlbumTitle);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                        _tmp_3.access_key = null;
                    } else {
                        _tmp_3.access_key = _cursor.getString(_cursorIndexOfAlbumAccessKey);
                    }
                    final Audio.Album.Thumb _tmp_4;
                    if (!(_cursor.isNull(_cursorIndexOfAlbumThumbWidth) && _cursor.isNull(_cursorIndexOfAlbumThumbHeight) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto34) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto68) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto135) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto270) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto300) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto600) && _cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200))) {
                        _tmp_4 = new Audio.Album.Thumb();
                        _tmp_4.width = _cursor.getInt(_cursorIndexOfAlbumThumbWidth);
                        _tmp_4.height = _cursor.getInt(_cursorIndexOfAlbumThumbHeight);
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto34)) {
                            _tmp_4.photo_34 = null;
                        } else {
                            _tmp_4.photo_34 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto34);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto68)) {
                            _tmp_4.photo_68 = null;
                        } else {
                            _tmp_4.photo_68 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto68);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto135)) {
                            _tmp_4.photo_135 = null;
                        } else {
                            _tmp_4.photo_135 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto135);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto270)) {
                            _tmp_4.photo_270 = null;
                        } else {
                            _tmp_4.photo_270 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto270);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto300)) {
                            _tmp_4.photo_300 = null;
                        } else {
                            _tmp_4.photo_300 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto300);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto600)) {
                            _tmp_4.photo_600 = null;
                        } else {
                            _tmp_4.photo_600 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto600);
                        }
                        if (_cursor.isNull(_cursorIndexOfAlbumThumbPhoto1200)) {
                            _tmp_4.photo_1200 = null;
                        } else {
                            _tmp_4.photo_1200 = _cursor.getString(_cursorIndexOfAlbumThumbPhoto1200);
                        }
                    } else {
                        _tmp_4 = null;
                    }
                    _tmp_3.thumb = _tmp_4;
                } else {
                    _tmp_3 = null;
                }
                _result.album = _tmp_3;
                final Podcast _tmp_5;
                // Podcast info is rebuilt unless all four podcast columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfPodcastInfoSizes) && _cursor.isNull(_cursorIndexOfPodcastInfoPlays) && _cursor.isNull(_cursorIndexOfPodcastInfoIsFavorite) && _cursor.isNull(_cursorIndexOfPodcastInfoDescription))) {
                    _tmp_5 = new Podcast();
                    final byte[] _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoSizes)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getBlob(_cursorIndexOfPodcastInfoSizes);
                    }
                    _tmp_5.sizes = __photoSizeTypeConverter.a(_tmp_6);
                    _tmp_5.plays = _cursor.getInt(_cursorIndexOfPodcastInfoPlays);
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfPodcastInfoIsFavorite);
                    _tmp_5.is_favorite = _tmp_7 != 0;
                    if (_cursor.isNull(_cursorIndexOfPodcastInfoDescription)) {
                        _tmp_5.description = null;
                    } else {
                        _tmp_5.description = _cursor.getString(_cursorIndexOfPodcastInfoDescription);
                    }
                } else {
                    _tmp_5 = null;
                }
                _result.podcast_info = _tmp_5;
            } else {
                // The result is null when the friend has no row with this url.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, then the statement is released through g.
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Counts rows with a non-null `audio_id`. COUNT over a column skips NULLs, so rows whose
     * audio_id is NULL are left out of the total.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(audio_id) FROM audios";
        final z_2 _statement = z_2.a(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query with no GROUP BY yields one row, so moveToFirst succeeds and
            // column 0 holds the count; an empty table gives 0 there. The fallback of 0 covers a
            // cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

    /**
     * Returns Collections.emptyList, an immutable empty list. Both converters this class uses are
     * built by its own field initializers rather than passed in.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
