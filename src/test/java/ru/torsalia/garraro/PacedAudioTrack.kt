package ru.torsalia.garraro

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's audio output for the player under test: Robolectric's AudioTrack takes the PCM at once, so a
 * track would be "played" as fast as it is decoded; here its playback head moves with the time the track
 * plays, as a device's does, and never passes what was written (robolectric.properties names it).
 */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    private var played = 0.0

    private var last = 0L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING && last != 0L) played += (now - last) * 1e-9 * track.sampleRate
        last = now
        val written = super.getPlaybackHeadPosition()
        if (played > written) played = written.toDouble()
        return played.toInt()
    }

    @Implementation
    override fun flush() {
        super.flush()
        played = 0.0
    }
}
