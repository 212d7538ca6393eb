/*
 * Models a section with an id, title, URL and an ordered list of blocks, where each block carries
 * a Layout and an action URL. Every level can be built from JSON, with fallbacks for missing
 * fields, or restored from a Parcel. Parceling nests Layout inside Block and Blocks inside
 * Section, so reads must mirror writes exactly: the three Section strings, the block count, then
 * for each block its id, its Layout fields and its action URL.
 */
package ru.torsalia.garraro.api.vk.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class Section(
    val id: String,
    val title: String,
    val url: String,
    val blocks: List<Block>
) : BaseModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<Block>().apply {
                        // The count written by writeToParcel decides how many blocks are read;
                        // each Block consumes its own fields before the next one starts.
                        repeat(
                            parcel.readInt()
                        ) {
                            this.add(Block.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A missing blocks array gives an empty list; any element of a present array that is not a
     * JSON object makes getJSONObject throw.
     */
    constructor(source: JSONObject) : this(
        source.optString("id") ?: "",
        source.optString("title") ?: "",
        source.optString("url") ?: "",
        source.optJSONArray("blocks")?.let { arr ->
            List(arr.length()) { Block(arr.getJSONObject(it)) }
        } ?: emptyList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.url)
        // The size goes before the elements so the reader knows how many Blocks to read.
        parcel.writeInt(blocks.size)
        for (block in blocks) {
            block.writeToParcel(parcel, flags)
        }
    }

    data class Block(
        val id: String,
        val layout: Layout,
        val actionUrl: String
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
                override fun createFromParcel(parcel: Parcel): Block {
                    return Block(
                        parcel.readString()!!,
                        Layout.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Block?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Layout is mandatory and getJSONObject throws without it; only the first action is used,
         * and a missing level anywhere along that chain gives an empty URL.
         */
        constructor(source: JSONObject) : this(
            source.optString("id"),
            source.getJSONObject("layout").let { Layout(it) },
            source.optJSONArray("actions")?.optJSONObject(0)?.optJSONObject("action")?.optString("url") ?: ""
        )

        /**
         * Taken from the action URL's query, e.g. "...?block=music" gives "music"; a URL without
         * that parameter, or an empty one, gives "".
         */
        val actionType: String
            get() = Uri.parse(actionUrl).getQueryParameter("block") ?: ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.id)
            // Layout is written between id and actionUrl, the same position Block.CREATOR reads it
            // from.
            this.layout.writeToParcel(parcel, flags)
            parcel.writeString(this.actionUrl)
        }

        data class Layout(
            val name: String,
            val title: String,
            val ownerId: Int,
            val infiniteRepeat: Boolean
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Layout> = object : Parcelable.Creator<Layout> {
                    override fun createFromParcel(parcel: Parcel): Layout {
                        return Layout(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Layout?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Missing keys give empty strings, an ownerId of 0 and an infiniteRepeat of false.
             */
            constructor(source: JSONObject) : this(
                source.optString("name"),
                source.optString("title"),
                source.optInt("owner_id"),
                source.optBoolean("infinite_repeat")
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.name)
                parcel.writeString(this.title)
                parcel.writeInt(this.ownerId)
                // Stored as 1 or 0; the creator treats any nonzero value as true.
                parcel.writeInt(if (this.infiniteRepeat) 1 else 0)
            }
        }
    }

}
