package playback

import android.content.Context
import androidx.media3.session.DefaultMediaNotificationProvider

/**
 * The playback service's media notification: media3's default provider with the app's channel.
 */
class NotificationHelper(
    context: Context,
    factory: DefaultMediaNotificationProvider.NotificationIdProvider,
    channelId: String,
    channelNameResource: Int
) : DefaultMediaNotificationProvider(context, factory, channelId, channelNameResource)
