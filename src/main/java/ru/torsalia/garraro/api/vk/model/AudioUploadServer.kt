/*
 * Holds the server, audio and hash strings of an audio upload server response. It is filled from
 * JSON or passed through a Parcel in a fixed field order.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class AudioUploadServer(
    val server: String,
    val audio: String,
    val hash: String
) :
    BaseModel,
    Parcelable {
    /**
     * Absent keys yield optString's default rather than an exception.
     */
    constructor(source: JSONObject) : this(
        source.optString("server"),
        source.optString("audio"),
        source.optString("hash")
    )

    override fun describeContents(): Int = 0
    /**
     * Written as server, audio, hash. createFromParcel reads the same order, and its !! throws if
     * a null string comes back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.server)
        dest.writeString(this.audio)
        dest.writeString(this.hash)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioUploadServer> =
            object : Parcelable.Creator<AudioUploadServer> {
                override fun createFromParcel(source: Parcel): AudioUploadServer =
                    AudioUploadServer(source.readString()!!, source.readString()!!, source.readString()!!)

                override fun newArray(size: Int): Array<out AudioUploadServer?> =
                    arrayOfNulls(size)
            }
    }
}
