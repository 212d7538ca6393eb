package app.ui.dispatch

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.media2.AudioTrack

/**
 * Parcelable.Creator of the app's parcelable models, by [kind]: 6 reads an AudioTrack in the order
 * its writeToParcel writes it. The other kinds' models are not built.
 */
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        6 -> AudioTrack(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readString(),
            source.readInt(),
            source.readParcelable<Uri>(Uri::class.java.classLoader)!!,
        ) as T
        else -> throw IllegalArgumentException("No model for kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        6 -> arrayOfNulls<AudioTrack>(size) as Array<T?>
        else -> arrayOfNulls<Any>(size) as Array<T?>
    }
}
