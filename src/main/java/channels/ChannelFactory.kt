package channels

import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession

/**
 * Gives the media notification its id. Every session of the playback service shares one
 * notification, so the id is fixed.
 */
class ChannelFactory(val kind: Int) : DefaultMediaNotificationProvider.NotificationIdProvider {
    override fun getNotificationId(mediaSession: MediaSession): Int =
        DefaultMediaNotificationProvider.DEFAULT_NOTIFICATION_ID
}
