/*
 * Immutable description of one radio station, with value equality and Parcelable support so it can
 * be compared, hashed and passed between Android components. equals and hashCode both cover all
 * fourteen fields, so two stations are equal only when every field matches, and equal stations
 * hash alike. id is the single constructor argument run through the null-parameter check; the
 * other strings may be null, and equals and hashCode handle that field by field.
 */
package ru.torsalia.garraro.api.radio.model;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import parcel.ParcelableCreator;

public final class RadioStation implements Parcelable {
    /**
     * The one string field that hashCode dereferences without a null test, relying on the
     * constructor's check on id.
     */
    public final String id;

    public final String name;

    public final String homepage;

    public final String country;

    public final String countryCode;

    public final String favicon;

    public final String url;

    public final String urlResolved;

    public final String state;

    public final String tags;

    public final String language;

    public final int votes;

    public final boolean hls;

    public final int bitrate;

    /**
     * Prints country_code and url_resolved in snake case, unlike the field names, so log output
     * shows those two under different names.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RadioStation(");
        sb.append("id=").append(this.id).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append("homepage=").append(this.homepage).append(", ");
        sb.append("country=").append(this.country).append(", ");
        sb.append("country_code=").append(this.countryCode).append(", ");
        sb.append("favicon=").append(this.favicon).append(", ");
        sb.append("url=").append(this.url).append(", ");
        sb.append("url_resolved=").append(this.urlResolved).append(", ");
        sb.append("state=").append(this.state).append(", ");
        sb.append("tags=").append(this.tags).append(", ");
        sb.append("language=").append(this.language).append(", ");
        sb.append("votes=").append(this.votes).append(", ");
        sb.append("hls=").append(this.hls).append(", ");
        sb.append("bitrate=").append(this.bitrate);
        sb.append(")");
        return sb.toString();
    }

    public RadioStation(String id, String name, String homepage, String country, String countryCode, String favicon, String url, String urlResolved, String state, String tags, String language, int votes, boolean hls, int bitrate) {
        // Only id is checked; every other argument is stored as given, nulls included.
        Checks.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.homepage = homepage;
        this.country = country;
        this.countryCode = countryCode;
        this.favicon = favicon;
        this.url = url;
        this.urlResolved = urlResolved;
        this.state = state;
        this.tags = tags;
        this.language = language;
        this.votes = votes;
        this.hls = hls;
        this.bitrate = bitrate;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RadioStation))
            return false;
        // Strings are compared through Checks.areEqual and the int and boolean fields with ==. The
        // first mismatch ends the chain.
        RadioStation radioStation = (RadioStation)other;
        return (Checks.areEqual(this.id, radioStation.id) &&
                Checks.areEqual(this.name, radioStation.name) &&
                Checks.areEqual(this.homepage, radioStation.homepage) &&
                Checks.areEqual(this.country, radioStation.country) &&
                Checks.areEqual(this.countryCode, radioStation.countryCode) &&
                Checks.areEqual(this.favicon, radioStation.favicon) &&
                Checks.areEqual(this.url, radioStation.url) &&
                Checks.areEqual(this.urlResolved, radioStation.urlResolved) &&
                Checks.areEqual(this.state, radioStation.state) &&
                Checks.areEqual(this.tags, radioStation.tags) &&
                Checks.areEqual(this.language, radioStation.language) &&
                this.votes == radioStation.votes &&
                this.hls == radioStation.hls &&
                this.bitrate == radioStation.bitrate);
    }

    public final int hashCode() {
        // Standard fold with a multiplier of 31 in field order: a null string adds 0, and votes
        // and bitrate add their raw values. Two stations that differ only in votes, 10 against 11,
        // get results 961 apart, because votes is multiplied by 31 twice more, once for hls and
        // once for bitrate.
        int result = this.id.hashCode();
        result = result * 31 + ((this.name == null) ? 0 : this.name.hashCode());
        result = result * 31 + ((this.homepage == null) ? 0 : this.homepage.hashCode());
        result = result * 31 + ((this.country == null) ? 0 : this.country.hashCode());
        result = result * 31 + ((this.countryCode == null) ? 0 : this.countryCode.hashCode());
        result = result * 31 + ((this.favicon == null) ? 0 : this.favicon.hashCode());
        result = result * 31 + ((this.url == null) ? 0 : this.url.hashCode());
        result = result * 31 + ((this.urlResolved == null) ? 0 : this.urlResolved.hashCode());
        result = result * 31 + ((this.state == null) ? 0 : this.state.hashCode());
        result = result * 31 + ((this.tags == null) ? 0 : this.tags.hashCode());
        result = result * 31 + ((this.language == null) ? 0 : this.language.hashCode());
        result = result * 31 + this.votes;
        // hls adds 1231 when true and 1237 when false, the same constants Boolean.hashCode uses.
        result = result * 31 + (this.hls ? 1231 : 1237);
        result = result * 31 + this.bitrate;
        return result;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Writes the eleven strings in declaration order, then votes, hls and bitrate; the reader
        // must consume them in exactly this sequence.
        Checks.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.homepage);
        out.writeString(this.country);
        out.writeString(this.countryCode);
        out.writeString(this.favicon);
        out.writeString(this.url);
        out.writeString(this.urlResolved);
        out.writeString(this.state);
        out.writeString(this.tags);
        out.writeString(this.language);
        out.writeInt(this.votes);
        // hls goes out as an int, 1 for true and 0 for false, so the reading side has to turn it
        // back into a boolean.
        out.writeInt(this.hls ? 1 : 0);
        out.writeInt(this.bitrate);
    }

    public static final Parcelable.Creator<RadioStation> CREATOR = new ParcelableCreator(27);
}
