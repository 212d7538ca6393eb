@file:Suppress("UNCHECKED_CAST")

package dispatch

import androidx.compose.runtime.State
import androidx.media3.session.MediaController
import app.config.Settings
import dialog.AlertBuilder
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Second dispatch table (dialog display, the launch counter, the player release), called as
 * `call(id, receiver, args)` like [Invoker]. An unknown id throws IllegalArgumentException.
 */
object Relay {
    /**
     * The settings properties in their declaration order; the launch counter is read and written
     * through index 15 of this array.
     */
    private val settingsProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
        Settings::userId, Settings::expiresIn, Settings::audioAccessToken, Settings::commonToken,
        Settings::accessToken, Settings::useCache, Settings::lastSeenAds, Settings::adsType,
        Settings::siteServerDomain, Settings::apiServerDomain, Settings::apiApp, Settings::keepScreenOn,
        Settings::silenceSkip, Settings::saveMusicTags, Settings::coverSource, Settings::launchCount
    )

    @JvmStatic
    @JvmOverloads
    fun call(id: Int, receiver: Any? = null, args: Array<Any?>? = null): Any? {
        val a = args ?: emptyArray()
        return when (id) {
            38597 -> (receiver as AlertBuilder).show()
            // the launch counter: its property, the property array, read, unbox, box, write
            1131 -> Settings::launchCount
            64454 -> settingsProperties
            13519 -> (receiver as KMutableProperty0<Int>).get()
            44041 -> (receiver as Number).toInt()
            47581 -> Integer.valueOf(a[0] as Int)
            53639 -> (receiver as KMutableProperty0<Int>).set(a[2] as Int)
            // the player stored by the connection callback, released on destroy
            42226 -> (receiver as State<*>).value
            59281 -> (receiver as MediaController).release()
            82852 -> Unit
            // an id that stands for a string
            55591 -> hiddenText(id)
            else -> throw IllegalArgumentException("Unknown id: $id")
        }
    }
}
