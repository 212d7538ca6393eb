/*
 * Holds the list of verification methods from a JSON response and moves it through a Parcel. The
 * outer writeToParcel writes the count and then delegates each entry to Method.writeToParcel;
 * CREATOR reads the count and calls Method.CREATOR that many times, so both sides must keep the
 * same layout.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class GetVerificationMethods(val methods: List<Method>) : Parcelable {

	data class Method(val name: String, val priority: Int, val timeout: Int,
	                  val info: String, val canFallback: Boolean) : Parcelable {

		constructor(source: JSONObject) : this(
				source.optString("name"),
				source.optInt("priority"),
				source.optInt("timeout"),
				source.optString("info"),
				source.optBoolean("can_fallback")
		)

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(name)
			dest.writeInt(priority)
			dest.writeInt(timeout)
			dest.writeString(info)
			// Stored as an int because the flag is read back as source.readInt() != 0.
			dest.writeInt(if (canFallback) 1 else 0)
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Method> {
				override fun createFromParcel(source: Parcel): Method =
						Method(source.readString()!!, source.readInt(),
								source.readInt(), source.readString()!!, source.readInt() != 0)

				override fun newArray(size: Int): Array<Method?> = arrayOfNulls(size)

			}
		}
	}

	constructor(source: JSONObject) : this(parseMethods(source))

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// size first, then each method
		dest.writeInt(methods.size)
		methods.forEach {
			it.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetVerificationMethods> {
			override fun createFromParcel(source: Parcel): GetVerificationMethods {
				val i = source.readInt()
				val list = ArrayList<Method>(i)
				var r = 0
				// Reads exactly i entries; with i = 2 the loop runs for r = 0 and r = 1.
				while (r != i) {
					list.add(Method.CREATOR.createFromParcel(source))
					r++
				}

				return GetVerificationMethods(list)
			}


			override fun newArray(size: Int): Array<GetVerificationMethods?> = arrayOfNulls(size)

		}

		private fun parseMethods(source: JSONObject): List<Method> {
			// A missing or non-array methods key gives an empty list.
			val array = source.optJSONArray("methods") ?: return emptyList()
			// Each element must be an object: the !! throws if optJSONObject returns null for an
			// index.
			return (0 until array.length()).map { array.optJSONObject(it)!!.let(::Method) }
		}
	}
}
