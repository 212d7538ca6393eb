package server

/**
 * Stand-in for the app's remote config (`https://gist.example/app-config/raw`, the URL `ConfigLoader` names): the
 * data file's `config` object.
 */
object RemoteConfig {

    fun handle(exchange: Exchange) {
        val store = StubServers.store
        val config = synchronized(store) { store.data.optJSONObject("config")?.toString() }
        if (exchange.path != "/app-config/raw" || config == null) exchange.send(404, "text/plain", "no config".toByteArray())
        else exchange.send(200, "text/plain; charset=utf-8", config.toByteArray())
    }
}
