package app.config

import app.util2.ResponseAwaiter
import mc.n_2
import org.json.JSONObject
import ru.torsalia.garraro.AppContext

object ConfigLoader {
    /**
     * Throws if the response has no body or the body is not a JSON object.
     */
    suspend fun fetchConfig(): RemoteConfig {
        val builder = n_2()
        builder.c0("https://gist.example/app-config/raw")
        val request = builder.u()
        val call = AppContext.httpClient.a(request)
        val response = ResponseAwaiter.await(call)
        val body = response.h!!
        return RemoteConfig(JSONObject(body.l()))
    }
}
