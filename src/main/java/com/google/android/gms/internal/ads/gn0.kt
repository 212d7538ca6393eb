package com.google.android.gms.internal.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient of the app's; [kind] 2 is the web log-in's: when the OAuth page sends the
 * browser to blank.html, the access token in its fragment ends the log-in (the activity's result
 * carries it as "access_token"); an error there cancels it.
 */
class gn0(val kind: Int, val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = redirect(request.url)

    override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
        redirect(Uri.parse(url))
    }

    private fun redirect(url: Uri): Boolean {
        if (kind != 2 || url.path?.endsWith("/blank.html") != true) return false
        val fragment = Uri.parse("https://blank/?" + (url.encodedFragment ?: ""))
        val token = fragment.getQueryParameter("access_token")
        if (token.isNullOrEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED)
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("access_token", token).putExtra("user_id", fragment.getQueryParameter("user_id")))
        }
        activity.finish()
        return true
    }
}
