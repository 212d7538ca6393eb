package app.playback

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.config.ObjectRegistry
import audio.AudioItem
import audiocache.AudioCacheHelper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.torsalia.garraro.service.PlaybackService

/**
 * Session side of [CustomCommands.PLAY_SONGS]: the registered song list becomes the service's items, and
 * [QueueRestoreJob] makes them the player's queue at the requested index with the requested shuffle and repeat modes.
 */
class PlaybackSessionCallback(val service: PlaybackService) : MediaSession.Callback {

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            .add(CustomCommands.PLAY_SONGS)
            .build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands)
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        if (customCommand.customAction != CustomCommands.PLAY_SONGS.customAction) {
            return super.onCustomCommand(session, controller, customCommand, args)
        }
        val songs = (ObjectRegistry.objects["songs"] as? List<*>)?.filterIsInstance<AudioItem>()
        if (songs.isNullOrEmpty()) {
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
        }
        // indexOf gives -1 for a station not in the list; playback then starts at the first item.
        val index = args.getInt("windowIndex", 0).coerceIn(0, songs.size - 1)
        service.items.clear()
        service.items.addAll(songs)
        val restore = QueueRestoreJob(
            service, session.player, index, args.getBoolean("shuffle_mode", false), args.getInt("repeat_mode", 0)
        )
        MainScope().launch { restore() }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    /**
     * A controller's added items come without their song: each gets it back from the songs registered with it,
     * matched by media id, as the service's items for [CustomCommands.PLAY_SONGS] have it.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<MutableList<MediaItem>> {
        val songs = (ObjectRegistry.objects["songs"] as? List<*>).orEmpty().filterIsInstance<AudioItem>()
        val items = mediaItems.map { item ->
            songs.firstOrNull { it.id().toString() == item.mediaId }?.let { AudioCacheHelper.toMediaItem(it) } ?: item
        }
        return super.onAddMediaItems(mediaSession, controller, items.toMutableList())
    }
}
