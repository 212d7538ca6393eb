/*
 * Holds the polled state of a QR login, parsed from JSON or a Parcel, and turns a successful state
 * into an AccessToken. Nullable ints are parcelled as a 0/1 presence flag followed by the value,
 * and CREATOR reads them back in that same order.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class GetQrCode(val status: Int, val accessToken: String?,
                     val expiresIn: Int?, val userId: Int?) : Parcelable {

	object Status {
		const val WAITING = 1
		const val SUCCESS = 2
		const val CANCELED = 3
	}

	/**
	 * optInt yields 0 for missing keys, so this path never sets expiresIn or userId to null.
	 */
	constructor(source: JSONObject) : this(
			source.optInt("status"),
			source.optString("access_token"),
			source.optInt("expires_in"),
			source.optInt("user_id")
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(status)
		dest.writeString(accessToken)
		if (expiresIn == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(expiresIn)
		}
		if (userId == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(userId)
		}
	}

	fun isSuccess(): Boolean = status == 2

	/**
	 * Throws unless status is SUCCESS; the !! calls throw if any of the three fields is null.
	 */
	fun toAccessToken(): AccessToken {
		if (status != Status.SUCCESS)
			throw IllegalStateException("QR code is pending")

		return AccessToken(accessToken!!, expiresIn!!, userId!!)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetQrCode> {
			override fun createFromParcel(source: Parcel): GetQrCode =
					GetQrCode(source.readInt(),
							source.readString(),
							if (source.readInt() == 0) null else source.readInt(),
							if (source.readInt() == 0) null else source.readInt()
					)

			override fun newArray(size: Int): Array<GetQrCode?> = arrayOfNulls(size)

		}
	}
}
