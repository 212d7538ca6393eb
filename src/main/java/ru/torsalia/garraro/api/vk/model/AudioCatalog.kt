/*
 * Models an audio catalog response: a default section name plus lists of sections, audios,
 * playlists and communities. The JSON constructor fills each list through parseList. The
 * Parcelable pair flattens the whole object into a Parcel and rebuilds it. Each list travels as a
 * count followed by its items, so writeToParcel and createFromParcel must keep the same list
 * order.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

data class AudioCatalog(
    val defaultSection: String,
    val sections: List<Section>,
    val audios: List<Audio>,
    val playlists: List<Playlist>,
    val groups: List<Community>
) :
    BaseModel,
    Parcelable {
    /**
     * default_section and sections sit inside the nested catalog object, while the other three
     * lists are top-level. If catalog is absent, the default section falls back to the literal ""
     * and sections to an empty list.
     */
    constructor(source: JSONObject) : this(
        source.optJSONObject("catalog")
            ?.optString("default_section") ?: "",
        parseList(source.optJSONObject("catalog")?.optJSONArray("sections")) { Section(it) },
        parseList(source.optJSONArray("audios")) { Audio(it) },
        parseList(source.optJSONArray("playlists")) { Playlist(it) },
        parseList(source.optJSONArray("groups")) { Community(it) },
    )

    override fun describeContents(): Int = 0
    /**
     * The order is the string, then sections, audios, playlists and groups. Each item's
     * writeToParcel must write exactly what its CREATOR reads back, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.defaultSection)
        dest.writeInt(this.sections.size)
        for (section in this.sections) {
            section.writeToParcel(dest, flags)
        }
        dest.writeInt(this.audios.size)
        for (audio in this.audios) {
            audio.writeToParcel(dest, flags)
        }
        dest.writeInt(this.playlists.size)
        for (playlist in this.playlists) {
            playlist.writeToParcel(dest, flags)
        }
        dest.writeInt(this.groups.size)
        for (group in this.groups) {
            group.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioCatalog> = object : Parcelable.Creator<AudioCatalog> {
            // Each count read here presizes its ArrayList. For example, two sections and no audios
            // read as 2, then two section records, then 0 with no audio records.
            override fun createFromParcel(source: Parcel): AudioCatalog {
                val defaultSection = source.readString()!!
                val sectionCount = source.readInt()
                val sections = ArrayList<Section>(sectionCount)
                for (i in 0 until sectionCount) {
                    sections.add(Section.CREATOR.createFromParcel(source))
                }
                val audioCount = source.readInt()
                val audios = ArrayList<Audio>(audioCount)
                for (i in 0 until audioCount) {
                    audios.add(Audio.CREATOR.createFromParcel(source))
                }
                val playlistCount = source.readInt()
                val playlists = ArrayList<Playlist>(playlistCount)
                for (i in 0 until playlistCount) {
                    playlists.add(Playlist.CREATOR.createFromParcel(source))
                }
                val groupCount = source.readInt()
                val groups = ArrayList<Community>(groupCount)
                for (i in 0 until groupCount) {
                    groups.add(Community.CREATOR.createFromParcel(source))
                }
                return AudioCatalog(defaultSection, sections, audios, playlists, groups)
            }

            override fun newArray(size: Int): Array<out AudioCatalog?> = arrayOfNulls(size)
        }
        /**
         * Maps each element of an optional JSONArray through create. A null array gives an empty
         * list, and a non-object element makes getJSONObject throw.
         */
        private fun <T> parseList(array: JSONArray?, create: (JSONObject) -> T): List<T> {
            return array?.let {
                val size = it.length()
                ArrayList<T>(size).apply {
                    for (i in 0 until size) {
                        add(create(it.getJSONObject(i)))
                    }
                }
            } ?: emptyList()
        }
    }
}
