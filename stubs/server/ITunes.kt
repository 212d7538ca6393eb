package server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.json.JSONObject

/**
 * Stand-in for the iTunes Search API (`https://itunes.apple.com/search?term=&entity=&limit=`) over the store's
 * `itunes` table (the data file's catalogue): the tracks whose artist and title hold every word of the term, in
 * iTunes' `{resultCount, results}` shape, each with `artworkUrl100` at this server; `/image/<trackId>/<W>x<H>...jpg`
 * serves that artwork as a plain square of one colour per track (at most 300 px).
 */
object ITunes {

    fun handle(exchange: Exchange) {
        when {
            exchange.path == "/search" -> exchange.sendJson(search(exchange.params))
            exchange.path.startsWith("/image/") -> image(exchange)
            else -> exchange.send(404, "text/plain", "no such page".toByteArray())
        }
    }

    fun search(params: Map<String, String>): JSONObject {
        val words = params["term"].orEmpty().lowercase().split(' ', '+').filter { it.isNotBlank() }
        val limit = params["limit"]?.toIntOrNull() ?: 50
        val store = StubServers.store
        val hits = synchronized(store) {
            store.table("itunes").filter { track ->
                val text = (track.optString("artistName") + " " + track.optString("trackName")).lowercase()
                words.isNotEmpty() && words.all { it in text }
            }.take(limit).map { track ->
                Store.public(track).put("wrapperType", "track").put("kind", "song")
                    .put("artworkUrl100", "https://itunes.apple.com/image/${track.optLong("trackId")}/100x100bb.jpg")
            }
        }
        return JSONObject().put("resultCount", hits.size).put("results", Store.array(hits))
    }

    private fun image(exchange: Exchange) {
        val match = Regex("/image/(\\d+)/(\\d+)x(\\d+)[^/]*\\.jpg").matchEntire(exchange.path)
        val trackId = match?.groupValues?.get(1)?.toLong()
        val known = trackId != null && synchronized(StubServers.store) {
            StubServers.store.find("itunes") { it.optLong("trackId") == trackId } != null
        }
        if (!known) {
            exchange.send(404, "text/plain", "no such image".toByteArray())
            return
        }
        val size = match!!.groupValues[2].toInt().coerceIn(1, 300)
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((trackId!! % 12) / 12f, 0.6f, 0.85f)
        graphics.fillRect(0, 0, size, size)
        graphics.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        exchange.send(200, "image/jpeg", out.toByteArray())
    }
}
