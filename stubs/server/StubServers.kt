package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Stand-in servers for the outside servers the app calls (VK API, VK OAuth, remote config, DNS over HTTPS, ...),
 * which can't be reached here. One HTTPS listener on port 443 of this machine's [address] (the setting
 * `garraro.stub.address`, 127.0.0.1 unless a run picks another loopback address) answers them all, routed by the
 * request's Host: the app's own DNS-over-HTTPS resolver (its bootstrap pointed at the same address by a setting)
 * asks this listener's `dns.google` route, which answers every name with this address. The certificate is made by the build
 * (keytool, see the pom) and trusted by the test JVM through `javax.net.ssl.trustStore`.
 * Each server works on the one in-memory [Store] loaded from the data file.
 */
object StubServers {

    /** The data every stand-in reads and changes; loaded anew by [start]. */
    @Volatile
    lateinit var store: Store

    /** Host name -> handler; the stand-ins register themselves in [init]. */
    val routes = HashMap<String, (Exchange) -> Unit>()

    private var server: HttpsServer? = null

    /** The loopback address the listener takes, and the one every name resolves to. */
    @JvmStatic
    val address: String = System.getProperty("garraro.stub.address", "127.0.0.1")

    init {
        routes["dns.google"] = DnsOverHttps::handle
        for (host in listOf("api.vk.ru", "api.vk.com", "vk-api.proxy.example")) routes[host] = VkApi::handle
        for (host in listOf("oauth.vk.ru", "oauth.vk.com")) routes[host] = SignIn::handle
        routes["gist.example"] = RemoteConfig::handle
        routes[address] = { if (it.path.startsWith("/upload/story")) StoryMethods.upload(it) else Media.handle(it) }
        routes["itunes.apple.com"] = ITunes::handle
        routes[RadioBrowser.HOST] = RadioBrowser::handle
    }

    /**
     * Loads the store from [data] (default: this folder's data.json) and starts the listener unless this class
     * loader's is the one listening; later calls only load the store anew. A test sandbox has its own class loader, so the listener a sandbox
     * started before (kept in the system properties) is stopped first, and this one's routes and store answer.
     */
    @Synchronized
    @JvmStatic
    fun start(data: File? = System.getProperty("data")?.takeIf { it.isNotEmpty() }?.let(::File)) {
        store = Store.load(data)
        if (server != null && System.getProperties()[LISTENER] === server) return
        (System.getProperties()[LISTENER] as HttpsServer?)?.stop(0)
        val password = System.getProperty("garraro.stub.password", "").toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("garraro.stub.keystore")).use { keys.load(it, password) }
        val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        factory.init(keys, password)
        val tls = SSLContext.getInstance("TLS")
        tls.init(factory.keyManagers, null, null)
        val https = HttpsServer.create(InetSocketAddress(address, 443), 50)
        https.httpsConfigurator = HttpsConfigurator(tls)
        https.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        https.createContext("/") { http -> serve(http) }
        https.start()
        server = https
        System.getProperties()[LISTENER] = https
    }

    private const val LISTENER = "garraro.stub.listener"

    private fun serve(http: HttpExchange) {
        val exchange = Exchange(http)
        try {
            val route = routes[exchange.host]
            if (route == null) exchange.send(404, "text/plain", "no stand-in for ${exchange.host}".toByteArray())
            else route(exchange)
        } catch (t: Throwable) {
            System.err.println("stub-server: ${exchange.host}${http.requestURI}: $t")
            runCatching { exchange.send(500, "text/plain", t.toString().toByteArray()) }
        } finally {
            http.close()
        }
    }
}

/** One request: its host, path, query and form parameters, headers; answered once with [send]. */
class Exchange(val http: HttpExchange) {
    val host: String = (http.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
    val path: String = http.requestURI.path
    val method: String = http.requestMethod
    val body: ByteArray = http.requestBody.readBytes()

    /** Query parameters, then form fields of an url-encoded body (a field wins over the same query name). */
    val params: Map<String, String> = LinkedHashMap<String, String>().apply {
        putAll(decode(http.requestURI.rawQuery))
        val type = http.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("application/x-www-form-urlencoded")) putAll(decode(String(body)))
    }

    fun header(name: String): String? = http.requestHeaders.getFirst(name)

    fun send(code: Int, type: String, data: ByteArray, headers: Map<String, String> = emptyMap()) {
        http.responseHeaders.set("Content-Type", type)
        headers.forEach { (k, v) -> http.responseHeaders.set(k, v) }
        http.sendResponseHeaders(code, if (data.isEmpty()) -1 else data.size.toLong())
        if (data.isNotEmpty()) http.responseBody.use { it.write(data) }
    }

    fun sendJson(json: Any) = send(200, "application/json; charset=utf-8", json.toString().toByteArray())

    private fun decode(text: String?): Map<String, String> =
        (text ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
