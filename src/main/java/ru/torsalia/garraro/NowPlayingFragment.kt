/*
 * Shows the song the player is on (title, owner, artwork, a like button and a sleep-timer icon)
 * and connects to AudioPlayerService so it can follow track changes. onCreateView binds to the
 * service through a Binder connection. From then on each onTracksChanged reads the player's
 * current index into playlist and refreshes the text, artwork and like icon. The like state comes
 * from local database lookups made under Preferences.friendId, and a tap on like calls Api.audio
 * delete or add to match it. The timer icon follows the WorkManager job whose id is kept in
 * Preferences.sleepTimerTaskId, and v0 releases the service binding.
 */
package ru.torsalia.garraro

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.PlayerView
import com.yandex.metrica.YandexMetrica
import java.util.UUID
import l8.b_2
import network.Api
import prefs.Preferences
import ru.torsalia.garraro.api.model.Audio
import ru.torsalia.garraro.api.model.BaseSong
import ru.torsalia.garraro.api.model.RadioStation
import ru.torsalia.garraro.data.db.AppDatabase
import ru.torsalia.garraro.service.AudioPlayerService
import s3.d2_2
import s3.n3_2
import s3.p2_2
import s3.p_2
import s3.s2_2
import s3.s3_2
import s3.t2_2
import ui.BaseFragment
import ui.Binder
import ui.LikeAddedCallback
import ui.LikeRemovedCallback
import ui.SleepTimerClickListener
import utils.AppUtils

class NowPlayingFragment : BaseFragment() , t2_2.c_2, View.OnClickListener {
    /**
     * Read together with serviceConnection: onCreateView binds unless both show an existing
     * binding, and v0 unbinds only when both do, then resets them.
     */
    @JvmField
    var isServiceBound: Boolean = false
    @JvmField
    var serviceConnection: ServiceConnection? = null
    /**
     * Indexed with player.T() in onTracksChanged and in the like click, and both use !!, so it
     * must be set and cover that index before tracks change or like is tapped.
     */
    @JvmField
    var playlist: List<BaseSong>? = null
    /**
     * Dereferenced with !! in onTracksChanged, the like click and v0, so it must be assigned
     * before any of these run while bound.
     */
    @JvmField
    var player: t2_2? = null

    @BindView(R.id.player)
    lateinit var playerView: PlayerView

    @BindView(R.id.title)
    lateinit var title: TextView

    @BindView(R.id.subtitle)
    lateinit var subtitle: TextView

    @BindView(R.id.artwork)
    lateinit var artwork: ImageView

    @BindView(R.id.player_like)
    lateinit var like: ImageButton

    @BindView(R.id.player_timer)
    lateinit var timer: ImageButton

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_player, group, false)
        ButterKnife.a(v, this)
        YandexMetrica.reportEvent("Запуск плеера (activity)")
        playerView.g(playerView.f())
        playerView.setControllerHideOnTouch(false)
        timer.setOnClickListener(this)
        updateTimerState()

        // Flags of 0 leave out BIND_AUTO_CREATE, so this binding does not start the service
        // itself.
        if(!isServiceBound || serviceConnection == null) {
            serviceConnection = Binder(this)
            M0().bindService(
                    Intent(Z(), AudioPlayerService::class.java),
                    serviceConnection as ServiceConnection, 0
            )
        }

        // Animates the artwork while it is touched
        val touchAnimator = r2.a_2(Z())
        val artworkView = artwork
        artworkView.setOnTouchListener(r2.g_2(touchAnimator, artworkView, r2.h_2.a, OvershootInterpolator()))
        return v
    }

    /**
     * Returns early when no timer id is stored. Otherwise it observes that work for the view's
     * lifetime and swaps the icon between timer and timer-off. The stored id must be a valid UUID
     * string, because UUID.fromString throws on anything else.
     */
    fun updateTimerState() {
        val uuid = Preferences.sleepTimerTaskId

        if (TextUtils.isEmpty(uuid)) {
            return
        }

        WorkManager.getInstance(M0())
                .getWorkInfoByIdLiveData(UUID.fromString(uuid))
                .observe(viewLifecycleOwner) { info ->
                    if (info.id.toString() == Preferences.sleepTimerTaskId) {
                        val state = info.state
                        state.toString()
                        timer.setImageResource(if (state.isFinished) R.drawable.ic_vector_round_timer_off else R.drawable.ic_vector_round_timer)
                        // Clearing the id when the work finishes makes later calls return early
                        // instead of observing finished work again.
                        if (state.isFinished) {
                            Preferences.sleepTimerTaskId = ""
                        }
                    }
                }
    }

    /**
     * Sets the title and owner text first, so they update even when the artwork falls back to a
     * placeholder.
     */
    fun bindSong(song: BaseSong) {
        title.text = song.title()
        subtitle.text = song.owner()

        val cover = song.cover()
        // "no_img", null and empty covers all get a placeholder: the radio one for RadioStation
        // and the audio one for every other song.
        if ("no_img" == cover || null == cover || cover.isEmpty()) {
            artwork.setImageResource(if (song is RadioStation) R.drawable.radio_placeholder else R.drawable.audio_placeholder)
            return
        }
        if (TextUtils.isEmpty(cover)) {
            return
        }
        song.cover()
        song.coverMedium()

        // Loads the cover URL and keeps the current artwork drawable in the g(...) call. The
        // callback's a() repeats the same chain with song.coverMedium() and passes null as its
        // callback, so nothing chains beyond that second request.
        r9.u_2.d().e(cover)
                .a(Bitmap.Config.ARGB_8888)
                .g(artwork.drawable)
                .e(artwork, object : r9.e_2.a_2 {
                    override fun a() {
                        r9.u_2.d().e(song.coverMedium())
                                .a(Bitmap.Config.ARGB_8888)
                                .g(artwork.drawable)
                                .e(artwork, null)
                    }
                })
    }

    /**
     * A sourceType of 0 hides the button and removes its listener. Any other value shows it, and
     * the icon is filled or outlined according to isLiked.
     */
    fun updateLikeButton(song: BaseSong) {
        if(song.sourceType() != 0) {
            like.visibility = View.VISIBLE
            like.setOnClickListener(this)
            val isLiked = isLiked(song)
            like.setImageResource(if (isLiked) R.drawable.ic_vec_like else R.drawable.ic_vec_like_outline)
        } else {
            like.visibility = View.GONE
            like.setOnClickListener(null)
        }
    }

    /**
     * The tracks argument is not read. The song is always taken from playlist at the player's
     * current index.
     */
    override fun onTracksChanged(tracks: s3_2) {
        val currentTrackIndex: Int = player!!.T()
        val song = playlist!![currentTrackIndex]

        bindSong(song)
        updateLikeButton(song)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Lists the R.array.sleep_times entries in a dialog. SleepTimerClickListener receives
            // the fragment and the fixed value array, so the two arrays must have the same length.
            R.id.player_timer -> {
                val items = requireContext().resources.getStringArray(R.array.sleep_times)
                val dialog = b_2(M0() as Context).setTitle("Таймер сна")
                dialog.h(items, SleepTimerClickListener(this, intArrayOf(-1, 15, 30, 60, 120)))
                dialog.g()
            }

            R.id.player_like -> {
                // Does nothing when offline or when the current song is not an Audio.
                if(AppUtils.isOnline()) {
                    val song = playlist!![player!!.T()]
                    if(song is Audio) {
                        val audio = song

                        // Both branches set the friend id on the audio before the request. The
                        // result goes to LikeRemovedCallback or LikeAddedCallback with the same
                        // audio, and errors go to AppUtils.errorHandler.
                        if (isLiked(audio)) {
                            audio.setFriend_id(Preferences.friendId)
                            Api.audio.delete(
                                    audio.getAudio_id(), audio.getOwner_id()
                            ).b(sc.a_2.a()).subscribe(LikeRemovedCallback(this, audio), AppUtils.errorHandler(M0()))
                        } else {
                            audio.setFriend_id(Preferences.friendId)
                            Api.audio.add(
                                    audio.getAudio_id(), audio.getOwner_id()
                            ).b(sc.a_2.a()).subscribe(LikeAddedCallback(this, audio), AppUtils.errorHandler(M0()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a binding exists. Otherwise it unbinds, passes this fragment to player.R
     * and clears both binding fields, so a new view binds again.
     */
    override fun v0() {
	    super.v0()

        if (isServiceBound && null !== serviceConnection) {
	        M0().unbindService(serviceConnection!!)
            player!!.R(this)
	        isServiceBound = false
	        serviceConnection = null
        }
    }

    /**
     * Left empty: among the player listener callbacks this fragment reacts only to
     * onTracksChanged.
     */
    override fun onAudioAttributesChanged(audioAttributes: u3.d_2) {

    }

    override fun onVideoSizeChanged(videoSize: q5.u_2) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onAvailableCommandsChanged(availableCommands: t2_2.a_2) {

    }

    override fun onEvents(player: t2_2, events: t2_2.b_2) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: s2_2) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: d2_2) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onCues(cues: List<b5.b_2>) {

    }

    override fun onCues(cueGroup: b5.d_2) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(oldPosition: t2_2.d_2, newPosition: t2_2.d_2, reason: Int) {

    }

    override fun onSeekProcessed() {

    }

    override fun onTimelineChanged(timeline: n3_2, reason: Int) {

    }

    override fun onPlayerError(players: p2_2) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onPlayerErrorChanged(error: p2_2?) {

    }

    override fun onMediaItemTransition(mediaItem: s3.y1_2?, reason: Int) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onDeviceInfoChanged(deviceInfo: p_2) {

    }

    companion object {
        const val defaultValue = 0

        // A song counts as liked when it is saved locally under its URL or its id
        @JvmStatic
        fun isLiked(song: BaseSong): Boolean {
            val byUrl: Audio? = AppDatabase.database().audios().byUrl(song.source(), Preferences.friendId)
            val byId: Audio? = AppDatabase.database().audios().byId(song.id(), Preferences.friendId)
            val liked = byUrl != null || byId != null
            return liked
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 600) {
            val hasPermission = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }
}
