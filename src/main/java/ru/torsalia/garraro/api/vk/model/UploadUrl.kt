/*
 * Holds an upload address taken from the upload_url JSON key and parcelled as one string. Unlike
 * the other models here, it does not implement BaseModel.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class UploadUrl(
    val uploadUrl: String,
) : Parcelable {

    constructor(source: JSONObject) : this(source.optString("upload_url"))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadUrl)
    }

    class Creator : Parcelable.Creator<UploadUrl> {

        /**
         * This reads back the single string that writeToParcel wrote, and a null value throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = UploadUrl(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UploadUrl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadUrl> = Creator()
    }
}
