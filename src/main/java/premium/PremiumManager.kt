package premium

import app.config.Settings
import java.util.concurrent.TimeUnit

/**
 * Premium (no ads) is on when it was bought, or for one month after a story was published
 * (Settings.storyUploadedTime, in milliseconds).
 */
object PremiumManager {
    private val STORY_PREMIUM_MILLIS = TimeUnit.DAYS.toMillis(30)

    fun premiumEnabled(): Boolean {
        if (Settings.purchased) return true
        val uploaded = (Settings.storyUploadedTime as Number).toLong()
        return uploaded > 0L && System.currentTimeMillis() - uploaded < STORY_PREMIUM_MILLIS
    }
}
