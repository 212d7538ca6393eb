/*
 * Holds one catalog section with the communities, playlists, audios and links listed under it,
 * built either from a JSON object or from a Parcel. The JSON constructor turns each array into a
 * list. writeToParcel and the nested Creator classes must stay in lockstep: every value is written
 * and read back in the same order, and each list is framed by a size count. Link and its Image
 * follow the same pattern on a smaller scale.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class SectionCatalog(
    val section: Section,
    val groups: List<Community>,
    val playlists: List<Playlist>,
    val audios: List<Audio>,
    val links: List<Link>
): Parcelable {

    /**
     * The section object is required, and getJSONObject throws JSONException when it is missing.
     * Each of the four arrays falls back to an empty list when it is absent or not an array. Items
     * are built by index, so an array of 3 objects yields a list of 3 in the same order.
     */
    constructor(source: JSONObject) : this(
        section = Section(source.getJSONObject("section")),
        groups = source.optJSONArray("groups")?.let { array ->
            List(array.length()) { Community(array.getJSONObject(it)) }
        } ?: listOf(),
        playlists = source.optJSONArray("playlists")?.let { array ->
            List(array.length()) { Playlist(array.getJSONObject(it)) }
        } ?: listOf(),
        audios = source.optJSONArray("audios")?.let { array ->
            List(array.length()) { Audio(array.getJSONObject(it)) }
        } ?: listOf(),
        links = source.optJSONArray("links")?.let { array ->
            List(array.length()) { Link(array.getJSONObject(it)) }
        } ?: listOf()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        section.writeToParcel(dest, flags)
        // Each list is written as its size followed by the items
        dest.writeInt(groups.size)
        groups.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(playlists.size)
        playlists.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(audios.size)
        audios.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(links.size)
        links.forEach { it.writeToParcel(dest, flags) }
    }

    data class Link(
        val id: String,
        val image: Image?,
        val title: String,
        val subtitle: String,
        val url: String
    ): Parcelable {

        /**
         * Only image may be null. The string fields use optString, so a missing key still gives a
         * non-null value that the parcel code can write and then read back with the non-null
         * assertion.
         */
        constructor(source: JSONObject) : this(
            id = source.optString("id"),
            image = source.optJSONObject("image")?.let { Image(it) },
            title = source.optString("title"),
            subtitle = source.optString("subtitle"),
            url = source.optString("url")
        )

        data class Image(
            val url: String,
            val width: Int,
            val height: Int
        ): Parcelable {

            constructor(source: JSONObject) : this(
                url = source.optString("url"),
                width = source.optInt("width"),
                height = source.optInt("height")
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
                dest.writeInt(width)
                dest.writeInt(height)
            }

            class Creator : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    // Reads url, width and height in the same order writeToParcel wrote them, and
                    // the non-null assertion throws if a null string comes back.
                    return Image(parcel.readString()!!, parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Image> = Creator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // Presence flag before the optional image
            if (image == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
            }
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(url)
        }

        class Creator : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Mirrors writeToParcel: after id, a 0 means the image was null and reading moves
                // straight to title, while a 1 makes Image.CREATOR consume url, width and height
                // first.
                return Link(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Link> = Creator()
        }
    }

    class Creator : Parcelable.Creator<SectionCatalog> {
        /**
         * Each count is read just before its items. A catalog with 2 groups and no playlists reads
         * 2, then two Community records, then 0 and nothing for playlists. Any change to the write
         * order in writeToParcel must be repeated here.
         */
        override fun createFromParcel(parcel: Parcel): SectionCatalog {
            val section = Section.CREATOR.createFromParcel(parcel)
            val groupsSize = parcel.readInt()
            val groups = ArrayList<Community>(groupsSize)
            repeat(groupsSize) { groups.add(Community.CREATOR.createFromParcel(parcel)) }
            val playlistsSize = parcel.readInt()
            val playlists = ArrayList<Playlist>(playlistsSize)
            repeat(playlistsSize) { playlists.add(Playlist.CREATOR.createFromParcel(parcel)) }
            val audiosSize = parcel.readInt()
            val audios = ArrayList<Audio>(audiosSize)
            repeat(audiosSize) { audios.add(Audio.CREATOR.createFromParcel(parcel)) }
            val linksSize = parcel.readInt()
            val links = ArrayList<Link>(linksSize)
            repeat(linksSize) { links.add(Link.CREATOR.createFromParcel(parcel)) }
            return SectionCatalog(section, groups, playlists, audios, links)
        }

        override fun newArray(size: Int): Array<SectionCatalog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild a SectionCatalog from a Parcel,
         * which is why it is exposed with JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SectionCatalog> = Creator()
    }
}
