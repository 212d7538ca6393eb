/*
 * Holds a title, subtitle and index, writing them to a Parcel as fields 1, 2 and 3 between ke.nb_2
 * opening and closing calls.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends rd.a_2 {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ke.jc(12);
    public final String title;
    public final String subtitle;
    public final int index;

    public ParcelableEntry(String title, String subtitle, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ke.nb_2.n(dest, 20293);
        ke.nb_2.i(dest, 1, this.title);
        ke.nb_2.i(dest, 2, this.subtitle);
        ke.nb_2.p(dest, 3, 4);
        dest.writeInt(this.index);
        // Closes with the value the opening call returned; every field write goes between the two
        // calls.
        ke.nb_2.o(dest, start);
    }
}
