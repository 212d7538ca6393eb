/*
 * Holds one track's metadata. It is filled from a JSON result object, or restored from a Parcel so
 * it can travel between Android components. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR hands that constructor to the framework. The JSON
 * constructor never sets audioCacheKey, so that field stays null unless assigned later.
 */
package ru.torsalia.garraro.data.api.itunes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class TrackInfo implements android.os.Parcelable {

    public String audioCacheKey;

    public String wrapperType;
    public String trackName;
    public String artistName;
    public String country;
    public String primaryGenreName;

    public String artworkUrl100;
    public int trackNumber;

    public TrackInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes, ending with the int; reordering either
     * side shifts every later field into the wrong slot.
     */
    public TrackInfo(Parcel in) {
        this.audioCacheKey = in.readString();
        this.wrapperType = in.readString();
        this.trackName = in.readString();
        this.artistName = in.readString();
        this.country = in.readString();
        this.primaryGenreName = in.readString();
        this.artworkUrl100 = in.readString();
        this.trackNumber = in.readInt();
    }

    // Swaps the last path segment of the artwork URL for "<size>.jpg"
    public String getArtworkUrl(String size) {
        // A null or empty URL yields the "no_img" marker instead of a URL.
        if (TextUtils.isEmpty(artworkUrl100))
            return "no_img";
        return artworkUrl100.substring(0, artworkUrl100.lastIndexOf("/") + 1) + size + ".jpg";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TrackInfo{" +
                "audioCacheKey='" + audioCacheKey + '\'' +
                ", wrapperType='" + wrapperType + '\'' +
                ", trackName='" + trackName + '\'' +
                ", artistName='" + artistName + '\'' +
                ", country='" + country + '\'' +
                ", primaryGenreName='" + primaryGenreName + '\'' +
                ", artworkUrl100='" + artworkUrl100 + '\'' +
                ", trackNumber=" + trackNumber +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.audioCacheKey);
        dest.writeString(this.wrapperType);
        dest.writeString(this.trackName);
        dest.writeString(this.artistName);
        dest.writeString(this.country);
        dest.writeString(this.primaryGenreName);
        dest.writeString(this.artworkUrl100);
        dest.writeInt(this.trackNumber);
    }

    public static final Parcelable.Creator<TrackInfo> CREATOR = new Parcelable.Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel source) {
            return new TrackInfo(source);
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };

    /**
     * optString returns "" and optInt returns 0 for missing keys, so absent fields never throw.
     */
    public TrackInfo(JSONObject json) {
        wrapperType = json.optString("wrapperType");
        trackName = json.optString("trackName");
        artistName = json.optString("artistName");
        country = json.optString("country");
        primaryGenreName = json.optString("primaryGenreName");
        trackNumber = json.optInt("trackNumber");
        artworkUrl100 = json.optString("artworkUrl100");
    }
}
