package server

import java.io.File
import org.json.JSONObject

/**
 * Stand-in for VK's HLS delivery of a track: a row of the store's `audios` with `"_hls": "FOLDER"` (a folder the
 * run gives, relative to the working folder) is handed out with the address `https://<address>/hls/<owner>_<id>/index.m3u8`,
 * and that folder's files are served under it: the playlist `index.m3u8` (a key's relative `URI` made absolute,
 * as VK's are), its AES-128 key(s) and its segments, as they are on disk.
 */
object Hls {

    /** The track's playlist address, or null when the row is not given as HLS. */
    fun url(row: JSONObject): String? {
        if (!row.has("_hls")) return null
        return "https://${StubServers.address}/hls/${row.optInt("owner_id")}_${row.optInt("id")}/index.m3u8"
    }

    fun handle(exchange: Exchange) {
        val match = Regex("/hls/(-?\\d+)_(\\d+)/([^/]+)").matchEntire(exchange.path)
        val row = match?.let { m ->
            val store = StubServers.store
            synchronized(store) {
                store.find("audios") {
                    it.has("_hls") && it.optInt("owner_id") == m.groupValues[1].toInt() && it.optInt("id") == m.groupValues[2].toInt()
                }
            }
        }
        val file = row?.let { File(it.getString("_hls"), match.groupValues[3]) }
        if (file == null || !file.isFile) {
            exchange.send(404, "text/plain", "no such file".toByteArray())
            return
        }
        if (file.name.endsWith(".m3u8")) {
            val base = exchange.path.substringBeforeLast('/')
            val playlist = file.readText().replace(Regex("URI=\"(?!https?://)([^\"]+)\"")) {
                "URI=\"https://${StubServers.address}$base/${it.groupValues[1]}\""
            }
            exchange.send(200, "application/vnd.apple.mpegurl", playlist.toByteArray())
        } else {
            exchange.send(200, "application/octet-stream", file.readBytes())
        }
    }
}
