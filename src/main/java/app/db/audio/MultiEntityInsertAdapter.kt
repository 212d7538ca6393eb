/*
 * A single Room insert adapter serves six entity types, chosen by kind: communities, iTunes track
 * info, radio stations, search history, users and, for any other value, friend tuples. createQuery
 * returns the INSERT for the kind, and bind fills its placeholders from the entity. For each kind,
 * the bind positions must therefore line up with that statement's column list. Room's insert uses
 * both methods, so an adapter built with one kind may only be given entities of the matching type;
 * otherwise the cast in bind throws ClassCastException.
 */
package app.db.audio

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.torsalia.garraro.data.db.entity.CommunityEntity
import ru.torsalia.garraro.data.db.entity.FriendTupleEntity
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import ru.torsalia.garraro.data.db.entity.SearchHistory
import ru.torsalia.garraro.data.db.entity.UserEntity

// kind selects the entity type and its table
internal class MultiEntityInsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * Placeholder numbers are 1-based and follow the column order in createQuery. Moving a column
     * in one place but not the other writes values into the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val value = entity as CommunityEntity
                // For communities, every field, including deactivated and photo, is bound as
                // non-null.
                statement.bindLong(1, value.id.toLong())
                statement.bindText(2, value.name)
                statement.bindText(3, value.screenName)
                statement.bindText(4, value.deactivated)
                statement.bindLong(5, value.type.toLong())
                statement.bindText(6, value.photo)
                statement.bindLong(7, value.membersCount.toLong())
            }

            1 -> {
                val value = entity as ItunesTrackInfo
                // tag fills the audio_cache_key column, which is first in the kind-1 statement.
                statement.bindText(1, value.tag)
                // A nullable text field binds SQL NULL instead of text when it is absent.
                if (value.wrapperType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, value.wrapperType!!)
                }
                if (value.trackName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, value.trackName!!)
                }
                if (value.artistName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, value.artistName!!)
                }
                if (value.country == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, value.country!!)
                }
                if (value.primaryGenreName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value.primaryGenreName!!)
                }
                if (value.artworkUrl100 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, value.artworkUrl100!!)
                }
                // trackNumber is the only non-text column for kind 1 and is always bound, never
                // NULL.
                statement.bindLong(8, value.trackNumber.toLong())
            }

            2 -> {
                val value = entity as RadioStationEntity
                statement.bindText(1, value.id)
                if (value.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, value.name)
                }
                if (value.homepage == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, value.homepage)
                }
                if (value.country == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, value.country)
                }
                if (value.countryCode == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, value.countryCode)
                }
                if (value.favicon == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value.favicon)
                }
                if (value.urlResolved == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, value.urlResolved)
                }
                if (value.state == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, value.state)
                }
                if (value.tags == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, value.tags)
                }
                statement.bindLong(10, value.votes.toLong())
                // The hls and is_favorite flags are stored as 1 or 0.
                statement.bindLong(11, if (value.hls) 1 else 0.toLong())
                statement.bindLong(12, value.bitrate.toLong())
                statement.bindLong(13, if (value.isFavorite) 1 else 0.toLong())
            }

            3 -> {
                val value = entity as SearchHistory
                // An id of 0 reaches the table as NULL through nullif in the kind-3 statement. Any
                // other id is stored as given and, with OR REPLACE, overwrites a conflicting row.
                statement.bindLong(1, value.id.toLong())
                statement.bindText(2, value.value)
            }

            4 -> {
                val value = entity as UserEntity
                statement.bindLong(1, value.id.toLong())
                statement.bindText(2, value.firstName)
                statement.bindText(3, value.lastName)
                statement.bindText(4, value.screenName)
                statement.bindText(5, value.deactivated)
                if (value.photoSmall == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value.photoSmall)
                }
                if (value.photoMedium == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, value.photoMedium)
                }
            }

            else -> {
                // Every kind other than 0 to 4 is treated as a friend tuple.
                val value = entity as FriendTupleEntity
                statement.bindLong(1, value.ownerId.toLong())
                statement.bindLong(2, value.friendId.toLong())
                // _id goes last to match the friends_list column order, and a value of 0 is stored
                // as NULL through nullif.
                statement.bindLong(3, value._id.toLong())
            }
        }
    }

    /**
     * The conflict clause decides what happens on a duplicate. With OR REPLACE (kinds 0, 1, 3 and
     * 4), the clashing row is deleted and the new one written. With OR ABORT (friends_list), the
     * statement fails with a constraint error.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `groups` (`id`,`name`,`screenName`,`deactivated`,`type`,`photo`,`membersCount`) VALUES (?,?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `tracks_info` (`audio_cache_key`,`wrapperType`,`trackName`,`artistName`,`country`,`primaryGenreName`,`artworkUrl100`,`trackNumber`) VALUES (?,?,?,?,?,?,?,?)"
        // OR IGNORE skips a new station row that breaks a uniqueness constraint and keeps the
        // stored one. Repeated inserts therefore leave fields such as is_favorite as they were.
        2 -> "INSERT OR IGNORE INTO `radio_stations` (`id`,`name`,`homepage`,`country`,`country_code`,`favicon`,`url_resolved`,`state`,`tags`,`votes`,`hls`,`bitrate`,`is_favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `search_history` (`id`,`value`) VALUES (nullif(?, 0),?)"
        4 -> "INSERT OR REPLACE INTO `users` (`id`,`first_name`,`last_name`,`screen_name`,`deactivated`,`photo_small`,`photo_medium`) VALUES (?,?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `friends_list` (`owner_id`,`friend_id`,`_id`) VALUES (?,?,nullif(?, 0))"
    }
}
