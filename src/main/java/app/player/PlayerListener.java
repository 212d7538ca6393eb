/*
 * Keeps a pager's UI in step with a media3 Player. On each media item transition it copies the
 * player's current item index into a MutableIntState, then starts a SuspendAction over the pager
 * state and that index state in the given coroutine scope. Every other Listener callback has an
 * empty body, so nothing else the player reports touches the shared state, such as errors, play
 * state or timeline changes. The listener does no unregistering of its own, so whoever adds it to
 * the player has to remove it.
 */
package app.player;

import androidx.media3.common.Player;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.pager.PagerState;

import pk.a0_2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

public final class PlayerListener implements Listener {
    /**
     * Pager state handed to each SuspendAction started on a transition.
     */
    public final PagerState controller;

    public final Player player;
    /**
     * Written with the player's current item index on every transition, and also handed to each
     * SuspendAction.
     */
    public final MutableIntState queue;

    /**
     * Scope passed along with each SuspendAction when a transition occurs.
     */
    public final CoroutineScope scope;

    public PlayerListener(Player player, CoroutineScope coroutineScope, MutableIntState listState, PagerState bindingHolder) {
        this.player = player;
        this.scope = coroutineScope;
        this.queue = listState;
        this.controller = bindingHolder;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onEvents(Player playerHandle, Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long positionMs) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem songInfoHolder, int reason) {
        // The index comes from the player, not from the MediaItem argument, and the reason is not
        // checked. Every transition, including a repeat of the same item, therefore writes the
        // state.
        this.queue.setIntValue(this.player.getCurrentMediaItemIndex());
        // The state is written before the action is created, so the action receives a state that
        // already holds the new index. a0_2.y is given the scope, two nulls, the action and 3.
        a0_2.y(this.scope, null, null, new SuspendAction(this.controller, this.queue, null, 0), 3);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata songInfo) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * Playback errors do not reset the index or the pager.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata songInfo) {
    }

    /**
     * Seeks within the current item leave the index alone. A seek to another item is reported
     * through onMediaItemTransition instead.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long incrementMs) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long incrementMs) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
