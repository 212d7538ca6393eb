/*
 * Holds a status, a session identifier, a code length and an info string parsed from a JSON
 * response, and flattens them to a Parcel in a fixed order that its Creator reads back.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class SendOtp(
    val status: Int,

    /** Session identifier */
    val sid: String,

    val codeLength: Int,

    val info: String
) : Parcelable {

    /**
     * Every field is optional in the JSON, and a missing status or code_length becomes 0, so a
     * real 0 cannot be told apart from an absent key.
     */
    constructor(source: JSONObject) : this(
        status = source.optInt("status"),
        sid = source.optString("sid"),
        codeLength = source.optInt("code_length"),
        info = source.optString("info")
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(sid)
        dest.writeInt(codeLength)
        dest.writeString(info)
    }

    class Creator : Parcelable.Creator<SendOtp> {
        /**
         * Reads int, string, int, string in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SendOtp {
            return SendOtp(
                status = parcel.readInt(),
                sid = parcel.readString()!!,
                codeLength = parcel.readInt(),
                info = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendOtp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOtp> = Creator()
    }
}
