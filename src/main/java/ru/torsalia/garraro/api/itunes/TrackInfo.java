/*
 * Carries one track's metadata and passes it between Android components as a Parcelable. It is
 * filled either field by field after the empty constructor or from a JSON track object, and
 * artworkUrlOfSize derives other artwork sizes from the stored 100px URL. The JSON constructor
 * never sets audioCacheKey, so it stays null until a caller assigns it, yet writeToParcel still
 * writes it first.
 */
package ru.torsalia.garraro.api.itunes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

import parcel.ParcelableCreator;

public class TrackInfo implements Parcelable {

    public String audioCacheKey;
    public String wrapperType;
    public String trackName;
    public String artistName;
    public String country;
    public String primaryGenreName;
    public String artworkUrl100;
    public int trackNumber;

    // Swaps the file name of the 100px artwork URL for "<size>.jpg"
    public String artworkUrlOfSize(String size) {
        // Null or empty artwork gives the marker string no_img rather than a URL.
        if (TextUtils.isEmpty(artworkUrl100)) return "no_img";
        String albumImgUrl = artworkUrl100;
        // Keeps everything up to and including the last slash, so a/b/100x100bb.jpg with size
        // 600x600bb becomes a/b/600x600bb.jpg. With no slash, lastIndexOf gives -1, the prefix is
        // empty and the result is just size plus .jpg.
        albumImgUrl = albumImgUrl.substring(0, albumImgUrl.lastIndexOf("/") + 1);
        albumImgUrl += size;
        albumImgUrl += ".jpg";
        return albumImgUrl;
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

    public TrackInfo() {

    }

    public TrackInfo(JSONObject track) {
        // optString and optInt do not throw on absent keys: a missing string comes back empty
        // rather than null, and a missing trackNumber becomes 0.
        wrapperType = track.optString("wrapperType");
        trackName = track.optString("trackName");
        artistName = track.optString("artistName");
        country = track.optString("country");
        primaryGenreName = track.optString("primaryGenreName");
        trackNumber = track.optInt("trackNumber");
        artworkUrl100 = track.optString("artworkUrl100");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this fixed order, with audioCacheKey first and trackNumber last as an
        // int, and the reading side must take them back in the same order.
        dest.writeString(audioCacheKey);
        dest.writeString(wrapperType);
        dest.writeString(trackName);
        dest.writeString(artistName);
        dest.writeString(country);
        dest.writeString(primaryGenreName);
        dest.writeString(artworkUrl100);
        dest.writeInt(trackNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrackInfo> CREATOR = new ParcelableCreator(26);
}
