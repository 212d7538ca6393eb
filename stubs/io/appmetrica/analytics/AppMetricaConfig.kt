// Stand-in for the AppMetrica SDK's configuration (see AppMetrica.kt beside it).
package io.appmetrica.analytics

class AppMetricaConfig private constructor(val apiKey: String, val sessionTimeout: Int) {

    /**
     * Only the session timeout can be set here; the SDK's builder also offers withLogs and other
     * options.
     */
    class Builder internal constructor(private val apiKey: String) {
        private var sessionTimeout = 10

        fun withSessionTimeout(seconds: Int) = apply { sessionTimeout = seconds }

        fun build() = AppMetricaConfig(apiKey, sessionTimeout)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
