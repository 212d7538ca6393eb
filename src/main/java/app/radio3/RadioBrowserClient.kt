/*
 * Fetches radio station lists over HTTPS from a radio-browser API host and turns the JSON array
 * reply into RadioStation objects. requestJson builds the URL and sends it, with USER_AGENT,
 * through AppContext.iTunesClient as a suspending call. It then checks the status and content type
 * before parsing. searchStations is one fixed query built on requestJson.
 */
package app.radio3

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.coroutines.executeAsync
import org.json.JSONArray
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import app.radio.RadioStation

@Suppress("unused", "MemberVisibilityCanBePrivate")
class RadioBrowserClient {

    // Host name of the API server, resolved on first use
    val httpClient: String by lazy { "de1.api.radio-browser.info" }

    suspend fun requestJson(method: String, args: HashMap<String, String>): List<RadioStation> {
        val url = HttpUrl.Builder()
            .scheme("https")
            .host(httpClient)
            .addPathSegment("json")
            .addPathSegments(method)
            .apply {
                args.forEach {
                    addQueryParameter(it.key, it.value)
                }
            }
            .build()

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", USER_AGENT)
            .build()

        try {
            val response = AppContext.iTunesClient.newCall(request).executeAsync()

            return response.use { rsp ->
                if (!rsp.isSuccessful)
                    throw IOException("HTTP ${rsp.code}: ${rsp.message}")
                val body = rsp.body ?: throw IOException("Empty response body")
                val mediaType = body.contentType()?.toString() ?: ""
                // A missing content type becomes an empty string and is rejected here, while
                // "application/json; charset=utf-8" passes.
                if (!mediaType.contains("json", ignoreCase = true))
                    throw IOException("Unexpected content type: $mediaType")
                val result = body.string()
                val stationArr = JSONArray(result)
                buildList(stationArr.length()) {
                    for (index in 0..<stationArr.length()) {
                        // Entries that are not JSON objects yield null and are skipped, so the
                        // list can be shorter than the array.
                        add(RadioStation(stationArr.optJSONObject(index) ?: continue))
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the catch below does not turn coroutine
            // cancellation into an IOException.
            throw e
        } catch (e: Exception) {
            // The IOExceptions thrown above also land here and become the cause of this one.
            throw IOException("Failed to load or parse stations", e)
        }
    }

    companion object {
        @JvmField
        val USER_AGENT = "${AppContext.instance.resources.getString(R.string.app_name)}/314"

        @JvmStatic
        suspend fun searchStations(client: RadioBrowserClient, countryCode: String): List<RadioStation> =
            client.requestJson("stations/search",
                hashMapOf(
                    "countrycode" to countryCode,
                    "hidebroken" to true.toString(),
                    "reverse" to true.toString(),
                    "order" to "votes",
                    "limit" to 200.toString()
                )
            )
    }


}
