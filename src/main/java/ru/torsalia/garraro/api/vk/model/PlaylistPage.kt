/*
 * Bundles one playlist page, made up of its playlist, cover photo and audio list, parsed from JSON
 * and passed through a Parcel. Every field is nullable: the JSON helpers return null when a key is
 * absent or holds the wrong type. writeToParcel writes a 0/1 presence flag before each field, and
 * CREATOR reads the same flags in the same order, so both must change together.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class PlaylistPage (
    val playlist: Playlist? = null,
    val photo: Playlist.Photo? = null,
    val audios: List<Audio>? = null
) : BaseModel, Parcelable {
    constructor(source: JSONObject): this(
        playlist = playlistFrom(source),
        photo = photoFrom(source),
        audios = audiosFrom(source)
    )

    companion object {

        private fun playlistFrom(source: JSONObject): Playlist? {
            println("source "+source)
            // optJSONObject gives null for a missing or non-object playlist, and ?.let then skips
            // the constructor.
            return source.optJSONObject("playlist")?.let(::Playlist)
        }
        private fun photoFrom(source: JSONObject): Playlist.Photo? {
            return source.optJSONObject("photo")?.let { Playlist.Photo(it) }
        }
        private fun audiosFrom(source: JSONObject): List<Audio>? {
            // A missing audios array yields null rather than an empty list, so callers can tell an
            // absent list from an empty one.
            val array = source.optJSONArray("audios") ?: return null
            return buildList {
                for (i in 0 until array.length()) {
                    add(Audio(array.getJSONObject(i)))
                }
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaylistPage> {
            // Arguments are evaluated in the written order, so the playlist, photo and audios
            // flags are consumed in the same sequence writeToParcel produced them.
            override fun createFromParcel(source: Parcel) = PlaylistPage(
                playlist = if (source.readInt() != 0) Playlist.CREATOR.createFromParcel(source) else null,
                photo = if (source.readInt() != 0) Playlist.Photo.CREATOR.createFromParcel(source) else null,
                audios = if (source.readInt() != 0) List(source.readInt()) { Audio.CREATOR.createFromParcel(source) } else null
            )
            override fun newArray(size: Int) = arrayOfNulls<PlaylistPage>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (playlist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            playlist.writeToParcel(dest, flags)
        }
        if (photo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            photo.writeToParcel(dest, flags)
        }
        if (audios == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size sits between the flag and the items, matching the List(count) read in
            // CREATOR.
            writeInt(audios.size)
            audios.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
