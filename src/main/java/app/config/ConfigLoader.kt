/*
 * Fetches the remote JSON config with the shared AppContext HTTP client, suspends in
 * ResponseAwaiter.await, and parses the body into RemoteConfig; a null body or invalid JSON
 * throws.
 */
package app.config

import app.util2.ResponseAwaiter
import org.json.JSONObject
import ru.torsalia.garraro.AppContext

object ConfigLoader {
    suspend fun fetchConfig(): RemoteConfig {
        val builder = okhttp3.Request.Builder()
        builder.url("https://gist.example/app-config/raw")
        val request = builder.build()
        val call = AppContext.httpClient.newCall(request)
        val response = ResponseAwaiter.await(call)
        val body = response.body!!
        return RemoteConfig(JSONObject(body.string()))
    }
}
