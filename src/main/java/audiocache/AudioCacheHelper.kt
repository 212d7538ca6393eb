/*
 * Caches and plays audio tracks. It turns an AudioItem into a MediaItem, preferring a cached mp3
 * over the remote source, and stores the item as the tag so the song can be read back from a
 * player. It downloads tracks either as a raw mp3 or as an HLS playlist, decrypting AES-128
 * segments and remuxing them into one file. It also reads a track's bitrate and finds the closest
 * search result for a track. That match is scored on normalized artist and title, Levenshtein
 * distance, significant words and duration.
 */
package audiocache

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri
import app.config.Settings
import app.util2.AppServices
import audio.AudioItem
import collect.RegularImmutableList
import com.google.android.gms.internal.ads.PositionHolder
import drm.DrmConfigurationBuilder
import extractor.DefaultExtractorInput
import io.HlsClient
import io.HlsSegment
import io.TsWriter
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import media.ClippingConfigurationBuilder
import media.ClippingProperties
import media.DrmConfiguration
import media.LiveConfiguration
import media.LiveConfigurationBuilder
import media.LocalConfiguration
import media.MediaItem
import media.MediaMetadata
import media.MediaMetadataBuilder
import media.Player
import media.RequestMetadata
import okhttp3.Request
import okhttp3.ResponseBody
import output.ExtractorOutputAdapter
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import text.SubtitleParserFactory
import ts.DefaultTsPayloadReaderFactory
import ts.TsExtractor
import upstream.DataSpec
import upstream.FileDataSource
import util.Assertions
import util.TimestampAdjuster

object AudioCacheHelper {

    /**
     * Lazy holder, so AppServices.playerService is only read the first time value is accessed.
     */
    val lazyHolder = lazy { AppServices.playerService }

    fun toMediaItem(song: AudioItem): MediaItem {
        val builder = MediaMetadataBuilder().apply {
            title = song.title()
            artist = song.owner()
            subtitle = song.subtitle()
            song.cover(1)?.let { artworkUri = Uri.parse(it) }
        }

        val metadata = MediaMetadata(builder)
        // Only AudioEntity songs can have a file in musicCache; other AudioItems go straight to
        // their source.
        val file = if (song is AudioEntity) {
            AppContext.musicCache.getFile(song.cacheKey(), "mp3")
        } else {
            null
        }
        // A cached file counts only if it exists and is non-empty. Otherwise sourceType 0 means
        // source() is a local file path, and any other type is parsed as a URI string.
        val uri = if (file != null && file.exists() && file.length() > 0) {
            file.toUri()
        } else if (song.sourceType() == 0) {
            File(song.source()).toUri()
        } else song.source().toUri()

        val clippingBuilder = ClippingConfigurationBuilder()
        val liveBuilder = LiveConfigurationBuilder()

        val drmBuilder = DrmConfigurationBuilder()
        // A DRM license URI is only valid together with a scheme, and DrmConfiguration is built
        // only when a scheme is set.
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
        // The song itself is passed as the tag, which getSongFromMediaItem later casts back.
        // cacheKey() is passed as the item's cache key.
        val configuration = LocalConfiguration(
            uri,
            null /* mimeType */,
            drmBuilder.scheme?.let { DrmConfiguration(drmBuilder) },
            null,
            listOf<Any>(),
            song.cacheKey(),
            RegularImmutableList.EMPTY,
            song,
            -9223372036854775807L
        )

        return MediaItem(
            song.id().toString(),
            ClippingProperties(clippingBuilder),
            configuration,
            LiveConfiguration(liveBuilder),
            metadata,
            RequestMetadata.EMPTY
        )
    }

    /**
     * Uses the configured Settings.audioCachePath when it is non-empty. Otherwise it uses an
     * "audio-cache2" folder inside the per-user external files directory. The folder is created on
     * every call, and mkdirs is a no-op if it already exists.
     */
    fun getCacheDir(): File {
        val path = Settings.audioCachePath
        if (!path.isNullOrEmpty()) {
            val dir = File(path)
            dir.mkdirs()
            return dir
        } else {
            val ext = AppContext.context.getExternalFilesDir("user_" + Settings.userId2)
            val dir = File(ext, "audio-cache2")
            dir.mkdirs()
            return dir
        }
    }

    fun MediaItem.getSongFromMediaItem(): AudioItem {
        // Throws IllegalStateException when the item has no local configuration or its tag is not
        // an AudioItem.
        return localConfiguration?.tag as? AudioItem ?: error("BaseSong tag not found in MediaItem")
    }

    /**
     * Returns null when the player has no current item, but still throws if the current item's tag
     * is not an AudioItem.
     */
    fun Player.getSongFromPlayer() = currentMediaItem?.getSongFromMediaItem()

    /**
     * Runs blocking network calls: one for the playlist, then one per segment, plus a key fetch
     * for each AES-128 segment.
     */
    fun downloadHls(file: File, url: String) {
        AppMetrica.reportEvent("audio_cache.download_hls")
        HlsClient.logger.info("Parsing M3U8: $url")
        val playlist = fetchString(url)
        val base = url.substringBeforeLast("/")
        val lines = playlist.lines()

        // Key state persists across lines, so each segment inherits the METHOD, URI and IV of the
        // last #EXT-X-KEY seen before it.
        var method = "NONE"
        var keyUri = ""
        var keyIv: String? = null
        var mediaSequence = 0L
        // segmentIvs is kept parallel to segments, so index n in one matches index n in the other.
        val segmentIvs = mutableListOf<String?>()
        val segments = mutableListOf<HlsSegment>()

        lines.forEachIndexed { i, line ->
            when {
                line.startsWith("#EXT-X-KEY") -> {
                    val attrs = buildMap {
                        // When the tag has no colon, substringAfter returns the whole line. Each
                        // comma-separated attribute is split at its first '=' only, and quotes are
                        // trimmed from its value.
                        line.substringAfter(":", line).split(",", limit = 6).forEach {
                            val kv = it.split("=", limit = 2)
                            put(kv[0], kv[1].trim('"'))
                        }
                    }
                    method = attrs["METHOD"] ?: "NONE"
                    // A relative key URI is resolved against the playlist URL. A missing URI
                    // becomes an empty string, which fetchBody would reject.
                    keyUri = attrs["URI"]?.trim('"')?.let { URI(url).resolve(it).toString() } ?: ""
                    keyIv = attrs["IV"]
                }

                line.startsWith("#EXT-X-MEDIA-SEQUENCE") -> {
                    // The first segment's sequence number is needed to derive default IVs.
                    mediaSequence = line.substringAfter(":").trim().toLong()
                }

                line.startsWith("#EXTINF") -> {
                    // The segment URI is taken from the line right after #EXTINF and resolved
                    // against the playlist URL.
                    val segmentUri = lines[i + 1]
                    segments += HlsSegment(method, keyUri, URI(url).resolve(segmentUri).toString())
                    segmentIvs += keyIv
                }
            }
        }

        // A playlist with no #EXTINF entries is treated as a failed download.
        if (segments.isEmpty()) throw IOException("No segments found")

        HlsClient.logger.info("Segments list (${segments.size} size) by url: $url ---")
        segments.forEach { HlsClient.logger.info(it.toString()) }

        // Download and decrypt
        val tempDir = File(file.parentFile, file.name.substringBeforeLast(".") + "_parts").apply { mkdirs() }
        val tempFiles = segments.mapIndexed { index, segment ->
            val encrypted = fetchBytes(segment.url)
            val data = if (segment.method == "AES-128") {
                val key = fetchBytes(segment.keyUri)
                // With no explicit IV, hlsIv derives one from the sequence number. For example, a
                // media sequence of 100 gives segment index 2 the value 102.
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(key, "AES"),
                        IvParameterSpec(hlsIv(segmentIvs[index], mediaSequence + index))
                    )
                }
                // The whole segment is decrypted in memory before it is written.
                CipherInputStream(encrypted.inputStream(), cipher).readBytes()
            } else encrypted
            // Unencrypted segments and segments with any method other than AES-128 are written as
            // downloaded.
            File(tempDir, "%05d.ts".format(index)).apply { writeBytes(data) }
        }

        // Remux the downloaded segments into a single output file
        val extractor = TsExtractor(
            2,
            1,
            SubtitleParserFactory.UNSUPPORTED,
            TimestampAdjuster(0),
            DefaultTsPayloadReaderFactory(0)
        )
        // One extractor instance is fed all parts in order, so its state carries across segment
        // boundaries and the output is one continuous stream.
        file.outputStream().buffered().use { output ->
            extractor.init(ExtractorOutputAdapter(6, TsWriter(output)))
            val positionHolder = PositionHolder()
            tempFiles.forEach { temp ->
                val dataSource = FileDataSource(false)
                // Opens each temporary part from disk and closes it in finally, even if extraction
                // throws.
                dataSource.open(DataSpec(Uri.fromFile(temp)))
                try {
                    val input = DefaultExtractorInput(dataSource, 0, -1)
                    // read returns -1 once this part's input is exhausted; the next part then
                    // continues into the same output.
                    while (extractor.read(input, positionHolder) != -1) {
                        // read until the end of the segment
                    }
                } finally {
                    dataSource.close()
                }
            }
        }

        // Temporary parts are removed only after the output stream has been closed. The directory
        // delete succeeds only once it is empty.
        tempFiles.forEach { it.delete() }
        tempDir.delete()
        HlsClient.logger.info("Download completed: ${file.absolutePath}")
    }

    /**
     * Загружает сырые байты по URL в файл
     */
    @Throws(IOException::class)
    fun downloadMp3(file: File, source: String) {
        AppMetrica.reportEvent("audio_cache.download_mp3")
        // An empty source returns silently and writes nothing.
        if (TextUtils.isEmpty(source)) return
        val request = Request.Builder().url(source).build()
        val call = AppContext.iTunesClient.newCall(request)
        val response = call.execute()
        // The response is closed before throwing so its connection is released.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }
        // A null body leaves the target file unwritten. Otherwise the body is streamed straight to
        // disk without buffering it whole in memory.
        response.body?.let { body ->
            body.byteStream().use { input ->
                file.outputStream().buffered().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    fun findDuplicates(audio: AudioEntity): List<AudioEntity> {
        val dao = AppContext.database.getUserDao()
        // Matching is delegated to the user DAO, scoped to Settings.userId2.
        return dao.getByTitleAndArtist(Settings.userId2, audio.title, audio.artist)
    }

    // Получить аудио битрейт
    fun getBitrate(song: AudioItem): Int {
        val extractor = MediaExtractor()
        val cache = AppContext.musicCache
        return try {
            when (song) {
                is AudioEntity -> {
                    // An uncached AudioEntity is downloaded first, synchronously, so this call can
                    // block on the network.
                    if (!cache.hasFile(song)) {
                        cache.download(song) // скачиваем если не кэшировано
                    }
                    extractor.setDataSource(
                        cache.getFile(song.cacheKey(), "mp3").absolutePath
                    )
                }
                else -> {
                    extractor.setDataSource(song.source())
                }
            }

            // Only the first track's format is read, and its KEY_BIT_RATE value is returned.
            val format = extractor.getTrackFormat(0)
            format.getInteger(MediaFormat.KEY_BIT_RATE)
        } finally {
            // The MediaExtractor is released in every case, including when setDataSource or the
            // format lookup throws.
            extractor.release()
        }
    }

    // Проверка наличия трека в кэше
    fun AudioItem.isCached(): Boolean {
        // Checks getCacheDir directly for "<cacheKey>.mp3" and requires a non-empty file, as
        // toMediaItem does.
        val file = File(AudioCacheHelper.getCacheDir(), cacheKey() + ".mp3")
        return file.exists() && file.length() > 0
    }

    // Функция для вычисления расстояния Левенштейна
    private fun calculateLevenshteinDistance(str1: String, str2: String): Int {
        // These shortcuts cover equal strings and an empty side, where the distance is just the
        // other string's length.
        if (str1 == str2) return 0
        if (str1.isEmpty()) return str2.length
        if (str2.isEmpty()) return str1.length

        val rows = str1.length + 1
        val cols = str2.length + 1
        // Only two rows of the table are kept. prev starts as distances from an empty prefix of
        // str1, that is 0..cols-1.
        var prev = IntArray(cols) { it }
        var curr = IntArray(cols)

        for (row in 1 until rows) {
            // Turning the first row characters of str1 into an empty string costs row deletions.
            curr[0] = row
            for (col in 1 until cols) {
                val cost = if (str1[row - 1] == str2[col - 1]) 0 else 1
                val insert = curr[col - 1] + 1
                val delete = prev[col] + 1
                val replace = prev[col - 1] + cost
                curr[col] = minOf(insert, delete, replace)
            }
            // The rows are swapped, so after the last iteration the finished row is in prev. For
            // example, "abc" and "abd" give 1.
            val temp = curr
            curr = prev
            prev = temp
        }

        return prev[cols - 1]
    }

    // Функция для нормализации названия
    private fun normalizeTitle(title: String): String {
        // For example, "Song (Live) [Remix] ft. X" becomes "song feat x". Bracketed text is
        // removed, "ft" is rewritten to "feat", and the leftover "." becomes a space. Latin and
        // Cyrillic letters and digits survive.
        return title
            .lowercase(Locale.ROOT)
            .trim()
            // Удаляем содержимое в скобках
            .replace(Regex("\\([^)]*\\)"), "")
            .replace(Regex("\\[[^]]*\\]"), "")
            // Нормализуем ключевые слова
            .replace(Regex("\\b(feat\\.?|ft\\.?|featuring)\\b"), "feat")
            // Удаляем пунктуацию и заменяем на пробелы
            .replace(Regex("[^a-zа-яё0-9\\s]"), " ")
            // Убираем множественные пробелы
            .replace(Regex("\\s+"), " ").trim()
    }

    // Функция для разбиения на значимые слова
    private fun splitSignificantWords(str: String): List<String> {
        val stopWords = setOf(
            "the", "a", "an", "and", "or", "of", "in", "on", "at", "to",
            "feat", "remix", "edit", "version", "remaster"
        )

        // Only words longer than two characters that are not stop words are kept. For example,
        // "the love feat story" gives [love, story].
        return str
            .split(Regex("\\s+"))
            .filter { it.length > 2 && it !in stopWords }
    }

    // Функция для поиска лучшего совпадения
    suspend fun findBestMatch(audio: AudioEntity): AudioEntity? {
        // 1. Пробуем искать с исходными данными (artist + title)
        val primaryQuery = (audio.artist + " " + audio.title).trim()
        // Both the raw "artist title" query and its normalized form are tried. Duplicates and
        // empty queries are dropped, so at most two searches run.
        val searchQueries = listOf(
            primaryQuery,
            normalizeTitle(primaryQuery)
        ).distinct().filter { it.isNotEmpty() }

        var allFoundAudios = mutableListOf<AudioEntity>()

        // 2. Пробуем все варианты запросов
        for (query in searchQueries) {
            try {
                // Each query asks for up to 30 results from offset 0.
                val results = AppServices.audios.search(query, 30, 0)
                allFoundAudios.addAll(results.map { AudioEntity.from(it) })
                // Collecting stops once 20 or more candidates exist. A query that throws is
                // skipped and the next one is tried.
                if (allFoundAudios.size >= 20) break // Остановиться если набрали достаточно
            } catch (e: Exception) {
                // Продолжаем пробовать другие варианты
            }
        }

        // When no search returned anything, null is returned.
        if (allFoundAudios.isEmpty()) return null

        // 3. Фильтруем и убираем дубликаты
        val filteredAudios = allFoundAudios
            .filter { it.url.isNotEmpty() }
            .distinctBy { "${it.ownerId}_${it.id}" }

        // 4. Вычисляем оценки для всех результатов
        val scored = filteredAudios.map { foundAudio ->
            val artistNorm = normalizeTitle(audio.artist)
            // Artist score: an exact normalized match gives 1.0 and containment either way gives
            // 0.8. Otherwise it is 1 - distance/longer length, so "abc" against "abd" gives about
            // 0.67.
            val foundArtistNorm = normalizeTitle(foundAudio.artist)
            val artistScore = when {
                artistNorm == foundArtistNorm -> 1.0f
                artistNorm.isNotEmpty() && foundArtistNorm.isNotEmpty() &&
                        (artistNorm.contains(foundArtistNorm) || foundArtistNorm.contains(artistNorm)) -> 0.8f
                else -> {
                    val dist = calculateLevenshteinDistance(artistNorm, foundArtistNorm)
                    1f - dist.toFloat() / maxOf(artistNorm.length, foundArtistNorm.length)
                }
            }

            val titleNorm = normalizeTitle(audio.title)
            // A null found title is treated as an empty string before normalizing.
            val foundTitleNorm = normalizeTitle(foundAudio.title ?: "")
            val titleScore = when {
                titleNorm == foundTitleNorm -> 1.0f
                // Containment gives 0.9, for example when "love story" is found inside "love story
                // taylors version".
                titleNorm.isNotEmpty() && foundTitleNorm.isNotEmpty() &&
                        (titleNorm.contains(foundTitleNorm) || foundTitleNorm.contains(titleNorm)) -> 0.9f
                else -> {
                    // Для коротких названий берём расстояние Левенштейна, если оно достаточно близкое
                    val similarity = if (titleNorm.length < 20 || foundTitleNorm.length < 20) {
                        val dist = calculateLevenshteinDistance(titleNorm, foundTitleNorm)
                        1f - dist.toFloat() / maxOf(titleNorm.length, foundTitleNorm.length)
                    } else {
                        0f
                    }
                    // A close edit-distance similarity of 0.8 or more is used directly. Below
                    // that, the score falls back to significant-word overlap.
                    if (similarity >= 0.8f) similarity else {
                        val searchWords = splitSignificantWords(titleNorm)
                        val foundWords = splitSignificantWords(foundTitleNorm)
                        // Words are compared one by one below. With no significant search words,
                        // the title score is 0.
                        if (searchWords.isEmpty()) 0f else {
                            var matchScore = 0f
                            searchWords.forEachIndexed { i, sw ->
                                val idx = foundWords.indexOf(sw)
                                if (idx >= 0) {
                                    matchScore += 1f
                                    // An exact word earns 1, plus 0.2 when its position differs by
                                    // at most one. For example, [love, story] against [story,
                                    // love] gives 2.4/2 = 1.2, which the final coerceIn caps at 1.
                                    if (kotlin.math.abs(i - idx) <= 1) matchScore += 0.2f
                                } else {
                                    foundWords.forEach { fw ->
                                        if (sw.length >= 4 && fw.length >= 4) {
                                            // A missing word still earns 0.5 for each found word
                                            // of 4 or more characters that contains it or is
                                            // contained in it. The same search word can earn this
                                            // several times.
                                            if (sw.contains(fw) || fw.contains(sw)) matchScore += 0.5f
                                        }
                                    }
                                }
                            }
                            (matchScore / searchWords.size).coerceIn(0f, 1f)
                        }
                    }
                }
            }

            val diff = kotlin.math.abs(audio.duration - foundAudio.duration)
            // The weights are artist 0.35, title 0.45 and duration 0.2. An exact artist, a
            // contained title and a duration difference of 4 give 0.35 + 0.405 + 0.18 = 0.935,
            // which passes the 0.65 threshold applied below.
            val totalScore = artistScore * 0.35f + titleScore * 0.45f +
                    when {
                        diff <= 2 -> 1f
                        diff <= 5 -> 0.9f
                        diff <= 10 -> 0.7f
                        diff <= 15 -> 0.5f
                        else -> 0f
                    } * 0.2f

            foundAudio to totalScore
        }

        // 5. Находим лучший результат не ниже минимального порога
        return scored
            .filter { it.second >= 0.65f }
            .sortedWith(ScoreComparator())
            .firstOrNull()?.first
    }

    /**
     * Builds the 16-byte AES IV for one segment.
     */
    private fun hlsIv(iv: String?, sequence: Long): ByteArray {
        if (iv != null) {
            // An explicit IV is hex with an optional 0x or 0X prefix. It is left-padded to 32 hex
            // digits, so "0x1A" yields fifteen zero bytes followed by 0x1A.
            val hex = iv.removePrefix("0x").removePrefix("0X").padStart(32, '0')
            return ByteArray(16) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        }
        // Without an IV, the sequence number is written big-endian into the last 8 bytes, so
        // sequence 5 gives a final byte of 5 and zeros elsewhere.
        return ByteArray(16).also { for (b in 0 until 8) it[15 - b] = (sequence ushr (8 * b)).toByte() }
    }

    private fun <T> fetchBody(url: String, read: (ResponseBody) -> T): T {
        // An empty URL raises IllegalStateException before any request is made.
        if (url.isEmpty()) error("Url is empty")
        val request = Request.Builder()
            .url(url)
            .build()
        val call = HlsClient.client.newCall(request)
        // use closes the response once read returns, so read must consume the body fully inside
        // the lambda.
        return call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("Body is empty")
            read(body)
        }
    }

    private fun fetchString(url: String): String {
        // The body is read completely as text while the response is still open.
        return fetchBody(url) { it.string() }
    }

    private fun fetchBytes(url: String): ByteArray {
        // The body is read completely as bytes while the response is still open.
        return fetchBody(url) { it.bytes() }
    }
}
