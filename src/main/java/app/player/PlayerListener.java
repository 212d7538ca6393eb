package app.player;

import app.task.Player;

import runtime.ListState;

import pager.BindingHolder;

import scope.CoroutineBuilders;
import scope.CoroutineScope;

import java.util.List;

import media.player.AudioAttributes;
import media.player.Commands;
import media.player.DeviceInfo;
import media.player.PlaybackError;
import media.player.PlaybackParameters;
import media.player.PlayerEventListener;
import media.player.PlayerEventSet;
import media.player.PlayerHandle;
import media.player.PositionInfo;
import media.player.SongInfo;
import media.player.SongInfoHolder;
import media.player.StreamMetadata;
import media.player.Timeline;
import media.player.TrackSelectionParameters;
import media.player.Tracks;
import media.player.VideoSize;

import media.text.CueGroup;

/**
 * Player listener that reacts only to media item transitions. Every other callback is ignored.
 */
public final class PlayerListener implements PlayerEventListener {
    public final BindingHolder controller;

    public final Player player;
    public final ListState queue;

    public final CoroutineScope scope;

    public PlayerListener(Player player, CoroutineScope coroutineScope, ListState listState, BindingHolder bindingHolder) {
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
    public final void onEvents(PlayerHandle playerHandle, PlayerEventSet events) {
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

    /**
     * The queue index is written before the coroutine starts, so the launched action reads the new
     * position.
     */
    @Override
    public final void onMediaItemTransition(SongInfoHolder songInfoHolder, int reason) {
        this.queue.setIntValue(this.player.getCurrentMediaItemIndex());
        // Runs in scope, so the work stops when that scope is cancelled.
        CoroutineBuilders.launch(this.scope, null, null, new SuspendAction(this.controller, this.queue, null, 0), 3);
    }

    @Override
    public final void onMediaMetadataChanged(SongInfo songInfo) {
    }

    @Override
    public final void onMetadata(StreamMetadata metadata) {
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

    @Override
    public final void onPlayerError(PlaybackError error) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override
    public final void onPlaylistMetadataChanged(SongInfo songInfo) {
    }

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
