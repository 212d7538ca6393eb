package server

import org.json.JSONObject

/**
 * Stand-in for VK's audio CDN: serves each track of the store at `https://<address>/audio/<owner>_<id>.mp3` as a
 * short MP3 (silent MPEG-1 layer III frames, as long as the track's `duration`, at most 30 s), with byte ranges.
 * The address needs no DNS, so media3's own HTTP stack reaches it as well as the app's OkHttp clients.
 */
object Media {

    private const val FRAME = 417 // bytes of a 128 kbit/s, 44.1 kHz frame
    private const val FRAMES_PER_SECOND = 38.28

    /** A track as the API hands it out: its stored fields, and its address here unless the data gives one. */
    fun audio(row: JSONObject): JSONObject {
        val audio = Store.public(row)
        if (!row.has("url")) audio.put("url", Hls.url(row) ?: "https://${StubServers.address}/audio/${row.optInt("owner_id")}_${row.optInt("id")}.mp3")
        return audio
    }

    /** VK's `{count, items}` page of [rows] from [offset], at most [count] items. */
    fun page(rows: List<JSONObject>, offset: Int, count: Int): JSONObject =
        JSONObject().put("count", rows.size).put("items", Store.array(rows.drop(offset).take(count).map(::audio)))

    fun handle(exchange: Exchange) {
        if (exchange.path.startsWith("/station/")) return RadioBrowser.stream(exchange)
        if (exchange.path.startsWith("/hls/")) return Hls.handle(exchange)
        val match = Regex("/audio/(-?\\d+)_(\\d+)\\.mp3").matchEntire(exchange.path)
        val row = match?.let { m ->
            val store = StubServers.store
            val owner = m.groupValues[1].toInt()
            val id = m.groupValues[2].toInt()
            synchronized(store) {
                // Tracks, then podcast episodes.
                listOf("audios", "podcasts").firstNotNullOfOrNull { table ->
                    store.find(table) { it.optInt("owner_id") == owner && it.optInt("id") == id }
                }
            }
        }
        if (row == null) {
            exchange.send(404, "text/plain", "no such track".toByteArray())
            return
        }
        val data = mp3(row.optInt("duration").coerceIn(1, 30))
        val range = exchange.header("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").matchEntire(it) }
        if (range == null) {
            exchange.send(200, "audio/mpeg", data, mapOf("Accept-Ranges" to "bytes"))
            return
        }
        val start = range.groupValues[1].toInt().coerceAtMost(data.size)
        val end = (range.groupValues[2].toIntOrNull() ?: (data.size - 1)).coerceAtMost(data.size - 1)
        exchange.send(206, "audio/mpeg", data.copyOfRange(start, end + 1),
            mapOf("Accept-Ranges" to "bytes", "Content-Range" to "bytes $start-$end/${data.size}"))
    }

    /** [seconds] of silence: frames whose side information is all zero decode to nothing. */
    fun mp3(seconds: Int): ByteArray {
        val frames = (seconds * FRAMES_PER_SECOND).toInt()
        val data = ByteArray(frames * FRAME)
        for (i in 0 until frames) {
            // sync, MPEG-1 layer III without CRC; 128 kbit/s, 44.1 kHz; mono, original
            data[i * FRAME] = 0xff.toByte()
            data[i * FRAME + 1] = 0xfb.toByte()
            data[i * FRAME + 2] = 0x90.toByte()
            data[i * FRAME + 3] = 0xc4.toByte()
        }
        return data
    }
}
