package server

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the radio-browser API (`https://de1.api.radio-browser.info/json/...`): `GET /json/stations/search`
 * over the store's `stations` table (radio-browser's station fields), honouring countrycode, hidebroken (drops
 * stations whose `lastcheckok` is 0), order (votes, name, clickcount, bitrate; else as stored), reverse, offset
 * and limit. A station without `url_resolved` streams from this machine (`https://<address>/station/<uuid>.mp3`).
 */
object RadioBrowser {

    const val HOST = "de1.api.radio-browser.info"

    fun handle(exchange: Exchange) {
        if (exchange.path != "/json/stations/search") {
            exchange.send(404, "text/plain", "no such radio-browser call".toByteArray())
            return
        }
        val params = exchange.params
        val store = StubServers.store
        val stations = synchronized(store) { search(store.table("stations"), params).map(::station) }
        exchange.sendJson(JSONArray(stations))
    }

    fun search(rows: List<JSONObject>, params: Map<String, String>): List<JSONObject> {
        var stations = rows.toList()
        params["countrycode"]?.takeIf { it.isNotEmpty() }?.let { code ->
            stations = stations.filter { it.optString("countrycode").equals(code, ignoreCase = true) }
        }
        if (params["hidebroken"] == "true") stations = stations.filter { it.optInt("lastcheckok", 1) == 1 }
        stations = when (params["order"]) {
            "votes", "clickcount", "bitrate" -> stations.sortedBy { it.optInt(params.getValue("order")) }
            "name" -> stations.sortedBy { it.optString("name").lowercase() }
            else -> stations
        }
        if (params["reverse"] == "true") stations = stations.reversed()
        val offset = (params["offset"]?.toIntOrNull() ?: 0).coerceIn(0, stations.size)
        val limit = params["limit"]?.toIntOrNull() ?: stations.size
        return stations.drop(offset).take(limit)
    }

    /** A station as the API hands it out, with its stream here unless the data gives one. */
    private fun station(row: JSONObject): JSONObject {
        val station = Store.public(row)
        if (!row.has("url_resolved")) station.put("url_resolved", "https://${StubServers.address}/station/${row.optString("stationuuid")}.mp3")
        return station
    }

    /** A station's stream: half a minute of the silent MP3 the track stand-in serves. */
    fun stream(exchange: Exchange) {
        val uuid = Regex("/station/(.+)\\.mp3").matchEntire(exchange.path)?.groupValues?.get(1)
        val store = StubServers.store
        val row = uuid?.let { synchronized(store) { store.find("stations") { s -> s.optString("stationuuid") == it } } }
        if (row == null) exchange.send(404, "text/plain", "no such station".toByteArray())
        else exchange.send(200, "audio/mpeg", Media.mp3(30))
    }
}
