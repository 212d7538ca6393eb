/*
 * Maps Audio objects to and from rows of the audios table. Writes go through three adapter objects
 * and four fixed DELETE statements, all built once in the constructor on the shared database
 * object; reads turn cursor rows back into Audio objects. Each Audio is flattened into 38 columns:
 * its album, album thumb and podcast parts are spread over prefixed columns, and the artist list
 * and podcast photo sizes are stored as byte arrays through the two converter fields. Every write
 * method wraps its work in beginTransaction, setTransactionSuccessful and endTransaction, and the
 * DELETE statements are acquired before binding and released after the transaction ends. Readers
 * come in two kinds: LiveData readers wrap the query in a Callable that keeps one bound statement
 * for its whole life, and direct readers run once, then close the cursor and the statement.
 */
package ru.torsalia.garraro.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import hh.ArtistsConverter;
import hh.PhotoSizesConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m1.e_2;
import m1.f_2;
import m1.s_2;
import m1.u_2;
import m1.x_2;

import o1.b_2;
import o1.c_2;

import ru.torsalia.garraro.api.model.Artist;
import ru.torsalia.garraro.api.model.Audio;
import ru.torsalia.garraro.api.model.PhotoSizes;
import ru.torsalia.garraro.api.model.Podcast;

/**
 * Extends AudioDao and implements its query and write methods. The constructor needs the database
 * object, because every adapter and prepared statement is tied to it before any method here runs.
 */
public final class AudioDao_Impl extends AudioDao {
  /**
   * Shared by all adapters, prepared statements and readers. Every transaction call and every
   * cursor query in this class goes through this one object.
   */
  private final s_2 __db;

  /**
   * Created once in the constructor and reused by both insert overloads, so one INSERT OR REPLACE
   * query and one bind order serve single and list inserts alike.
   */
  private final f_2<Audio> __insertionAdapterOfAudio;

  /**
   * Keys deletions on the row id alone. Both delete overloads use it.
   */
  private final e_2<Audio> __deletionAdapterOfAudio;

  /**
   * Has the same type as the deletion adapter. Its bind writes all 38 columns and then writes the
   * row id again for the WHERE clause.
   */
  private final e_2<Audio> __updateAdapterOfAudio;

  /**
   * One instance handles every bind of slot 14 and every read of the main_artists column, turning
   * the artist list into bytes on the way in and back into a list on the way out.
   */
  private final ArtistsConverter __artistsTypeConverter = new ArtistsConverter();

  /**
   * Converts podcast photo sizes for slot 35 and for reads of podcast_sizes. It is used only when
   * an Audio carries podcast info or a row has some podcast column set.
   */
  private final PhotoSizesConverter __photoSizeTypeConverter = new PhotoSizesConverter();

  /**
   * Deletes a friend's rows that belong to no playlist (playlist_id 0). It removes exactly the
   * subset that byFriend selects.
   */
  private final x_2 __preparedStmtOfClearByFriend;

  /**
   * Same shape as the friend statement but keyed on podcast_owner_id. Rows with a non-zero
   * playlist_id survive it, matching what byPodcastOwner reads.
   */
  private final x_2 __preparedStmtOfClearByPodcastOwner;

  /**
   * Deletes one friend's one playlist, the set that byPlaylist reads. Its two placeholders are
   * friend_id first, then playlist_id.
   */
  private final x_2 __preparedStmtOfCleanByPlaylist;

  /**
   * Has no WHERE clause and no arguments, so running it empties the whole audios table.
   */
  private final x_2 __preparedStmtOfClean;

  /**
   * The body only assigns fields. Each anonymous object supplies its one query text through
   * createQuery, and no Audio row is touched until one of the methods below is called.
   */
  public AudioDao_Impl(s_2 __db) {
    this.__db = __db;
    // Adapter that writes every Audio column. Its query and its bind must list the same 38 columns
    // in the same order, because the slots are matched by position, not by name.
    this.__insertionAdapterOfAudio = new f_2<Audio>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a unique or primary key instead of
        // failing. nullif(?, 0) turns a row id of 0 into NULL, so the literal key 0 is never
        // written through this adapter. There are 38 placeholders for the 38 listed columns.
        return "INSERT OR REPLACE INTO `audios` (`_id`,`audio_id`,`owner_id`,`artist`,`title`,`subtitle`,`duration`,`url`,`lyrics_id`,`genre`,`access_key`,`track_code`,`date`,`main_artists`,`is_explicit`,`is_licensed`,`album_part_number`,`friend_id`,`playlist_id`,`podcast_owner_id`,`cache_key`,`album_id`,`album_owner_id`,`album_title`,`album_access_key`,`album_thumb_width`,`album_thumb_height`,`album_thumb_photo_34`,`album_thumb_photo_68`,`album_thumb_photo_135`,`album_thumb_photo_270`,`album_thumb_photo_300`,`album_thumb_photo_600`,`album_thumb_photo_1200`,`podcast_sizes`,`podcast_plays`,`podcast_is_favorite`,`podcast_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by 1-based position. Adding or removing a column means renumbering
      // every later slot here, in the update bind, and in the column list of both queries. In this
      // class, u is the call a slot takes for a missing value; d takes strings and n takes byte
      // arrays.
      @Override
      public void bind(q1.f_2 stmt, Audio value) {
        // Slot 1 feeds nullif(?, 0). For example, an Audio with row id 0 is stored with _id NULL,
        // while row id 15 is passed through as 15.
        stmt.m(1, value.getRow_id());
        stmt.m(2, value.getAudio_id());
        stmt.m(3, value.getOwner_id());
        // Each nullable string is checked first: null takes the u call on its slot and a value
        // takes the d call. The same pattern repeats for title, subtitle, url, access key, track
        // code and cache key.
        if (value.getArtist() == null) {
          stmt.u(4);
        } else {
          stmt.d(4, value.getArtist());
        }
        if (value.getTitle() == null) {
          stmt.u(5);
        } else {
          stmt.d(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.u(6);
        } else {
          stmt.d(6, value.getSubtitle());
        }
        // Duration is bound with no null branch. The readers likewise read it with getInt and no
        // isNull test, and lyrics_id and genre are handled the same way.
        stmt.m(7, value.getDuration());
        if (value.getUrl() == null) {
          stmt.u(8);
        } else {
          stmt.d(8, value.getUrl());
        }
        // lyrics_id and genre take the same call as duration. Any value the getters return, zero
        // included, is written as it is.
        stmt.m(9, value.getLyrics_id());
        stmt.m(10, value.getGenre());
        if (value.getAccess_key() == null) {
          stmt.u(11);
        } else {
          stmt.d(11, value.getAccess_key());
        }
        // The track code may be null and follows the string null pattern. The readers turn a NULL
        // track_code column back into a Java null.
        if (value.getTrack_code() == null) {
          stmt.u(12);
        } else {
          stmt.d(12, value.getTrack_code());
        }
        // date is written with the same call as the int fields, but every reader reads it back
        // with getLong. It is the only column read as a long.
        stmt.m(13, value.getDate());
        // The artist list goes in as the converter's byte array. On the way back, readers pass the
        // stored blob, or null for a NULL column, into fromBytes.
        final byte[] _tmp;
        _tmp = __artistsTypeConverter.toBytes(value.getMain_artists());
        stmt.n(14, _tmp);
        final int _tmp_1;
        // Booleans are stored as 1 or 0. Readers treat any non-zero value as true, so a stored 2
        // would also read back as true.
        _tmp_1 = value.is_explicit() ? 1 : 0;
        stmt.m(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.is_licensed() ? 1 : 0;
        stmt.m(16, _tmp_2);
        // album_part_number, friend_id, playlist_id and podcast_owner_id are plain int slots.
        // playlist_id 0 is the value that the friend and podcast-owner queries and deletes filter
        // on, so an Audio saved with playlist id 0 counts as outside any playlist.
        stmt.m(17, value.getAlbum_part_number());
        stmt.m(18, value.getFriend_id());
        stmt.m(19, value.getPlaylist_id());
        stmt.m(20, value.getPodcast_owner_id());
        // cache_key is nullable like the strings above. byCacheKey can find only rows where this
        // column holds a value, because = never matches a stored NULL.
        if (value.getCache_key() == null) {
          stmt.u(21);
        } else {
          stmt.d(21, value.getCache_key());
        }
        // The album is read once into a local so every slot comes from one object. A null album
        // sends all thirteen slots from 22 to 34 through the u call.
        final Audio.Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          // When the album exists, its id and owner id are bound as values even when they are
          // zero. Only a missing album sends these two slots to the u branch.
          stmt.m(22, _tmpAlbum.getId());
          stmt.m(23, _tmpAlbum.getOwner_id());
          if (_tmpAlbum.getTitle() == null) {
            stmt.u(24);
          } else {
            stmt.d(24, _tmpAlbum.getTitle());
          }
          if (_tmpAlbum.getAccess_key() == null) {
            stmt.u(25);
          } else {
            stmt.d(25, _tmpAlbum.getAccess_key());
          }
          // The thumb is nested inside the album, so slots 26 to 34 get values only when both the
          // album and its thumb exist.
          final Audio.Album.Thumb _tmpAlbum_thumb = _tmpAlbum.getThumb();
          if (_tmpAlbum_thumb != null) {
            stmt.m(26, _tmpAlbum_thumb.getWidth());
            stmt.m(27, _tmpAlbum_thumb.getHeight());
            if (_tmpAlbum_thumb.getPhoto_34() == null) {
              stmt.u(28);
            } else {
              stmt.d(28, _tmpAlbum_thumb.getPhoto_34());
            }
            if (_tmpAlbum_thumb.getPhoto_68() == null) {
              stmt.u(29);
            } else {
              stmt.d(29, _tmpAlbum_thumb.getPhoto_68());
            }
            if (_tmpAlbum_thumb.getPhoto_135() == null) {
              stmt.u(30);
            } else {
              stmt.d(30, _tmpAlbum_thumb.getPhoto_135());
            }
            if (_tmpAlbum_thumb.getPhoto_270() == null) {
              stmt.u(31);
            } else {
              stmt.d(31, _tmpAlbum_thumb.getPhoto_270());
            }
            if (_tmpAlbum_thumb.getPhoto_300() == null) {
              stmt.u(32);
            } else {
              stmt.d(32, _tmpAlbum_thumb.getPhoto_300());
            }
            if (_tmpAlbum_thumb.getPhoto_600() == null) {
              stmt.u(33);
            } else {
              stmt.d(33, _tmpAlbum_thumb.getPhoto_600());
            }
            if (_tmpAlbum_thumb.getPhoto_1200() == null) {
              stmt.u(34);
            } else {
              stmt.d(34, _tmpAlbum_thumb.getPhoto_1200());
            }
          } else {
            // Album present but no thumb: the nine thumb slots take the u call while slots 22 to
            // 25 keep the album's values. Readers then build an Album whose thumb is null,
            // provided all nine thumb columns read back as NULL.
            stmt.u(26);
            stmt.u(27);
            stmt.u(28);
            stmt.u(29);
            stmt.u(30);
            stmt.u(31);
            stmt.u(32);
            stmt.u(33);
            stmt.u(34);
          }
        } else {
          // No album at all: every slot from 22 to 34 takes the u call. Readers build an Album
          // only when at least one of these thirteen columns is non-NULL.
          stmt.u(22);
          stmt.u(23);
          stmt.u(24);
          stmt.u(25);
          stmt.u(26);
          stmt.u(27);
          stmt.u(28);
          stmt.u(29);
          stmt.u(30);
          stmt.u(31);
          stmt.u(32);
          stmt.u(33);
          stmt.u(34);
        }
        // Podcast info fills slots 35 to 38. Sizes go through the photo-size converter; if it
        // returns a null byte array, slot 35 takes the u call even though the podcast itself
        // exists.
        final Podcast _tmpPodcast_info = value.getPodcast_info();
        if (_tmpPodcast_info != null) {
          final byte[] _tmp_3;
          _tmp_3 = __photoSizeTypeConverter.toBytes(_tmpPodcast_info.getSizes());
          if (_tmp_3 == null) {
            stmt.u(35);
          } else {
            stmt.n(35, _tmp_3);
          }
          // Plays and the favorite flag are bound whenever podcast info exists. The flag becomes 1
          // or 0 like the other booleans, and the description follows the string null pattern.
          stmt.m(36, _tmpPodcast_info.getPlays());
          final int _tmp_4;
          _tmp_4 = _tmpPodcast_info.is_favorite() ? 1 : 0;
          stmt.m(37, _tmp_4);
          if (_tmpPodcast_info.getDescription() == null) {
            stmt.u(38);
          } else {
            stmt.d(38, _tmpPodcast_info.getDescription());
          }
        } else {
          // No podcast: slots 35 to 38 all take the u call. Readers build a Podcast only when at
          // least one of the four podcast columns is non-NULL.
          stmt.u(35);
          stmt.u(36);
          stmt.u(37);
          stmt.u(38);
        }
      }
    };
    // Deletion matches on _id alone. Two Audio objects with the same row id delete the same row,
    // whatever their other fields hold.
    this.__deletionAdapterOfAudio = new e_2<Audio>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `audios` WHERE `_id` = ?";
      }

      @Override
      public void bind(q1.f_2 stmt, Audio value) {
        // Slot 1 is the only placeholder. An Audio that came from any reader here carries its
        // stored _id, because every reader passes the _id column into the Audio constructor.
        stmt.m(1, value.getRow_id());
      }
    };
    // Rewrites every column of the row matched by _id. No stored value is kept: a field missing
    // from the Audio takes the same u branch on its slot as it would on insert.
    this.__updateAdapterOfAudio = new e_2<Audio>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with another row's unique or
        // primary key, that other row is removed so the update can go through. _id is both set
        // (slot 1) and matched (slot 39) from the same row id, so the key does not move.
        return "UPDATE OR REPLACE `audios` SET `_id` = ?,`audio_id` = ?,`owner_id` = ?,`artist` = ?,`title` = ?,`subtitle` = ?,`duration` = ?,`url` = ?,`lyrics_id` = ?,`genre` = ?,`access_key` = ?,`track_code` = ?,`date` = ?,`main_artists` = ?,`is_explicit` = ?,`is_licensed` = ?,`album_part_number` = ?,`friend_id` = ?,`playlist_id` = ?,`podcast_owner_id` = ?,`cache_key` = ?,`album_id` = ?,`album_owner_id` = ?,`album_title` = ?,`album_access_key` = ?,`album_thumb_width` = ?,`album_thumb_height` = ?,`album_thumb_photo_34` = ?,`album_thumb_photo_68` = ?,`album_thumb_photo_135` = ?,`album_thumb_photo_270` = ?,`album_thumb_photo_300` = ?,`album_thumb_photo_600` = ?,`album_thumb_photo_1200` = ?,`podcast_sizes` = ?,`podcast_plays` = ?,`podcast_is_favorite` = ?,`podcast_description` = ? WHERE `_id` = ?";
      }

      // Slots 1 to 38 follow the insertion bind slot for slot. The one difference is that slot 1
      // here is not wrapped in nullif, so a row id of 0 is both written and matched as 0.
      @Override
      public void bind(q1.f_2 stmt, Audio value) {
        stmt.m(1, value.getRow_id());
        stmt.m(2, value.getAudio_id());
        stmt.m(3, value.getOwner_id());
        // String handling repeats the insert pattern. On an update, a null artist goes to the u
        // call instead of leaving the stored artist untouched.
        if (value.getArtist() == null) {
          stmt.u(4);
        } else {
          stmt.d(4, value.getArtist());
        }
        if (value.getTitle() == null) {
          stmt.u(5);
        } else {
          stmt.d(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.u(6);
        } else {
          stmt.d(6, value.getSubtitle());
        }
        stmt.m(7, value.getDuration());
        if (value.getUrl() == null) {
          stmt.u(8);
        } else {
          stmt.d(8, value.getUrl());
        }
        stmt.m(9, value.getLyrics_id());
        stmt.m(10, value.getGenre());
        if (value.getAccess_key() == null) {
          stmt.u(11);
        } else {
          stmt.d(11, value.getAccess_key());
        }
        if (value.getTrack_code() == null) {
          stmt.u(12);
        } else {
          stmt.d(12, value.getTrack_code());
        }
        stmt.m(13, value.getDate());
        final byte[] _tmp;
        // The artist list is converted again for each update, so the stored bytes always reflect
        // the Audio being passed, not the previous row.
        _tmp = __artistsTypeConverter.toBytes(value.getMain_artists());
        stmt.n(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_explicit() ? 1 : 0;
        stmt.m(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.is_licensed() ? 1 : 0;
        stmt.m(16, _tmp_2);
        stmt.m(17, value.getAlbum_part_number());
        stmt.m(18, value.getFriend_id());
        stmt.m(19, value.getPlaylist_id());
        stmt.m(20, value.getPodcast_owner_id());
        if (value.getCache_key() == null) {
          stmt.u(21);
        } else {
          stmt.d(21, value.getCache_key());
        }
        // The album and thumb nesting matches the insert bind. Updating with a null album sends
        // slots 22 to 34 to the u branch, just as inserting one would.
        final Audio.Album _tmpAlbum = value.getAlbum();
        if (_tmpAlbum != null) {
          stmt.m(22, _tmpAlbum.getId());
          stmt.m(23, _tmpAlbum.getOwner_id());
          if (_tmpAlbum.getTitle() == null) {
            stmt.u(24);
          } else {
            stmt.d(24, _tmpAlbum.getTitle());
          }
          if (_tmpAlbum.getAccess_key() == null) {
            stmt.u(25);
          } else {
            stmt.d(25, _tmpAlbum.getAccess_key());
          }
          final Audio.Album.Thumb _tmpAlbum_thumb = _tmpAlbum.getThumb();
          if (_tmpAlbum_thumb != null) {
            stmt.m(26, _tmpAlbum_thumb.getWidth());
            stmt.m(27, _tmpAlbum_thumb.getHeight());
            if (_tmpAlbum_thumb.getPhoto_34() == null) {
              stmt.u(28);
            } else {
              stmt.d(28, _tmpAlbum_thumb.getPhoto_34());
            }
            if (_tmpAlbum_thumb.getPhoto_68() == null) {
              stmt.u(29);
            } else {
              stmt.d(29, _tmpAlbum_thumb.getPhoto_68());
            }
            if (_tmpAlbum_thumb.getPhoto_135() == null) {
              stmt.u(30);
            } else {
              stmt.d(30, _tmpAlbum_thumb.getPhoto_135());
            }
            if (_tmpAlbum_thumb.getPhoto_270() == null) {
              stmt.u(31);
            } else {
              stmt.d(31, _tmpAlbum_thumb.getPhoto_270());
            }
            if (_tmpAlbum_thumb.getPhoto_300() == null) {
              stmt.u(32);
            } else {
              stmt.d(32, _tmpAlbum_thumb.getPhoto_300());
            }
            if (_tmpAlbum_thumb.getPhoto_600() == null) {
              stmt.u(33);
            } else {
              stmt.d(33, _tmpAlbum_thumb.getPhoto_600());
            }
            if (_tmpAlbum_thumb.getPhoto_1200() == null) {
              stmt.u(34);
            } else {
              stmt.d(34, _tmpAlbum_thumb.getPhoto_1200());
            }
          } else {
            stmt.u(26);
            stmt.u(27);
            stmt.u(28);
            stmt.u(29);
            stmt.u(30);
            stmt.u(31);
            stmt.u(32);
            stmt.u(33);
            stmt.u(34);
          }
        } else {
          stmt.u(22);
          stmt.u(23);
          stmt.u(24);
          stmt.u(25);
          stmt.u(26);
          stmt.u(27);
          stmt.u(28);
          stmt.u(29);
          stmt.u(30);
          stmt.u(31);
          stmt.u(32);
          stmt.u(33);
          stmt.u(34);
        }
        // Podcast slots 35 to 38 follow the same rules as on insert, including the u branch when
        // the size converter returns null.
        final Podcast _tmpPodcast_info = value.getPodcast_info();
        if (_tmpPodcast_info != null) {
          final byte[] _tmp_3;
          _tmp_3 = __photoSizeTypeConverter.toBytes(_tmpPodcast_info.getSizes());
          if (_tmp_3 == null) {
            stmt.u(35);
          } else {
            stmt.n(35, _tmp_3);
          }
          stmt.m(36, _tmpPodcast_info.getPlays());
          final int _tmp_4;
          _tmp_4 = _tmpPodcast_info.is_favorite() ? 1 : 0;
          stmt.m(37, _tmp_4);
          if (_tmpPodcast_info.getDescription() == null) {
            stmt.u(38);
          } else {
            stmt.d(38, _tmpPodcast_info.getDescription());
          }
        } else {
          stmt.u(35);
          stmt.u(36);
          stmt.u(37);
          stmt.u(38);
        }
        // Slot 39 is the WHERE _id placeholder and repeats slot 1. The update targets the row
        // whose _id equals the Audio's row id, and when no row has that id nothing changes.
        stmt.m(39, value.getRow_id());
      }
    };
    // Friend clear takes one int argument. Playlist rows are excluded by the fixed playlist_id = 0
    // in the query.
    this.__preparedStmtOfClearByFriend = new x_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = 0";
        return _query;
      }
    };
    // Podcast-owner clear has the same shape as the friend clear but is keyed on podcast_owner_id.
    this.__preparedStmtOfClearByPodcastOwner = new x_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0";
        return _query;
      }
    };
    // Playlist clean takes two int arguments, in the order friend_id then playlist_id. Passing
    // playlist id 0 deletes the same rows as the friend clear.
    this.__preparedStmtOfCleanByPlaylist = new x_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audios WHERE friend_id = ? AND playlist_id = ?";
        return _query;
      }
    };
    // Whole-table clear, with no arguments to bind.
    this.__preparedStmtOfClean = new x_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audios";
        return _query;
      }
    };
  }

  /**
   * Returns an empty immutable list. The two converters this class uses are constructed directly
   * as fields instead of being listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * assertNotSuspendingTransaction runs before the transaction opens. The write sits between
   * beginTransaction and the endTransaction in finally, and setTransactionSuccessful is reached
   * only if the adapter call returns without throwing.
   */
  @Override
  public void insert(final Audio audio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single Audio goes through the INSERT OR REPLACE adapter. An Audio with row id 0 lands
      // with _id NULL because of the nullif in that query.
      __insertionAdapterOfAudio.insert(audio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted inside one transaction. If any element's insert throws,
   * setTransactionSuccessful is skipped for the entire batch, not just for that element.
   */
  @Override
  public void insert(final List<Audio> audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list still opens and ends a transaction around the adapter call.
      __insertionAdapterOfAudio.insert(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is removed by its row id only. One transaction covers the whole list, so a throw
   * partway through skips setTransactionSuccessful for all of it.
   */
  @Override
  public void delete(final List<Audio> audios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple is the list counterpart of the handle call used in the single-item delete
      // below.
      __deletionAdapterOfAudio.handleMultiple(audios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single delete keyed on the row id. A row id that matches no row leaves the table unchanged.
   */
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

  /**
   * Writes every column of the row with this row id. The Audio must carry the _id of an existing
   * row, since the WHERE clause matches on it; otherwise no row is updated.
   */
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

  /**
   * Each element updates its own row by row id, and all of them run inside one transaction.
   */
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

  /**
   * Binding happens before beginTransaction. The statement is acquired first and released in the
   * finally after endTransaction, so it is returned even when J() throws.
   */
  @Override
  public void clearByFriend(final int ownerId) {
    __db.assertNotSuspendingTransaction();
    final q1.f_2 _stmt = __preparedStmtOfClearByFriend.acquire();
    int _argIndex = 1;
    // The ownerId parameter feeds the friend_id placeholder, not owner_id. For example, with rows
    // (friend 5, playlist 0) and (friend 5, playlist 7), clearByFriend(5) removes only the first.
    _stmt.m(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      // J() is the only work inside the transaction. If it throws, setTransactionSuccessful is
      // skipped and the finally still ends the transaction and releases the statement.
      _stmt.J();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByFriend.release(_stmt);
    }
  }

  /**
   * Runs the superclass updateByFriend inside one beginTransaction/endTransaction pair, reaching
   * setTransactionSuccessful only if that call returns normally. Unlike the other writes here, no
   * assertNotSuspendingTransaction check comes first.
   */
  @Override
  public void updateByFriend(final List<Audio> audios, final int user_id) {
    __db.beginTransaction();
    try {
      // super is AudioDao. The list and the id are passed through unchanged, and whatever it calls
      // on this object runs while the transaction is open.
      super.updateByFriend(audios, user_id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same acquire, bind, transaction and release sequence as clearByFriend. ownerId here feeds
   * podcast_owner_id, and rows with a non-zero playlist_id survive.
   */
  @Override
  public void clearByPodcastOwner(final int ownerId) {
    __db.assertNotSuspendingTransaction();
    final q1.f_2 _stmt = __preparedStmtOfClearByPodcastOwner.acquire();
    int _argIndex = 1;
    _stmt.m(_argIndex, ownerId);
    __db.beginTransaction();
    try {
      _stmt.J();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByPodcastOwner.release(_stmt);
    }
  }

  /**
   * The two arguments are bound in placeholder order: friendId to slot 1 and playlistId to slot 2.
   * Swapping them would compare friend_id against the playlist id.
   */
  @Override
  public void cleanByPlaylist(final int friendId, final int playlistId) {
    __db.assertNotSuspendingTransaction();
    final q1.f_2 _stmt = __preparedStmtOfCleanByPlaylist.acquire();
    int _argIndex = 1;
    _stmt.m(_argIndex, friendId);
    // _argIndex is set explicitly to each position rather than incremented. It must stay in step
    // with the order of the ? marks in the query.
    _argIndex = 2;
    _stmt.m(_argIndex, playlistId);
    __db.beginTransaction();
    try {
      _stmt.J();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanByPlaylist.release(_stmt);
    }
  }

  /**
   * There is nothing to bind. The whole table is deleted in one transaction, and the statement is
   * released in the finally.
   */
  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Builds a LiveData from the invalidation tracker, naming table audios. The query is not run
   * here; the Callable does the read each time it is invoked.
   */
  @Override
  public LiveData<List<Audio>> all() {
    // The first argument is 0, matching the number of ? marks. The query has no filter and no
    // ORDER BY, so rows come back in whatever order SQLite returns them.
    final u_2 _statement = u_2.a(0, "SELECT * FROM audios");
    // The second argument is false. The Callable captures _statement from this call, and every
    // invocation reuses that same object.
    return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
      // Produces one full snapshot of the table as a list of Audio objects, applying the album,
      // thumb and podcast rebuild rules below to each row.
      @Override
      public List<Audio> call() {
        // The cursor is opened per invocation with the shared _statement. The finally closes it on
        // every exit path, including when a column read throws.
        final Cursor _cursor = c_2.b(__db, _statement, false);
        try {
          // Each b_2.b result is later passed as the column argument to the cursor getters. The
          // lookups run once per invocation, before any row is read, so the row loop does no name
          // lookups.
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
          final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
          final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
          final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
          final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
          final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
          final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
          final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
          final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
          final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
          final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
          final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
          final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
          final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
          final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
          final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
          // The list is sized from getCount before iterating. An empty table gives an empty list,
          // never null.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and the
          // loop stops when it returns false.
          while(_cursor.moveToNext()) {
            final Audio _item;
            final int _tmpRowId;
            // The row id comes straight from _id, so Audio objects from this reader can be passed
            // back to update or delete, which both match on it.
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final String _tmpArtist;
            // Nullable strings get an isNull check before getString, so a NULL column becomes a
            // Java null in the Audio.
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
            // Int columns have no isNull check. Whatever getInt yields for the column is stored in
            // the Audio as is.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpLyricsId;
            _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            final String _tmpAccessKey;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccessKey = null;
            } else {
              _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final String _tmpTrackCode;
            if (_cursor.isNull(_cursorIndexOfTrackCode)) {
              _tmpTrackCode = null;
            } else {
              _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
            }
            final long _tmpDate;
            // date is the only column read with getLong; every other numeric column goes through
            // getInt.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final ArrayList<Artist> _tmpMainArtists;
            final byte[] _tmp;
            // A NULL main_artists column passes null to fromBytes. Whatever the converter returns
            // for null becomes the Audio's artist list.
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
            final boolean _tmpIs_explicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExplicit);
            // Any non-zero stored value reads as true: 1 and 2 both give true, and only 0 gives
            // false.
            _tmpIs_explicit = _tmp_1 != 0;
            final boolean _tmpIs_licensed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLicensed);
            _tmpIs_licensed = _tmp_2 != 0;
            final int _tmpAlbum_part_number;
            _tmpAlbum_part_number = _cursor.getInt(_cursorIndexOfAlbumPartNumber);
            final int _tmpFriend_id;
            // friend_id and playlist_id are copied into the Audio, so a row read here and written
            // back through update keeps its friend and playlist.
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
            // The album is rebuilt unless all thirteen album columns are NULL. A row whose only
            // non-NULL album column is album_title still yields an Album, and its id and owner id
            // are then read with getInt without a NULL check.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpOwnerId_1;
              _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpAccessKey_1;
              if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
                _tmpAccessKey_1 = null;
              } else {
                _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
              }
              final Audio.Album.Thumb _tmpThumb;
              // The thumb test covers only the nine thumb columns. An Album can therefore come
              // back with a null thumb while its own id and title are set.
              if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPhoto_34;
                if (_cursor.isNull(_cursorIndexOfPhoto34)) {
                  _tmpPhoto_34 = null;
                } else {
                  _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
                }
                final String _tmpPhoto_68;
                if (_cursor.isNull(_cursorIndexOfPhoto68)) {
                  _tmpPhoto_68 = null;
                } else {
                  _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
                }
                final String _tmpPhoto_135;
                if (_cursor.isNull(_cursorIndexOfPhoto135)) {
                  _tmpPhoto_135 = null;
                } else {
                  _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
                }
                final String _tmpPhoto_270;
                if (_cursor.isNull(_cursorIndexOfPhoto270)) {
                  _tmpPhoto_270 = null;
                } else {
                  _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
                }
                final String _tmpPhoto_300;
                if (_cursor.isNull(_cursorIndexOfPhoto300)) {
                  _tmpPhoto_300 = null;
                } else {
                  _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
                }
                final String _tmpPhoto_600;
                if (_cursor.isNull(_cursorIndexOfPhoto600)) {
                  _tmpPhoto_600 = null;
                } else {
                  _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
                }
                final String _tmpPhoto_1200;
                if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
                  _tmpPhoto_1200 = null;
                } else {
                  _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
                }
                // Thumb takes width, height and then the seven photo strings, in the same order as
                // the columns.
                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
              } else {
                _tmpThumb = null;
              }
              // Album arguments are id, owner id, title, access key and thumb.
              _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
            } else {
              _tmpAlbum = null;
            }
            final Podcast _tmpPodcast;
            // A Podcast is built when any of the four podcast columns is non-NULL. A row with only
            // podcast_plays set gets a Podcast whose sizes come from fromBytes(null) and whose
            // description is null.
            if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
              final PhotoSizes _tmpSizes;
              final byte[] _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSizes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
              }
              _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
              final int _tmpPlays;
              _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
              final boolean _tmpIs_favorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIs_favorite = _tmp_4 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              // Podcast arguments are sizes, plays, the favorite flag and the description.
              _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
            } else {
              _tmpPodcast = null;
            }
            // The constructor's argument order differs from the column order: album and podcast
            // come right after the artist list, ahead of the two flags, part number, friend,
            // playlist, podcast owner and cache key.
            _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement's o() call is left to finalize, so later
          // invocations of this Callable reuse the same bound statement.
          _cursor.close();
        }
      }

      // Java calls finalize when the Callable is garbage-collected. o() on the shared statement
      // therefore runs only then, never after an individual read.
      @Override
      public void finalize() {
        _statement.o();
      }
    });
  }

  /**
   * Returns a live list of the rows whose owner_id equals the argument, newest audio_id first.
   * Unlike byFriend it ignores playlist_id, so rows with any playlist id are included.
   */
  @Override
  public LiveData<List<Audio>> byOwner(final int ownerId) {
    // With ORDER BY audio_id DESC, audio ids 10, 42 and 7 come back as 42, 10, 7. There is one
    // placeholder, matching the first argument 1.
    final u_2 _statement = u_2.a(1, "SELECT * FROM audios WHERE owner_id = ? ORDER BY audio_id DESC");
    int _argIndex = 1;
    // The argument is bound once, outside the Callable, so every later read uses the same owner
    // id.
    _statement.m(_argIndex, ownerId);
    return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() {
        // Cursor handling is the same as in all(): opened per invocation and closed in the
        // finally.
        final Cursor _cursor = c_2.b(__db, _statement, false);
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
          final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
          final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
          final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
          final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
          final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
          final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
          final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
          final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
          final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
          final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
          final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
          final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
          final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
          final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
          final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
          // The row mapping below is identical to all(); only the query differs. A column change
          // must be made in every reader in this class.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            final int _tmpOwnerId;
            // Every row read here has an owner id equal to the bound argument, because the WHERE
            // clause filters on it.
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
            final int _tmpLyricsId;
            _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            final String _tmpAccessKey;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccessKey = null;
            } else {
              _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final String _tmpTrackCode;
            if (_cursor.isNull(_cursorIndexOfTrackCode)) {
              _tmpTrackCode = null;
            } else {
              _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final ArrayList<Artist> _tmpMainArtists;
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
            // The album test includes the nine thumb columns as well as the four album columns, so
            // thumb data alone, with NULL album id and title, still produces an Album.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpOwnerId_1;
              _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpAccessKey_1;
              if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
                _tmpAccessKey_1 = null;
              } else {
                _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
              }
              final Audio.Album.Thumb _tmpThumb;
              if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPhoto_34;
                if (_cursor.isNull(_cursorIndexOfPhoto34)) {
                  _tmpPhoto_34 = null;
                } else {
                  _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
                }
                final String _tmpPhoto_68;
                if (_cursor.isNull(_cursorIndexOfPhoto68)) {
                  _tmpPhoto_68 = null;
                } else {
                  _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
                }
                final String _tmpPhoto_135;
                if (_cursor.isNull(_cursorIndexOfPhoto135)) {
                  _tmpPhoto_135 = null;
                } else {
                  _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
                }
                final String _tmpPhoto_270;
                if (_cursor.isNull(_cursorIndexOfPhoto270)) {
                  _tmpPhoto_270 = null;
                } else {
                  _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
                }
                final String _tmpPhoto_300;
                if (_cursor.isNull(_cursorIndexOfPhoto300)) {
                  _tmpPhoto_300 = null;
                } else {
                  _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
                }
                final String _tmpPhoto_600;
                if (_cursor.isNull(_cursorIndexOfPhoto600)) {
                  _tmpPhoto_600 = null;
                } else {
                  _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
                }
                final String _tmpPhoto_1200;
                if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
                  _tmpPhoto_1200 = null;
                } else {
                  _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
                }
                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
              } else {
                _tmpThumb = null;
              }
              _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
            } else {
              _tmpAlbum = null;
            }
            final Podcast _tmpPodcast;
            if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
              final PhotoSizes _tmpSizes;
              final byte[] _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSizes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
              }
              _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
              final int _tmpPlays;
              _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
              final boolean _tmpIs_favorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIs_favorite = _tmp_4 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
            } else {
              _tmpPodcast = null;
            }
            _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Finalization of this reader's statement again waits until its Callable is
        // garbage-collected.
        _statement.o();
      }
    });
  }

  /**
   * Reads at most one row synchronously and returns null when none matches. The second parameter,
   * named ownerId, is compared with friend_id, not owner_id.
   */
  @Override
  public Audio byId(final int audioId, final int ownerId) {
    // Two placeholders, audio_id then friend_id. LIMIT 1 keeps at most one row even if several
    // rows share that pair.
    final u_2 _statement = u_2.a(2, "SELECT * FROM audios WHERE audio_id = ? AND friend_id = ? LIMIT 1");
    int _argIndex = 1;
    _statement.m(_argIndex, audioId);
    _argIndex = 2;
    _statement.m(_argIndex, ownerId);
    // The check comes after binding and before the query runs, the same order used by every direct
    // reader in this class.
    __db.assertNotSuspendingTransaction();
    // There is no LiveData here: the cursor is read once, then the finally closes the cursor and
    // calls o() on the statement.
    final Cursor _cursor = c_2.b(__db, _statement, false);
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
      final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
      final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
      final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
      final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
      final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
      final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
      final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
      final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
      final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
      final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
      final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
      final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
      final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
      final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
      final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
      final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
      final Audio _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
        final int _tmpLyricsId;
        _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpAccessKey;
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final String _tmpTrackCode;
        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
          _tmpTrackCode = null;
        } else {
          _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final ArrayList<Artist> _tmpMainArtists;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
        }
        _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOwnerId_1;
          _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          }
          final String _tmpAccessKey_1;
          if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
            _tmpAccessKey_1 = null;
          } else {
            _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
          }
          final Audio.Album.Thumb _tmpThumb;
          if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPhoto_34;
            if (_cursor.isNull(_cursorIndexOfPhoto34)) {
              _tmpPhoto_34 = null;
            } else {
              _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
            }
            final String _tmpPhoto_68;
            if (_cursor.isNull(_cursorIndexOfPhoto68)) {
              _tmpPhoto_68 = null;
            } else {
              _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
            }
            final String _tmpPhoto_135;
            if (_cursor.isNull(_cursorIndexOfPhoto135)) {
              _tmpPhoto_135 = null;
            } else {
              _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
            }
            final String _tmpPhoto_270;
            if (_cursor.isNull(_cursorIndexOfPhoto270)) {
              _tmpPhoto_270 = null;
            } else {
              _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
            }
            final String _tmpPhoto_300;
            if (_cursor.isNull(_cursorIndexOfPhoto300)) {
              _tmpPhoto_300 = null;
            } else {
              _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
            }
            final String _tmpPhoto_600;
            if (_cursor.isNull(_cursorIndexOfPhoto600)) {
              _tmpPhoto_600 = null;
            } else {
              _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
            }
            final String _tmpPhoto_1200;
            if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
              _tmpPhoto_1200 = null;
            } else {
              _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
            }
            _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
          } else {
            _tmpThumb = null;
          }
          _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
        } else {
          _tmpAlbum = null;
        }
        final Podcast _tmpPodcast;
        if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
          final PhotoSizes _tmpSizes;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSizes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
          }
          _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
          final int _tmpPlays;
          _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
          final boolean _tmpIs_favorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIs_favorite = _tmp_4 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
        } else {
          _tmpPodcast = null;
        }
        _result = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
      } else {
        // When no row matches, the caller gets null, not an empty Audio.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // o() runs after close, on the exception path too, because this statement is not shared with
      // any later call.
      _statement.o();
    }
  }

  /**
   * Looks up one row by cache_key and returns null when none matches. The key is compared exactly,
   * with no friend or playlist filter.
   */
  @Override
  public Audio byCacheKey(final String cacheKey) {
    final u_2 _statement = u_2.a(1, "SELECT * FROM audios WHERE cache_key = ? LIMIT 1");
    int _argIndex = 1;
    // A null cacheKey takes the u branch instead of d. Rows stored with a NULL cache_key can never
    // match, since = is never true for a stored NULL.
    if (cacheKey == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, cacheKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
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
      final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
      final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
      final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
      final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
      final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
      final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
      final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
      final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
      final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
      final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
      final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
      final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
      final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
      final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
      final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
      final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
      final Audio _result;
      // Only the first row is mapped, and with LIMIT 1 there is at most one.
      if(_cursor.moveToFirst()) {
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
        final int _tmpLyricsId;
        _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpAccessKey;
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final String _tmpTrackCode;
        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
          _tmpTrackCode = null;
        } else {
          _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final ArrayList<Artist> _tmpMainArtists;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
        }
        _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
          // When a row is found, the cache key read back equals the argument, because the row was
          // matched on it.
          _tmpCache_key = _cursor.getString(_cursorIndexOfCacheKey);
        }
        // Album fields are read only inside the non-NULL branch, so no getInt call runs on album
        // columns for rows without an album.
        final Audio.Album _tmpAlbum;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOwnerId_1;
          _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          }
          final String _tmpAccessKey_1;
          if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
            _tmpAccessKey_1 = null;
          } else {
            _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
          }
          final Audio.Album.Thumb _tmpThumb;
          if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPhoto_34;
            if (_cursor.isNull(_cursorIndexOfPhoto34)) {
              _tmpPhoto_34 = null;
            } else {
              _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
            }
            final String _tmpPhoto_68;
            if (_cursor.isNull(_cursorIndexOfPhoto68)) {
              _tmpPhoto_68 = null;
            } else {
              _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
            }
            final String _tmpPhoto_135;
            if (_cursor.isNull(_cursorIndexOfPhoto135)) {
              _tmpPhoto_135 = null;
            } else {
              _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
            }
            final String _tmpPhoto_270;
            if (_cursor.isNull(_cursorIndexOfPhoto270)) {
              _tmpPhoto_270 = null;
            } else {
              _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
            }
            final String _tmpPhoto_300;
            if (_cursor.isNull(_cursorIndexOfPhoto300)) {
              _tmpPhoto_300 = null;
            } else {
              _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
            }
            final String _tmpPhoto_600;
            if (_cursor.isNull(_cursorIndexOfPhoto600)) {
              _tmpPhoto_600 = null;
            } else {
              _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
            }
            final String _tmpPhoto_1200;
            if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
              _tmpPhoto_1200 = null;
            } else {
              _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
            }
            _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
          } else {
            _tmpThumb = null;
          }
          _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
        } else {
          _tmpAlbum = null;
        }
        final Podcast _tmpPodcast;
        if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
          final PhotoSizes _tmpSizes;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSizes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
          }
          _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
          final int _tmpPlays;
          _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
          final boolean _tmpIs_favorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIs_favorite = _tmp_4 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
        } else {
          _tmpPodcast = null;
        }
        _result = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Returns a live list of one friend's rows outside playlists (playlist_id 0), with no ORDER BY.
   * It selects exactly the rows clearByFriend deletes.
   */
  @Override
  public LiveData<List<Audio>> byFriend(final int ownerId) {
    // ownerId binds to friend_id. Rows with playlist_id 7 for the same friend belong to
    // byPlaylist(friend, 7) instead.
    final u_2 _statement = u_2.a(1, "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = 0");
    int _argIndex = 1;
    _statement.m(_argIndex, ownerId);
    // As in the other live readers, the bound statement is captured by the Callable and reused on
    // every invocation until finalize.
    return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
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
          final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
          final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
          final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
          final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
          final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
          final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
          final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
          final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
          final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
          final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
          final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
          final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
          final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
          final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
          final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
            final int _tmpLyricsId;
            _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            final String _tmpAccessKey;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccessKey = null;
            } else {
              _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final String _tmpTrackCode;
            if (_cursor.isNull(_cursorIndexOfTrackCode)) {
              _tmpTrackCode = null;
            } else {
              _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final ArrayList<Artist> _tmpMainArtists;
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
            // In these rows friend_id always equals the bound id and playlist_id is always 0,
            // because the WHERE clause fixes both.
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
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpOwnerId_1;
              _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpAccessKey_1;
              if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
                _tmpAccessKey_1 = null;
              } else {
                _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
              }
              final Audio.Album.Thumb _tmpThumb;
              if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPhoto_34;
                if (_cursor.isNull(_cursorIndexOfPhoto34)) {
                  _tmpPhoto_34 = null;
                } else {
                  _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
                }
                final String _tmpPhoto_68;
                if (_cursor.isNull(_cursorIndexOfPhoto68)) {
                  _tmpPhoto_68 = null;
                } else {
                  _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
                }
                final String _tmpPhoto_135;
                if (_cursor.isNull(_cursorIndexOfPhoto135)) {
                  _tmpPhoto_135 = null;
                } else {
                  _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
                }
                final String _tmpPhoto_270;
                if (_cursor.isNull(_cursorIndexOfPhoto270)) {
                  _tmpPhoto_270 = null;
                } else {
                  _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
                }
                final String _tmpPhoto_300;
                if (_cursor.isNull(_cursorIndexOfPhoto300)) {
                  _tmpPhoto_300 = null;
                } else {
                  _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
                }
                final String _tmpPhoto_600;
                if (_cursor.isNull(_cursorIndexOfPhoto600)) {
                  _tmpPhoto_600 = null;
                } else {
                  _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
                }
                final String _tmpPhoto_1200;
                if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
                  _tmpPhoto_1200 = null;
                } else {
                  _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
                }
                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
              } else {
                _tmpThumb = null;
              }
              _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
            } else {
              _tmpAlbum = null;
            }
            final Podcast _tmpPodcast;
            if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
              final PhotoSizes _tmpSizes;
              final byte[] _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSizes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
              }
              _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
              final int _tmpPlays;
              _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
              final boolean _tmpIs_favorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIs_favorite = _tmp_4 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
            } else {
              _tmpPodcast = null;
            }
            _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.o();
      }
    });
  }

  /**
   * Returns a live list for one friend's one playlist, with no ORDER BY. With playlistId 0 it
   * returns the same rows as byFriend.
   */
  @Override
  public LiveData<List<Audio>> byPlaylist(final int friendId, final int playlistId) {
    // The placeholders are friend_id then playlist_id, and the bindings below keep that order.
    final u_2 _statement = u_2.a(2, "SELECT * FROM audios WHERE friend_id = ? AND playlist_id = ?");
    int _argIndex = 1;
    _statement.m(_argIndex, friendId);
    _argIndex = 2;
    _statement.m(_argIndex, playlistId);
    return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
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
          final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
          final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
          final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
          final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
          final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
          final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
          final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
          final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
          final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
          final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
          final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
          final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
          final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
          final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
          final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
          // As in the other live readers, an empty result still produces an empty list, not null.
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
            final int _tmpLyricsId;
            _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            final String _tmpAccessKey;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccessKey = null;
            } else {
              _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final String _tmpTrackCode;
            if (_cursor.isNull(_cursorIndexOfTrackCode)) {
              _tmpTrackCode = null;
            } else {
              _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final ArrayList<Artist> _tmpMainArtists;
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
            // Every row here carries the bound friend and playlist ids. Writing one back through
            // update keeps it in the same playlist.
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
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpOwnerId_1;
              _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpAccessKey_1;
              if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
                _tmpAccessKey_1 = null;
              } else {
                _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
              }
              final Audio.Album.Thumb _tmpThumb;
              if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPhoto_34;
                if (_cursor.isNull(_cursorIndexOfPhoto34)) {
                  _tmpPhoto_34 = null;
                } else {
                  _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
                }
                final String _tmpPhoto_68;
                if (_cursor.isNull(_cursorIndexOfPhoto68)) {
                  _tmpPhoto_68 = null;
                } else {
                  _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
                }
                final String _tmpPhoto_135;
                if (_cursor.isNull(_cursorIndexOfPhoto135)) {
                  _tmpPhoto_135 = null;
                } else {
                  _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
                }
                final String _tmpPhoto_270;
                if (_cursor.isNull(_cursorIndexOfPhoto270)) {
                  _tmpPhoto_270 = null;
                } else {
                  _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
                }
                final String _tmpPhoto_300;
                if (_cursor.isNull(_cursorIndexOfPhoto300)) {
                  _tmpPhoto_300 = null;
                } else {
                  _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
                }
                final String _tmpPhoto_600;
                if (_cursor.isNull(_cursorIndexOfPhoto600)) {
                  _tmpPhoto_600 = null;
                } else {
                  _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
                }
                final String _tmpPhoto_1200;
                if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
                  _tmpPhoto_1200 = null;
                } else {
                  _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
                }
                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
              } else {
                _tmpThumb = null;
              }
              _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
            } else {
              _tmpAlbum = null;
            }
            final Podcast _tmpPodcast;
            if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
              final PhotoSizes _tmpSizes;
              final byte[] _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSizes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
              }
              _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
              final int _tmpPlays;
              _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
              final boolean _tmpIs_favorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIs_favorite = _tmp_4 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
            } else {
              _tmpPodcast = null;
            }
            _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.o();
      }
    });
  }

  /**
   * Returns the first row for this friend and url, or null. With no LIMIT or ORDER BY, several
   * matches yield whichever row SQLite returns first.
   */
  @Override
  public Audio byUrl(final String url, final int ownerId) {
    // friend_id comes first in this query even though url is the first parameter: _argIndex 1
    // takes ownerId and 2 takes url.
    final u_2 _statement = u_2.a(2, "SELECT * FROM audios WHERE friend_id = ? AND url = ?");
    int _argIndex = 1;
    _statement.m(_argIndex, ownerId);
    _argIndex = 2;
    // A stored url of NULL never satisfies url = ?, so rows saved without a url cannot be found
    // here.
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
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
      final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
      final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
      final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
      final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
      final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
      final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
      final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
      final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
      final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
      final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
      final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
      final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
      final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
      final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
      final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
      final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
      final Audio _result;
      // Matching rows after the first are left unread and are dropped when the cursor closes.
      if(_cursor.moveToFirst()) {
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
        final int _tmpLyricsId;
        _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpAccessKey;
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final String _tmpTrackCode;
        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
          _tmpTrackCode = null;
        } else {
          _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final ArrayList<Artist> _tmpMainArtists;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
        }
        _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOwnerId_1;
          _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          }
          final String _tmpAccessKey_1;
          if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
            _tmpAccessKey_1 = null;
          } else {
            _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
          }
          final Audio.Album.Thumb _tmpThumb;
          if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPhoto_34;
            if (_cursor.isNull(_cursorIndexOfPhoto34)) {
              _tmpPhoto_34 = null;
            } else {
              _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
            }
            final String _tmpPhoto_68;
            if (_cursor.isNull(_cursorIndexOfPhoto68)) {
              _tmpPhoto_68 = null;
            } else {
              _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
            }
            final String _tmpPhoto_135;
            if (_cursor.isNull(_cursorIndexOfPhoto135)) {
              _tmpPhoto_135 = null;
            } else {
              _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
            }
            final String _tmpPhoto_270;
            if (_cursor.isNull(_cursorIndexOfPhoto270)) {
              _tmpPhoto_270 = null;
            } else {
              _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
            }
            final String _tmpPhoto_300;
            if (_cursor.isNull(_cursorIndexOfPhoto300)) {
              _tmpPhoto_300 = null;
            } else {
              _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
            }
            final String _tmpPhoto_600;
            if (_cursor.isNull(_cursorIndexOfPhoto600)) {
              _tmpPhoto_600 = null;
            } else {
              _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
            }
            final String _tmpPhoto_1200;
            if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
              _tmpPhoto_1200 = null;
            } else {
              _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
            }
            _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
          } else {
            _tmpThumb = null;
          }
          _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
        } else {
          _tmpAlbum = null;
        }
        final Podcast _tmpPodcast;
        if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
          final PhotoSizes _tmpSizes;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSizes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
          }
          _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
          final int _tmpPlays;
          _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
          final boolean _tmpIs_favorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIs_favorite = _tmp_4 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
        } else {
          _tmpPodcast = null;
        }
        _result = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Looks for the url in any row, regardless of friend, owner or playlist. LIMIT 1 caps the result
   * at one row, and with no ORDER BY which row that is is not fixed.
   */
  @Override
  public Audio byUrl(final String url) {
    final u_2 _statement = u_2.a(1, "SELECT * FROM audios WHERE url = ? LIMIT 1");
    int _argIndex = 1;
    // The null handling for url is the same as in the two-argument overload: a null url takes the
    // u branch.
    if (url == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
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
      final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
      final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
      final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
      final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
      final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
      final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
      final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
      final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
      final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
      final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
      final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
      final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
      final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
      final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
      final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
      final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
      final Audio _result;
      // If the same url is stored for several friends or playlists, only one of those rows is
      // returned.
      if(_cursor.moveToFirst()) {
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
        final int _tmpLyricsId;
        _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpAccessKey;
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final String _tmpTrackCode;
        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
          _tmpTrackCode = null;
        } else {
          _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final ArrayList<Artist> _tmpMainArtists;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
        }
        _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOwnerId_1;
          _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          }
          final String _tmpAccessKey_1;
          if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
            _tmpAccessKey_1 = null;
          } else {
            _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
          }
          final Audio.Album.Thumb _tmpThumb;
          if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPhoto_34;
            if (_cursor.isNull(_cursorIndexOfPhoto34)) {
              _tmpPhoto_34 = null;
            } else {
              _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
            }
            final String _tmpPhoto_68;
            if (_cursor.isNull(_cursorIndexOfPhoto68)) {
              _tmpPhoto_68 = null;
            } else {
              _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
            }
            final String _tmpPhoto_135;
            if (_cursor.isNull(_cursorIndexOfPhoto135)) {
              _tmpPhoto_135 = null;
            } else {
              _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
            }
            final String _tmpPhoto_270;
            if (_cursor.isNull(_cursorIndexOfPhoto270)) {
              _tmpPhoto_270 = null;
            } else {
              _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
            }
            final String _tmpPhoto_300;
            if (_cursor.isNull(_cursorIndexOfPhoto300)) {
              _tmpPhoto_300 = null;
            } else {
              _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
            }
            final String _tmpPhoto_600;
            if (_cursor.isNull(_cursorIndexOfPhoto600)) {
              _tmpPhoto_600 = null;
            } else {
              _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
            }
            final String _tmpPhoto_1200;
            if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
              _tmpPhoto_1200 = null;
            } else {
              _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
            }
            _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
          } else {
            _tmpThumb = null;
          }
          _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
        } else {
          _tmpAlbum = null;
        }
        final Podcast _tmpPodcast;
        if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
          final PhotoSizes _tmpSizes;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSizes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
          }
          _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
          final int _tmpPlays;
          _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
          final boolean _tmpIs_favorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIs_favorite = _tmp_4 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
        } else {
          _tmpPodcast = null;
        }
        _result = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Returns a live list of a podcast owner's rows outside playlists, the read counterpart of
   * clearByPodcastOwner.
   */
  @Override
  public LiveData<List<Audio>> byPodcastOwner(final int ownerId) {
    // Filters on podcast_owner_id, not owner_id or friend_id, and requires playlist_id to be 0.
    final u_2 _statement = u_2.a(1, "SELECT * FROM audios WHERE podcast_owner_id = ? AND playlist_id = 0");
    int _argIndex = 1;
    _statement.m(_argIndex, ownerId);
    return __db.getInvalidationTracker().b(new String[]{"audios"}, false, new Callable<List<Audio>>() {
      @Override
      public List<Audio> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false);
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
          final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
          final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
          final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
          final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
          final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
          final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
          final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
          final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
          final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
          final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
          final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
          final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
          final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
          final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
          final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
          final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
          final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Audio _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpAudioId;
            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
            final int _tmpLyricsId;
            _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
            final int _tmpGenre;
            _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
            final String _tmpAccessKey;
            if (_cursor.isNull(_cursorIndexOfAccessKey)) {
              _tmpAccessKey = null;
            } else {
              _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
            }
            final String _tmpTrackCode;
            if (_cursor.isNull(_cursorIndexOfTrackCode)) {
              _tmpTrackCode = null;
            } else {
              _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final ArrayList<Artist> _tmpMainArtists;
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfMainArtists)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
            }
            _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
            // Every row read here has playlist_id 0 and a podcast owner id equal to the bound
            // argument.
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
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpOwnerId_1;
              _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpAccessKey_1;
              if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
                _tmpAccessKey_1 = null;
              } else {
                _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
              }
              final Audio.Album.Thumb _tmpThumb;
              if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPhoto_34;
                if (_cursor.isNull(_cursorIndexOfPhoto34)) {
                  _tmpPhoto_34 = null;
                } else {
                  _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
                }
                final String _tmpPhoto_68;
                if (_cursor.isNull(_cursorIndexOfPhoto68)) {
                  _tmpPhoto_68 = null;
                } else {
                  _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
                }
                final String _tmpPhoto_135;
                if (_cursor.isNull(_cursorIndexOfPhoto135)) {
                  _tmpPhoto_135 = null;
                } else {
                  _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
                }
                final String _tmpPhoto_270;
                if (_cursor.isNull(_cursorIndexOfPhoto270)) {
                  _tmpPhoto_270 = null;
                } else {
                  _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
                }
                final String _tmpPhoto_300;
                if (_cursor.isNull(_cursorIndexOfPhoto300)) {
                  _tmpPhoto_300 = null;
                } else {
                  _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
                }
                final String _tmpPhoto_600;
                if (_cursor.isNull(_cursorIndexOfPhoto600)) {
                  _tmpPhoto_600 = null;
                } else {
                  _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
                }
                final String _tmpPhoto_1200;
                if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
                  _tmpPhoto_1200 = null;
                } else {
                  _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
                }
                _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
              } else {
                _tmpThumb = null;
              }
              _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
            } else {
              _tmpAlbum = null;
            }
            final Podcast _tmpPodcast;
            if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
              final PhotoSizes _tmpSizes;
              final byte[] _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSizes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
              }
              _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
              final int _tmpPlays;
              _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
              final boolean _tmpIs_favorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIs_favorite = _tmp_4 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
            } else {
              _tmpPodcast = null;
            }
            _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.o();
      }
    });
  }

  /**
   * Runs synchronously and returns the number of rows whose audio_id is not NULL.
   */
  @Override
  public int count() {
    // COUNT(audio_id) skips rows with a NULL audio_id, so it can be lower than the row count. An
    // empty table gives 0.
    final String _sql = "SELECT COUNT(audio_id) FROM audios";
    final u_2 _statement = u_2.a(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
    try {
      final int _result;
      // An aggregate with no GROUP BY yields one row even on an empty table, so the result
      // normally comes from column 0 and the else branch is a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Returns a synchronous list of rows that match owner id, title and artist exactly. It returns
   * an empty list, not null, when nothing matches.
   */
  @Override
  public List<Audio> findBy(final int ownerId, final String title, final String artist) {
    // Three placeholders in the order owner_id, title, artist, matching the first argument 3. Rows
    // whose stored title or artist is NULL never satisfy the = tests, whatever is passed.
    final u_2 _statement = u_2.a(3, "SELECT * FROM audios WHERE owner_id = ? AND title = ? AND artist = ?");
    int _argIndex = 1;
    _statement.m(_argIndex, ownerId);
    _argIndex = 2;
    // title and artist each get their own null branch, at slots 2 and 3.
    if (title == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, title);
    }
    _argIndex = 3;
    if (artist == null) {
      _statement.u(_argIndex);
    } else {
      _statement.d(_argIndex, artist);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false);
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
      final int _cursorIndexOfId = b_2.b(_cursor, "album_id");
      final int _cursorIndexOfOwnerId_1 = b_2.b(_cursor, "album_owner_id");
      final int _cursorIndexOfTitle_1 = b_2.b(_cursor, "album_title");
      final int _cursorIndexOfAccessKey_1 = b_2.b(_cursor, "album_access_key");
      final int _cursorIndexOfWidth = b_2.b(_cursor, "album_thumb_width");
      final int _cursorIndexOfHeight = b_2.b(_cursor, "album_thumb_height");
      final int _cursorIndexOfPhoto34 = b_2.b(_cursor, "album_thumb_photo_34");
      final int _cursorIndexOfPhoto68 = b_2.b(_cursor, "album_thumb_photo_68");
      final int _cursorIndexOfPhoto135 = b_2.b(_cursor, "album_thumb_photo_135");
      final int _cursorIndexOfPhoto270 = b_2.b(_cursor, "album_thumb_photo_270");
      final int _cursorIndexOfPhoto300 = b_2.b(_cursor, "album_thumb_photo_300");
      final int _cursorIndexOfPhoto600 = b_2.b(_cursor, "album_thumb_photo_600");
      final int _cursorIndexOfPhoto1200 = b_2.b(_cursor, "album_thumb_photo_1200");
      final int _cursorIndexOfSizes = b_2.b(_cursor, "podcast_sizes");
      final int _cursorIndexOfPlays = b_2.b(_cursor, "podcast_plays");
      final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "podcast_is_favorite");
      final int _cursorIndexOfDescription = b_2.b(_cursor, "podcast_description");
      // The list is sized from getCount as in the live readers. Unlike them, both the cursor and
      // the statement are finished here in one finally.
      final List<Audio> _result = new ArrayList<Audio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Audio _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final int _tmpAudioId;
        _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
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
        final int _tmpLyricsId;
        _tmpLyricsId = _cursor.getInt(_cursorIndexOfLyricsId);
        final int _tmpGenre;
        _tmpGenre = _cursor.getInt(_cursorIndexOfGenre);
        final String _tmpAccessKey;
        if (_cursor.isNull(_cursorIndexOfAccessKey)) {
          _tmpAccessKey = null;
        } else {
          _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
        }
        final String _tmpTrackCode;
        if (_cursor.isNull(_cursorIndexOfTrackCode)) {
          _tmpTrackCode = null;
        } else {
          _tmpTrackCode = _cursor.getString(_cursorIndexOfTrackCode);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final ArrayList<Artist> _tmpMainArtists;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfMainArtists)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfMainArtists);
        }
        _tmpMainArtists = __artistsTypeConverter.fromBytes(_tmp);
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
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwnerId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfAccessKey_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOwnerId_1;
          _tmpOwnerId_1 = _cursor.getInt(_cursorIndexOfOwnerId_1);
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle_1)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          }
          final String _tmpAccessKey_1;
          if (_cursor.isNull(_cursorIndexOfAccessKey_1)) {
            _tmpAccessKey_1 = null;
          } else {
            _tmpAccessKey_1 = _cursor.getString(_cursorIndexOfAccessKey_1);
          }
          final Audio.Album.Thumb _tmpThumb;
          if (!(_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfPhoto34) && _cursor.isNull(_cursorIndexOfPhoto68) && _cursor.isNull(_cursorIndexOfPhoto135) && _cursor.isNull(_cursorIndexOfPhoto270) && _cursor.isNull(_cursorIndexOfPhoto300) && _cursor.isNull(_cursorIndexOfPhoto600) && _cursor.isNull(_cursorIndexOfPhoto1200))) {
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpPhoto_34;
            if (_cursor.isNull(_cursorIndexOfPhoto34)) {
              _tmpPhoto_34 = null;
            } else {
              _tmpPhoto_34 = _cursor.getString(_cursorIndexOfPhoto34);
            }
            final String _tmpPhoto_68;
            if (_cursor.isNull(_cursorIndexOfPhoto68)) {
              _tmpPhoto_68 = null;
            } else {
              _tmpPhoto_68 = _cursor.getString(_cursorIndexOfPhoto68);
            }
            final String _tmpPhoto_135;
            if (_cursor.isNull(_cursorIndexOfPhoto135)) {
              _tmpPhoto_135 = null;
            } else {
              _tmpPhoto_135 = _cursor.getString(_cursorIndexOfPhoto135);
            }
            final String _tmpPhoto_270;
            if (_cursor.isNull(_cursorIndexOfPhoto270)) {
              _tmpPhoto_270 = null;
            } else {
              _tmpPhoto_270 = _cursor.getString(_cursorIndexOfPhoto270);
            }
            final String _tmpPhoto_300;
            if (_cursor.isNull(_cursorIndexOfPhoto300)) {
              _tmpPhoto_300 = null;
            } else {
              _tmpPhoto_300 = _cursor.getString(_cursorIndexOfPhoto300);
            }
            final String _tmpPhoto_600;
            if (_cursor.isNull(_cursorIndexOfPhoto600)) {
              _tmpPhoto_600 = null;
            } else {
              _tmpPhoto_600 = _cursor.getString(_cursorIndexOfPhoto600);
            }
            final String _tmpPhoto_1200;
            if (_cursor.isNull(_cursorIndexOfPhoto1200)) {
              _tmpPhoto_1200 = null;
            } else {
              _tmpPhoto_1200 = _cursor.getString(_cursorIndexOfPhoto1200);
            }
            _tmpThumb = new Audio.Album.Thumb(_tmpWidth,_tmpHeight,_tmpPhoto_34,_tmpPhoto_68,_tmpPhoto_135,_tmpPhoto_270,_tmpPhoto_300,_tmpPhoto_600,_tmpPhoto_1200);
          } else {
            _tmpThumb = null;
          }
          _tmpAlbum = new Audio.Album(_tmpId,_tmpOwnerId_1,_tmpTitle_1,_tmpAccessKey_1,_tmpThumb);
        } else {
          _tmpAlbum = null;
        }
        final Podcast _tmpPodcast;
        if (!(_cursor.isNull(_cursorIndexOfSizes) && _cursor.isNull(_cursorIndexOfPlays) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfDescription))) {
          final PhotoSizes _tmpSizes;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSizes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfSizes);
          }
          _tmpSizes = __photoSizeTypeConverter.fromBytes(_tmp_3);
          final int _tmpPlays;
          _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
          final boolean _tmpIs_favorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIs_favorite = _tmp_4 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpPodcast = new Podcast(_tmpSizes,_tmpPlays,_tmpIs_favorite,_tmpDescription);
        } else {
          _tmpPodcast = null;
        }
        _item = new Audio(_tmpRowId,_tmpAudioId,_tmpOwnerId,_tmpArtist,_tmpTitle,_tmpSubtitle,_tmpDuration,_tmpUrl,_tmpLyricsId,_tmpGenre,_tmpAccessKey,_tmpTrackCode,_tmpDate,_tmpMainArtists,_tmpAlbum,_tmpPodcast,_tmpIs_explicit,_tmpIs_licensed,_tmpAlbum_part_number,_tmpFriend_id,_tmpPlaylist_id,_tmpPodcast_owner_id,_tmpCache_key);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  /**
   * Wraps the superclass updateByFriend in one transaction. setTransactionSuccessful is reached
   * only if that call returns without throwing, and endTransaction runs either way.
   */
  @Override
  public void updateByFriend(final List<Audio> audios, final int friendId) {
    __db.beginTransaction();
    try {
      // The friend id is passed to super as given, and any reads or writes it makes run while this
      // transaction is open.
      super.updateByFriend(audios, friendId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
