/*
 * Shows a web login screen. It sets up a toolbar and a WebView with JavaScript, zoom, a custom
 * user agent and an emptied cache, then clears all cookies. A dialog then asks which of two login
 * methods to use. Picking an item passes the matching key to a MultiTypeDelegate through
 * openVkLogin, and cancelling the dialog closes the activity.
 */
package ru.torsalia.garraro

import android.annotation.SuppressLint
import android.os.Bundle
import app.auth.MultiTypeDelegate
import app.ui3.CookieRemovalCallback
import app.ui3.ThemedActivity
import com.google.android.gms.internal.ads.gn0
import delegates.VideoSizeHolder
import ru.torsalia.garraro.databinding.ActivityWebLoginBinding
import ui.dialogs.DialogHolder
import web.UserAgentProvider

@SuppressLint("SetJavaScriptEnabled")
class WebLoginActivity : ThemedActivity() {
    val binding by VideoSizeHolder(ActivityWebLoginBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_login)

        setSupportActionBar(binding.toolbar.toolbarCopy)
        supportActionBar!!.setTitle(R.string.welcome_screen_auth_2fa_auth)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val webView = binding.webView

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        // Together with the cookie removal below, this keeps an earlier session from being reused
        // when the login page loads.
        webView.clearCache(true)
        webView.settings.userAgentString = UserAgentProvider.userAgent()
        webView.webViewClient = gn0(2, this)

        android.webkit.CookieSyncManager.createInstance(this)
        val cookieManager = android.webkit.CookieManager.getInstance()
        // Cookie removal runs asynchronously, and its result is delivered to the callback.
        cookieManager.removeAllCookies(CookieRemovalCallback())

        val builder = DialogHolder(this, 0)
        // The order of items must match the key list in the click handler, because which is used
        // as an index into it: item 0 maps to "marusya" and item 1 to "kate".
        val items: MutableList<String> = mutableListOf()
        items.add("Маруся (Альтернативный)")
        items.add("Kate (Альтернативный)")

        builder.setTitle("Выберите метод авторизации")

        // The chosen item is handed to the callback stored on the builder
        builder.setItems(items.toTypedArray()) { _, which ->
            builder.state.openVkLogin(listOf("marusya", "kate")[which])
        }
        // Assigned after setItems on purpose: the click lambda reads state at click time, not when
        // it is registered.
        builder.state = MultiTypeDelegate(0, this)
        // Dismissing the dialog without a choice ends the activity, leaving no login screen open.
        builder.setOnCancelListener { finish() }
        builder.show()
    }
}
