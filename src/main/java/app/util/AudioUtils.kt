package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast
import api.vk.util.ApiException
import ru.torsalia.garraro.AppContext
import java.util.Formatter
import java.util.Locale

/**
 * Small helpers shared by the lists, the settings and the services: durations, toasts, errors,
 * clipboard and the connection check.
 */
object AudioUtils {
    /** Reused by every duration formatted on the main thread. */
    @JvmField
    val formatBuilder = StringBuilder()

    @JvmField
    val formatter = Formatter(formatBuilder, Locale.getDefault())

    /** Seconds as "m:ss", or "h:mm:ss" from one hour up. Example: 3725 gives "1:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ROOT, "%d:%02d", m, s)
    }

    /** [isOnline], as the list fragments name it. */
    @JvmStatic
    fun isConnected(): Boolean = isOnline()

    @JvmStatic
    fun isOnline(): Boolean {
        val manager = AppContext.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        Toast.makeText(context, message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    /** VK errors show their code with the message. */
    @JvmStatic
    fun showError(context: Context, error: Throwable) {
        val message = if (error is ApiException) "${error.code}: ${error.message}" else error.message ?: error.toString()
        showMessage(context, message)
    }

    @JvmStatic
    fun logError(source: Any, error: Throwable) {
        Log.e(source.javaClass.simpleName, error.message, error)
    }

    @JvmStatic
    fun copyToClipboard(text: String?) {
        val clipboard = AppContext.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.orEmpty()))
    }

    /** Opens [url] in the app the user picks for it (browser, store, messenger). */
    @JvmStatic
    fun openLink(context: android.content.Context, url: String?) {
        try {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url.orEmpty())))
        } catch (e: android.content.ActivityNotFoundException) {
            logError(context, e)
        }
    }

    /** Opens [url] from the application context, in a new task. */
    @JvmStatic
    fun launchUrl(url: String?) {
        openLink(AppContext.instance, url, android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun openLink(context: android.content.Context, url: String?, flags: Int) {
        try {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url.orEmpty())).addFlags(flags))
        } catch (e: android.content.ActivityNotFoundException) {
            logError(context, e)
        }
    }
}
