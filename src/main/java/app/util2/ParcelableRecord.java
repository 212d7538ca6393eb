/*
 * Holds a header, a name, a description and four arrays in final fields. It writes them to a
 * Parcel as numbered fields framed by an object header, and CREATOR is the Parcelable.Creator for
 * the reading side.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;

public final class ParcelableRecord extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR;
    public final ParcelableHeader header;
    public final String name;
    public final String description;
    public final ParcelableEntry[] entries;
    public final ParcelableVersion[] attributes;
    public final String[] tags;
    public final ParcelableLink[] links;

    static {
        CREATOR = new ParcelCreator(4);
    }

    /**
     * Stores each argument as given. Arrays are not copied, so later changes the caller makes to
     * them show through.
     */
    public ParcelableRecord(ParcelableHeader header, String name, String description, ParcelableEntry[] entries, ParcelableVersion[] attributes, String[] tags, ParcelableLink[] links) {
        super();
        this.header = header;
        this.name = name;
        this.description = description;
        this.entries = entries;
        this.attributes = attributes;
        this.tags = tags;
        this.links = links;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs after the last field,
        // so every field write must sit between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields take the numbers 1 to 7 in declaration order. The header and the typed arrays are
        // written with the flags passed in.
        ParcelWriter.writeParcelable(parcel, 1, this.header, flags);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.description);
        ParcelWriter.writeTypedArray(parcel, 4, this.entries, flags);
        ParcelWriter.writeTypedArray(parcel, 5, this.attributes, flags);
        ParcelWriter.writeStringArray(parcel, 6, this.tags);
        ParcelWriter.writeTypedArray(parcel, 7, this.links, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
