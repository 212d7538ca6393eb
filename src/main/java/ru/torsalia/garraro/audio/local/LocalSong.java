/*
 * Represents one song from the device's media store as a playable AudioItem that can also travel
 * as a Parcelable. The AudioItem getters answer either from the final fields or with fixed values.
 * cover builds a media-store album art URI from albumId on its first call and caches it in
 * cachedCoverUrl. That cache field is left out of equals, hashCode and the parcel, so it never
 * affects identity.
 */
package ru.torsalia.garraro.audio.local;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import hashing.HashHelper;

import java.io.File;

import parcel.ParcelableCreator;

import playback.AudioItem;

public final class LocalSong implements AudioItem, Parcelable {
    public final long id;
    public final String artist;
    public final String title;
    public final long albumId;
    public final String source;
    public final int duration;
    public final Uri contentUri;

    /**
     * Starts null; cover sets it once and then returns it unchanged.
     */
    public String cachedCoverUrl;

    public LocalSong(long id, String artist, String title, long albumId, String source, int duration, Uri contentUri) {
        this.id = id;
        Checks.checkNotNullParameter(artist, "artist");
        this.artist = artist;
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
        this.albumId = albumId;
        this.source = source;
        this.duration = duration;
        Checks.checkNotNullParameter(contentUri, "contentUri");
        this.contentUri = contentUri;
    }

    @Override
    public final int id() {
        return (int) id;
    }

    @Override
    public final String title() {
        return title;
    }

    @Override
    public final String subtitle() {
        // Local songs have no subtitle; the artist is reported through owner instead.
        return "";
    }

    @Override
    public final String owner() {
        return artist;
    }

    @Override
    public final int duration() {
        return duration;
    }

    @Override
    public final String source() {
        return source;
    }

    @Override
    public final int sourceType() {
        return 0;
    }

    @Override
    public final boolean isHls() {
        return false;
    }

    @Override
    public final String cacheKey() {
        // Uses the same int narrowing as id(), so the key always matches the id: id 42 gives the
        // key 42.
        return String.valueOf((int) id);
    }

    // Album art URI from the media store, built once and then reused
    @Override
    public final String cover(int priority) {
        if (cachedCoverUrl == null) {
            Uri uri = Uri.parse("content://media/external/audio/albumart");
            uri = ContentUris.withAppendedId(uri, albumId);
            String url = uri.toString();
            Checks.checkNotNullExpressionValue(url, "toString(...)");
            cachedCoverUrl = url;
        }
        return cachedCoverUrl;
    }

    @Override
    public final long createdDate() {
        // Returns 0 when there is no source path or the file no longer exists; otherwise it
        // returns the file's last-modified time in milliseconds.
        if (source == null)
            return 0L;
        File file = new File(source);
        return file.exists() ? file.lastModified() : 0L;
    }

    @Override
    public final boolean availableCache() {
        return false;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(artist).append(" - ").append(title);
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LocalSong))
            return false;
        LocalSong localSong = (LocalSong)other;
        return (this.id == localSong.id &&
                Checks.areEqual(this.artist, localSong.artist) &&
                Checks.areEqual(this.title, localSong.title) &&
                this.albumId == localSong.albumId &&
                Checks.areEqual(this.source, localSong.source) &&
                this.duration == localSong.duration &&
                Checks.areEqual(this.contentUri, localSong.contentUri));
    }

    public final int hashCode() {
        long j = this.id;
        // Folds the same seven fields that equals compares, reducing each long to an int by xoring
        // its two halves. contentUri is hashed without a null test because the constructor passes
        // it to the null check.
        int i = (int) (j ^ j >>> 32) * 31;
        i = HashHelper.addHash(this.artist, i, 31);
        i = HashHelper.addHash(this.title, i, 31);
        long l = this.albumId;
        i = i + (int) (l ^ l >>> 32);
        i = i * 31 + ((this.source == null) ? 0 : this.source.hashCode());
        i = i * 31 + this.duration;
        i = i * 31 + this.contentUri.hashCode();
        return i;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.artist);
        out.writeString(this.title);
        out.writeLong(this.albumId);
        out.writeString(this.source);
        out.writeInt(this.duration);
        // contentUri is written with writeParcelable. cachedCoverUrl is not written.
        out.writeParcelable((Parcelable)this.contentUri, flags);
    }

    public static final Parcelable.Creator<LocalSong> CREATOR = new ParcelableCreator(28);
}
