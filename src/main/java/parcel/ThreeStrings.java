/*
 * Parcelable holder of three strings. writeToParcel stores them as fields 1, 2 and 3 inside a
 * header section opened and closed by ParcelWriter, and CREATOR is a ParcelableCreator built with
 * 25.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.dispatch.ParcelableCreator;

import app.util2.ParcelWriter;

import safeparcel.AbstractParcelable;

public final class ThreeStrings extends AbstractParcelable {

    public static final Parcelable.Creator<ThreeStrings> CREATOR = new ParcelableCreator(25);
    public final String first;
    public final String second;
    public final String third;

    public ThreeStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is needed by finishHeader, so every field write must come
        // between these two calls.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        String which = this.first;
        ParcelWriter.writeString(dest, 1, which);
        String which2 = this.second;
        ParcelWriter.writeString(dest, 2, which2);
        String which3 = this.third;
        ParcelWriter.writeString(dest, 3, which3);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
