package app.audio

import ru.torsalia.garraro.AppContext

/**
 * Helpers of the audio lists and their network loads.
 */
object AudioUtils {
    /**
     * Loading needs a network connection.
     */
    @JvmStatic
    fun canLoad(): Boolean = app.util.AudioUtils.isOnline()

    /**
     * Text of an asset file (e.g. the VKScript template audio_counts.js).
     */
    @JvmStatic
    fun loadText(name: String): String =
        AppContext.instance.assets.open(name).bufferedReader().use { it.readText() }
}
