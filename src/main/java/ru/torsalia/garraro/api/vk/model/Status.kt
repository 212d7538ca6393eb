/*
 * Holds a status text with an optional attached audio, built from JSON and parcelable. The parcel
 * stores an int flag before the audio so that the reader knows whether an Audio follows. toString
 * returns only the text.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

data class Status(
    val text: String,
    val audio: Audio? = null
) : BaseModel, Parcelable {
    override fun toString(): String = text

    @Throws(JSONException::class)
    constructor(source: JSONObject) : this(
        source.optString("text"),
        source.optJSONObject("audio")?.let { Audio(it) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)

        // Flag 0 means no audio and 1 means Audio data follows. Creator reads this flag back in
        // the same position.
        if (audio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            audio.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            val text = parcel.readString()!!

            return Status(
                text,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Audio.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }
}
