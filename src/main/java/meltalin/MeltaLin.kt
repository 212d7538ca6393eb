/*
 * Converts an AudioEntity into an org.json JSONObject, one key per entity field, with thumbnails,
 * artists and podcast data nested as their own objects or array. The single method builds the
 * object in one pass and returns it; it keeps no state between calls.
 */
package meltalin

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.torsalia.garraro.data.db.entity.AudioEntity

object MeltaLin {
    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(audio: AudioEntity): JSONObject {
        val json = JSONObject()
        json.put("_id", audio.rowId)
        json.put("audio_id", audio.id)
        json.put("owner_id", audio.ownerId)
        json.put("artist", audio.artist)
        json.put("title", audio.title)
        json.put("subtitle", audio.subtitle)
        json.put("duration", audio.duration)
        json.put("url", audio.url)
        // When thumb is null, put receives null, and org.json then removes the key rather than
        // storing a JSON null, so the output has no "thumb" entry at all; "podcast" below behaves
        // the same way.
        json.put(
            "thumb", audio.thumb?.let {
                JSONObject().apply {
                    put("small", it.small)
                    put("medium", it.medium)
                    put("large", it.large)
                }
            }
        )
        json.put("lyrics_id", audio.lyricsId)
        // An empty artists list still yields an "artists" key holding [], unlike the nullable
        // nested objects above.
        json.put("artists", JSONArray().apply {
            audio.artists.forEach {
                put(JSONObject().apply {
                    put("id", it.id)
                    put("name", it.name)
                    put("domain", it.domain)
                })
            }
        })
        json.put("is_explicit", audio.isExplicit)
        json.put("is_licensed", audio.isLicensed)
        json.put("date", audio.date)
        json.put("album_part_number", audio.albumPartNumber)
        json.put(
            "podcast", audio.podcast?.let {
                JSONObject().apply {
                    put("cover", it.cover)
                    put("description", it.description)
                    put("is_favorite", it.isFavorite)
                    put("plays", it.plays)
                }
            }
        )
        json.put("cache_key", audio.cacheKey)
        return json
    }
}
