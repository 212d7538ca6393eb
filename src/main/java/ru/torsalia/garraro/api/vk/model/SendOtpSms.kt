/*
 * Holds the fields of an OTP SMS send response and carries them between Android components as a
 * Parcelable. Instances come from a JSON object or from a Parcel that writeToParcel filled.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class SendOtpSms(
    val status: Int,
    val sid: String,
    val codeLength: Int,
    val info: String
) : Parcelable {
    /**
     * optInt and optString fall back to default values rather than throwing when a key is absent.
     */
    constructor(source: JSONObject) : this(
        source.optInt("status"),
        source.optString("sid"),
        source.optInt("code_length"),
        source.optString("info")
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order (int, string, int, string) must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.status)
        dest.writeString(this.sid)
        dest.writeInt(this.codeLength)
        dest.writeString(this.info)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendOtpSms> = object :
            Parcelable.Creator<SendOtpSms> {
            // Reads fields in writeToParcel's order, and the !! throws a NullPointerException if a
            // string reads back as null.
            override fun createFromParcel(source: Parcel): SendOtpSms =
                SendOtpSms(source.readInt(), source.readString()!!, source.readInt(), source.readString()!!)

            override fun newArray(size: Int): Array<SendOtpSms?> = arrayOfNulls(size)

        }
    }
}
