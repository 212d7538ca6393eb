package app.ui3

import android.webkit.ValueCallback

/** The end of the web log-in's cookie removal; nothing waits for it. */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
    }
}
