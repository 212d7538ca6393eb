/*
 * Stores downloaded tracks in one directory, naming each file from the track's cache key plus an
 * extension. `put` downloads the audio into the `.mp3` file if it is missing, then writes the
 * track as JSON into a `.meta` file and, if settings allow, writes tags into the audio. A track
 * counts as cached only once its `.meta` file is non-empty, while `hasFile` and `download` deal
 * only with the audio file. Download failures become CacheException code 1 and meta-writing
 * failures code 2, while tagging failures are only printed.
 */
package audio.cache

import audiocache.AudioCacheHelper
import meltalin.MeltaLin
import app.config.Settings
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZoneId
import ru.torsalia.garraro.data.db.entity.AudioEntity
import tagdata.TagKey
import tagio.AudioFileReader

class CacheManager(private val directory: File) {

    /**
     * Creates the directory tree up front so later writes have a parent; the result is ignored, so
     * an existing directory is fine.
     */
    init {
        directory.mkdirs()
    }

    /**
     * Only builds the path without touching disk; key "abc" with ext "meta" gives abc.meta inside
     * the directory.
     */
    fun cacheFile(cacheKey: String, ext: String): File {
        return File(directory, "${cacheKey}.$ext")
    }

    fun isCached(song: AudioEntity): Boolean {
        val file = cacheFile(song.cacheKey(), "meta")
        // A zero-length meta file counts as not cached.
        return file.exists() && file.length() > 0
    }

    fun delete(cacheKey: String) {
        AppMetrica.reportEvent("audio_cache.delete")
        // Removes the audio, a `.ts` file and the meta file for the key, skipping missing files
        // and ignoring delete results.
        listOf("mp3", "ts", "meta").forEach {
            val file = cacheFile(cacheKey, it)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    @Throws(CacheException::class)
    fun put(song: AudioEntity) {
        AppMetrica.reportEvent("audio_cache.put")

        // Tracks not allowed in the cache or without a URL are skipped silently, without an
        // exception.
        if (!song.availableCache() || song.url.isEmpty()) {
            song.title
            return
        }

        val cacheKey = song.cacheKey()
        val audioCacheFile = cacheFile(cacheKey, EXTENSION_AUDIO_CACHE)

        // A non-empty audio file is not downloaded again; with its meta file present too, the
        // entry counts as done and this returns without rewriting metadata or tags.
        val audioDone = audioCacheFile.exists() && audioCacheFile.length() > 0
        if (audioDone && isCached(song)) {
            return
        }

        // Both formats write into the same `.mp3` path; only the helper differs by format.
        if (!audioDone) when (song.audioFormat()) {
            AudioEntity.AudioFormat.MP3 -> {
                try {
                    AudioCacheHelper.downloadMp3(audioCacheFile, song.source())
                } catch (error: Exception) {
                    throw CacheException(1, "Failed to download MP3: ${error.message}")
                }
            }

            AudioEntity.AudioFormat.M3U8 -> {
                try {
                    AudioCacheHelper.downloadHls(audioCacheFile, song.source())
                } catch (error: Exception) {
                    throw CacheException(1, "Failed to download HLS: ${error.message}")
                }
            }
        }

        // Meta is written only after the audio is present, since download failures throw first, so
        // a track is never counted as cached without audio.
        try {
            val metaFile = cacheFile(cacheKey, EXTENSION_META)
            val json = MeltaLin.toJson(song).toString()

            val writer = OutputStreamWriter(FileOutputStream(metaFile), StandardCharsets.UTF_8)
            try {
                writer.write(json)
                writer.flush()
            } finally {
                // A failure while closing is printed rather than thrown.
                try {
                    writer.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Any failure here, including JSON building, is reported as code 2.
            throw CacheException(2, "Failed to write metadata: ${e.message}")
        }

        // Tagging runs after the meta file exists, so a tagging failure leaves the entry counted
        // as cached with untagged audio.
        if (Settings.saveMusicTags) {
            try {
                val audioFile = AudioFileReader.read(audioCacheFile)
                val tag = audioFile.createTag()

                audioFile.setTag(tag)
                tag.putField(TagKey.ARTIST, song.artist)
                tag.putField(TagKey.TITLE, song.title)
                tag.putField(TagKey.ALBUM_ARTIST, song.artist)

                song.album?.title
                    ?.takeIf { it.isNotBlank() }
                    ?.let { tag.putField(TagKey.ALBUM, it) }

                // A date of 0 or less is skipped; a positive value is read as epoch milliseconds,
                // and only its year in the device's default time zone is written.
                song.date
                    .takeIf { it > 0 }
                    ?.let { Instant.ofEpochMilli(it) }
                    ?.let { it.atZone(ZoneId.systemDefault()).year }
                    ?.let { it.toString() }
                    ?.let { tag.putField(TagKey.YEAR, it) }

                audioFile.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same path as `cacheFile`; nothing is checked on disk.
     */
    fun getFile(cacheKey: String, ext: String): File = cacheFile(cacheKey, ext)

    /**
     * True when the track's audio file is present and non-empty, with or without its meta file.
     */
    fun hasFile(song: AudioEntity): Boolean {
        val file = cacheFile(song.cacheKey(), EXTENSION_AUDIO_CACHE)
        return file.exists() && file.length() > 0
    }

    /**
     * Downloads only the audio into `<cacheKey>.mp3`, without meta file or tags, so the entry
     * does not count as cached. A present non-empty file is kept.
     */
    @Throws(CacheException::class)
    fun download(song: AudioEntity) {
        if (hasFile(song)) return
        val file = cacheFile(song.cacheKey(), EXTENSION_AUDIO_CACHE)
        try {
            when (song.audioFormat()) {
                AudioEntity.AudioFormat.MP3 -> AudioCacheHelper.downloadMp3(file, song.source())
                AudioEntity.AudioFormat.M3U8 -> AudioCacheHelper.downloadHls(file, song.source())
            }
        } catch (error: Exception) {
            // Wraps any download failure as code 1, matching `put`.
            throw CacheException(1, "Failed to download: ${error.message}")
        }
    }

    /**
     * Both `remove` and `removeResource` delegate to `delete`, so they also report the delete
     * event.
     */
    fun remove(cacheKey: String) = delete(cacheKey)

    fun removeResource(cacheKey: String) = delete(cacheKey)

    companion object {
        private const val EXTENSION_AUDIO_CACHE = "mp3"

        private const val EXTENSION_META = "meta"
    }
}
