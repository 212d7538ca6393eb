package ru.torsalia.garraro.service

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import api.vk.util.HexUtils
import audio.AudioUtils
import audiocache.AudioCacheHelper
import c6.t_2
import channels.ChannelFactory
import com.google.android.gms.internal.ads.ob_2
import app.playback.StreamDataSourceFactory as rp
import app.playback.CachingDataSourceFactory as v_2
import app.config.Settings
import app.coroutines.BroadcastSuspendLambda
import io.appmetrica.analytics.AppMetrica
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listeners.ListenerConfig
import app.playback.BarsCollectorJob
import playback.NotificationHelper
import playback.PreferenceListener
import renderers.AnalyzerRenderersFactory
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.PlayerActivity
import ru.torsalia.garraro.R
import ru.torsalia.garraro.audio.processor.FilterbankBarsAnalyzer
import ru.torsalia.garraro.data.db.entity.AudioEntity
import app.util2.MiscUtils
import android.content.Context
import androidx.media3.session.MediaController
import app.playback.PlaybackConnector
import app.playback.PlaybackSessionCallback
import audio.AudioItem

class PlaybackService : MediaSessionService(), Player.Listener, AnalyticsListener {

    /**
     * A SupervisorJob keeps one failed child (URL lookup, cache broadcast, bars collection) from
     * cancelling the others; all of them stop at job.cancel() in onDestroy.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job)

    private lateinit var currentPlayer: ExoPlayer

    val items = ArrayList<Any>()

    private val prefsListener = PreferenceListener(this)

    private lateinit var mediaSession: MediaSession

    private val cacheStateReceiver = ob_2(14, this)

    private val notificationHelper = NotificationHelper(
        context = AppContext.instance,
        factory = ChannelFactory(12),
        channelId = playbackChannelId,
        channelNameResource = R.string.playback_channel_name
    )

    override fun onMetadata(metadata: Metadata) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onCues(cues: List<Cue>) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        Objects.toString(mediaItem)

        val player = currentPlayer
        if (player.currentMediaItemIndex == -1) return

        val entity = AudioCacheHelper.getSongFromPlayer(player) ?: return

        // Requires both the user setting and the entity reporting that a cache is available.
        if (Settings.useCache && entity.availableCache()) {
            MiscUtils.startDownload(this, entity as AudioEntity, false)
        }

        if (Settings.audioBroadcast && entity.sourceType() == 1) {
            cacheCurrent(true)
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    /**
     * Kept in the companion so other components can read it without a service reference.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        Companion.audioSessionId = audioSessionId
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onCues(cueGroup: CueGroup) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {
        Settings.repeatMode = repeatMode
    }

    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        AppMetrica.reportError("onPlayerError", error)

        val player = currentPlayer
        val entity = AudioCacheHelper.getSongFromPlayer(player)

        // No URL yet: resolve it in the background
        if (entity is AudioEntity && entity.getUrl().isEmpty()) {
            scope.launch {
                AudioCacheHelper.setAudioUrl(entity, player)
            }
            return
        }

        Toast.makeText(
            applicationContext,
            "${error.message}: ${error.errorCodeName}",
            Toast.LENGTH_SHORT
        ).show()

        // Move on to the next item in the queue
        if (player.hasNextMediaItem()) {
            // After an error the player sits idle, so seeking alone would not resume; prepare()
            // reloads at the next item. With no next item the player stays stopped on the error.
            player.seekToDefaultPosition(player.nextMediaItemIndex)
            player.prepare()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        Settings.shuffleMode = shuffleModeEnabled
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onCreate() {
        setMediaNotificationProvider(notificationHelper)

        super.onCreate()

        // A new session ID is generated each time the service is created.
        val client = rp(AppContext.instance, ListenerConfig().apply {
            sessionId = HexUtils.session.generateId()
        })

        val exoMediaSourceFactory = v_2(1, false).apply {
            e = t_2()
            d = AudioCacheHelper.cacheDao
            f = client
            c = 2
        }

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()

        // The analyzer shares the service scope, so its collection job ends with the service. The
        // renderers factory feeds it the same instance.
        val collector = FilterbankBarsAnalyzer(scope)

        scope.launch { BarsCollectorJob(0, collector)() }

        val player = ExoPlayer.Builder(this, AnalyzerRenderersFactory(this, collector)).apply {
            setUsePlatformDiagnostics(false)
            setTrackSelector(DefaultTrackSelector(this@PlaybackService))
            setMediaSourceFactory(DefaultMediaSourceFactory(exoMediaSourceFactory, DefaultExtractorsFactory()))
        }.build()

        player.apply {
            // Keeps the CPU and Wi-Fi awake while streaming with the screen off.
            setWakeMode(C.WAKE_MODE_NETWORK)
            // Pauses when audio output becomes noisy, e.g. headphones unplugged.
            setHandleAudioBecomingNoisy(true)
            // True lets the player request and react to audio focus itself.
            setAudioAttributes(audioAttributes, true)
            addListener(this@PlaybackService)
            setPriority(-1000)
            // The setting is read once here, at player creation.
            skipSilenceEnabled = Settings.silenceSkip
            addAnalyticsListener(this@PlaybackService)
        }

        // Listener callbacks read currentPlayer. They are dispatched on the main looper after
        // onCreate returns, so the field is set by then.
        currentPlayer = player

        val sessionActivityPendingIntent =
            PendingIntent.getActivity(
                this, 0,
                Intent(this, PlayerActivity::class.java),
                if (Util.SDK_INT >= 23) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

        mediaSession = MediaSession.Builder(this, player)
            .setId(System.currentTimeMillis().toString())
            .setSessionActivity(sessionActivityPendingIntent)
            .setCallback(PlaybackSessionCallback(this))
            .build()

        LocalBroadcastManager.getInstance(AppContext.instance).run {
            // Registered here and unregistered in onDestroy; both use the same receiver instance.
            registerReceiver(cacheStateReceiver, IntentFilter("ru.torsalia.garraro.cache-state"))
        }

        AppContext.preferences.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * Every controller gets the same session. onCreate always runs before this, so the lateinit
     * field is initialized.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        mediaSession.release()
        currentPlayer.release()

        super.onDestroy()

        LocalBroadcastManager.getInstance(AppContext.instance).run {
            unregisterReceiver(cacheStateReceiver)
        }

        AppContext.preferences.unregisterOnSharedPreferenceChangeListener(prefsListener)

        job.cancel()
    }

    fun cacheCurrent(broadcast: Boolean) {
        // No-op when caching is unavailable or the current item is not an AudioEntity. The work
        // runs on the IO scope, not the caller's thread.
        if (!AudioUtils.canCache()) return

        val entity = AudioCacheHelper.getSongFromPlayer(currentPlayer)

        if (entity is AudioEntity) {
            scope.launch { BroadcastSuspendLambda(broadcast, entity).run() }
        }
    }

    companion object {
        /**
         * Built when the class loads, so AppContext.instance must already be initialized; the
         * notification helper's construction depends on it too.
         */
        val playbackChannelId = AppContext.instance.packageName + ".playback"
        /**
         * Stays 0 until the player reports its first audio session.
         */
        var audioSessionId = 0

        /** PlaybackConnector.createController: hands the connected controller to the callback. */
        fun createController(context: Context, callback: (MediaController) -> Any?) =
            PlaybackConnector.createController(context) { callback(it) }

        fun connect(context: Context, callback: (MediaController) -> Any?) = createController(context, callback)

        fun getController(context: Context, callback: (MediaController) -> Any?) = createController(context, callback)

        suspend fun awaitController(context: Context): MediaController = PlaybackConnector().awaitController(context)

        fun playSongs(context: Context, songs: List<AudioItem>, windowIndex: Int, shuffleEnabled: Boolean? = null) =
            PlaybackConnector.playSongs(context, songs, windowIndex, shuffleEnabled)
    }
}
