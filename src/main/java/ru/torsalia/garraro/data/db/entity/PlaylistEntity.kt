/*
 * Stores a playlist as a Room row keyed by owner and id, and carries it between Android components
 * through a hand-written Parcel format. `from` builds the entity from the API's Playlist model,
 * turning its nested original and permission objects into embedded column groups. `writeToParcel`
 * and `Creator.createFromParcel` must handle the fields in exactly the same order, and nested
 * Original, Permissions, artist and genre objects are written and read by their own parcel code.
 * Two helpers support searching by text and building an attachment reference.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import ru.torsalia.garraro.api.vk.model.Playlist

/**
 * The owner and id pair forms the primary key. `rowId` is ignored by Room, so it is never stored,
 * but it still travels through the parcel.
 */
@Entity(tableName = "playlists", primaryKeys = ["owner_id", "id"])
data class PlaylistEntity(
    @Ignore
    val rowId: Int = 0,
    val id: Int = 0,
    @ColumnInfo("owner_id")
    val ownerId: Int = 0,
    val title: String = "",
    val description: String = "",
    val count: Int = 0,
    val followers: Int = 0,
    val plays: Int = 0,
    @ColumnInfo("update_time")
    val updateTime: Long = 0,
    val year: Int = 0,
    val photo: String = "",
    val thumbs: List<String> = emptyList(),
    @ColumnInfo("is_following")
    val isFollowing: Boolean = false,

    val artists: List<ArtistEntity> = emptyList(),
    val genres: List<GenreEntity> = emptyList(),

    @Embedded(prefix = "original_")
    val original: Original? = null,

    @Embedded(prefix = "permissions_")
    val permissions: Permissions? = null,

    @ColumnInfo(name = "access_key")
    val accessKey: String= ""
) : Parcelable {
    /**
     * Stored as columns with the "permissions_" prefix. Each flag is parceled as the int 1 or 0.
     */
    data class Permissions(
        val play: Boolean,
        val share: Boolean,
        val edit: Boolean,
        val follow: Boolean,
        val delete: Boolean,
        val saveAsCopy: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The flags are written in declaration order, and `createFromParcel` reads them back in
         * that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with (dest) {
                writeInt(if (play) 1 else 0)
                writeInt(if (share) 1 else 0)
                writeInt(if (edit) 1 else 0)
                writeInt(if (follow) 1 else 0)
                writeInt(if (delete) 1 else 0)
                writeInt(if (saveAsCopy) 1 else 0)
            }
        }

        class Creator : Parcelable.Creator<Permissions> {
            /**
             * The arguments are positional, so changing the order here or in `writeToParcel`
             * silently swaps flags. Any nonzero int reads as true.
             */
            override fun createFromParcel(parcel: Parcel) = Permissions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> = Creator()

            fun fromModel(model: Playlist.Permissions) = Permissions(
                play = model.play,
                share = model.share,
                edit = model.edit,
                follow = model.follow,
                delete = model.delete,
                saveAsCopy = model.saveAsCopy
            )
        }
    }

    data class Original(
        val ownerId: Int = 0,
        val playlistId: Int = 0,
        val accessKey: String = "",
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Writes two ints and then the key. The reader applies `!!` to the string, which holds
         * because `accessKey` is non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                writeInt(ownerId)
                writeInt(playlistId)
                writeString(accessKey)
            }
        }

        class Creator : Parcelable.Creator<Original> {
            override fun createFromParcel(parcel: Parcel) = Original(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Original?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Original> = Creator()

            fun fromModel(model: Playlist.Original) = Original(
                model.ownerId,
                model.playlistId,
                model.accessKey
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Matches when the query appears anywhere in the title and artist names joined by spaces,
     * ignoring case. For the title "Road Trip" with artists "A" and "B", the text is "Road Trip A
     * B", so "trip a" matches across the title and an artist. An empty query matches every
     * playlist.
     */
    fun matches(query: String): Boolean {
        val text = buildString {
            append(title)
            append(" ")
            append(artists.joinToString(" ") { it.name })
        }
        return text.contains(query, ignoreCase = true)
    }

    /**
     * With ownerId -5, id 12 and key "k", this gives "audio_playlist-5_12_k". With an empty key,
     * the result is "audio_playlist-5_12".
     */
    fun toAttachmentString(): String = buildString {
        append("audio_playlist")
        append(ownerId)
        append('_')
        append(id)
        if (accessKey.isNotEmpty()) {
            append('_')
            append(accessKey)
        }
    }

    /**
     * The field order here must match `Creator.createFromParcel` exactly. A mismatch makes the
     * reader misread every field that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(rowId)
            writeInt(id)
            writeInt(ownerId)
            writeString(title)
            writeString(description)
            writeInt(count)
            writeInt(followers)
            writeInt(plays)
            writeLong(updateTime)
            writeInt(year)
            writeString(photo)
            writeStringList(thumbs)
            writeInt(if (isFollowing) 1 else 0)

            // Lists are written as their size followed by each element
            writeInt(artists.size)
            artists.forEach {
                it.writeToParcel(dest, flags)
            }

            writeInt(genres.size)
            genres.forEach {
                it.writeToParcel(dest, flags)
            }

            // A 0 or 1 marker comes before the nullable object, so the reader knows whether it
            // must consume an Original.
            if (original == null) {
                writeInt(0)
            } else {
                writeInt(1)
                original.writeToParcel(dest, flags)
            }

            // The same marker scheme is used here. The reader tests `!= 0` for permissions but `==
            // 0` for original, which means the same thing.
            if (permissions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                permissions.writeToParcel(dest, flags)
            }

            writeString(accessKey)
        }
    }

    class Creator : Parcelable.Creator<PlaylistEntity> {
        /**
         * The reads mirror the write order. Each `readString()!!` relies on the writer having
         * passed only non-null strings. The `List(n)` builders call the nested CREATOR n times in
         * sequence, each call consuming one element from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): PlaylistEntity = PlaylistEntity(
            rowId = parcel.readInt(),
            id = parcel.readInt(),
            ownerId = parcel.readInt(),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            count = parcel.readInt(),
            followers = parcel.readInt(),
            plays = parcel.readInt(),
            updateTime = parcel.readLong(),
            year = parcel.readInt(),
            photo = parcel.readString()!!,
            thumbs = parcel.createStringArrayList()!!,
            isFollowing = parcel.readInt() != 0,
            artists = List(parcel.readInt()) { ArtistEntity.CREATOR.createFromParcel(parcel) },
            genres = List(parcel.readInt()) { GenreEntity.CREATOR.createFromParcel(parcel) },
            original = if (parcel.readInt() == 0) null else Original.CREATOR.createFromParcel(parcel),
            permissions = if (parcel.readInt() != 0) Permissions.CREATOR.createFromParcel(parcel) else null,
            accessKey = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PlaylistEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistEntity> = Creator()

        /**
         * Null title, description, photo and key become empty strings, and rowId stays 0. The
         * update time is multiplied by 1000, so 1600000000 becomes 1600000000000. The photo uses
         * the model's size300 variant, the thumbs use size135, and only `mainArtists` become
         * artists.
         */
        fun from(model: Playlist) = PlaylistEntity(
            id = model.id,
            ownerId = model.ownerId,
            title = model.title.orEmpty(),
            description = model.description.orEmpty(),
            count = model.count,
            followers = model.followers,
            isFollowing = model.isFollowing,
            plays = model.plays,
            updateTime = model.updateTime * 1000L,
            year = model.year,
            photo = model.photo?.size300.orEmpty(),
            artists = model.mainArtists.map { ArtistEntity.fromModel(it) },
            genres = model.genres.map { GenreEntity.fromModel(it) },
            thumbs = model.thumbs.map { it.size135 },
            original = model.original?.let { Original.fromModel(it) },
            permissions = model.permissions?.let { Permissions.fromModel(it) },
            accessKey = model.accessKey.orEmpty()
        )

    }
}
