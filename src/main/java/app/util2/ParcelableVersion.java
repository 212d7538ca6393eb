/*
 * Carries an int code and three strings, and writes them to a Parcel as fields 1 to 4 inside an
 * object header.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcelable;

public final class ParcelableVersion extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableVersion> CREATOR = new ParcelCreator(6);
    public final int code;
    public final String title;
    public final String message;
    public final String detail;

    public ParcelableVersion(int code, String title, String message, String detail) {
        super();
        this.code = code;
        this.title = title;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is written as a separate header followed directly by the raw int, so nothing may
        // be placed between these two calls.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.message);
        ParcelWriter.writeString(parcel, 4, this.detail);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
