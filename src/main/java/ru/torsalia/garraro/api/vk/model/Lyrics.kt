/*
 * Holds one song's lyrics parsed from a JSON object, either as plain lines or as timed lines, and
 * moves them between Android components through a Parcel. The JSON constructor reads md5 and
 * credits from the top level, and language, timestamps and text from the nested lyrics object. The
 * private companion helpers turn optional arrays into lists. writeToParcel and CREATOR must keep
 * the same field order, and each Timestamp is written and read by its own pair.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

data class Lyrics (
    val md5: String,
    val language: String,
    val timestamps: List<Timestamp>,
    val text: List<String>,
    val credits: String
    ) : BaseModel, Parcelable {

    // Plain text lines if present, otherwise the lines of the timestamps
    fun getText(): String =
        if (text.isNotEmpty()) {
            // For example, text ["la", "da"] gives "la\nda".
            text.joinToString(SEPARATOR)
        } else {
            // With no text and timestamps whose lines are "a" and "b", the result is "a\nb". With
            // both lists empty it is the empty string.
            timestamps.joinToString(SEPARATOR) { it.line }
        }

    /**
     * md5, the lyrics object and its language are required, and getString/getJSONObject throw
     * JSONException when they are missing. Both arrays are optional, and credits falls back to
     * optString's empty string.
     */
    constructor(source: JSONObject) : this(
        md5 = source.getString("md5"),
        language = source.getJSONObject("lyrics").getString("language"),
        timestamps = timestampsOf(source.getJSONObject("lyrics").optJSONArray("timestamps")),
        text = textOf(source.getJSONObject("lyrics").optJSONArray("text")),
        credits = source.optString("credits"),
    )

    companion object {
        private fun timestampsOf(array: JSONArray?): List<Timestamp> {
            // A missing array gives an empty list, which lets getText fall back from text to
            // timestamps.
            if (array == null) return emptyList()
            return List(array.length()) { Timestamp(array.getJSONObject(it)) }
        }
        private fun textOf(array: JSONArray?): List<String> {
            if (array == null) return emptyList()
            return List(array.length()) { array.getString(it) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Lyrics> {
            // Reads the fields in the exact order writeToParcel writes them. The timestamp count
            // comes first, so List knows how many Timestamps to read before the string list.
            override fun createFromParcel(source: Parcel) = Lyrics(
                source.readString()!!,
                source.readString()!!,
                List(source.readInt()) { Timestamp.CREATOR.createFromParcel(source) },
                source.createStringArrayList()!!,
                source.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Lyrics>(size)
        }

        private const val SEPARATOR = "\n"
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(md5)
        writeString(language)
        // The size is written before the items because each Timestamp writes itself field by field
        // rather than as a typed list.
        writeInt(timestamps.size)
        timestamps.forEach { it.writeToParcel(dest, flags) }
        writeStringList(text)
        writeString(credits)
    }

    data class Timestamp(
        val begin: Int,
        val end: Int,
        val line: String
    ): BaseModel, Parcelable {

        /**
         * A missing begin or end becomes 0 and a missing line becomes the empty string, so any
         * JSON object yields a Timestamp.
         */
        constructor(source: JSONObject): this(
            begin = source.optInt("begin"),
            end = source.optInt("end"),
            line = source.optString("line"),
        )

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Timestamp> {
                override fun createFromParcel(source: Parcel) = Timestamp(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<Timestamp>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(begin)
            writeInt(end)
            writeString(line)
        }
    }
}
