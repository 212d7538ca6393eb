package app.player;

import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

/**
 * Listener that mirrors the player's current media item into a MutableState. Of all the callbacks,
 * only onMediaItemTransition changes anything. Every other override is an empty switch, so those
 * events are dropped for every kind.
 */
public final class PlayerListener2 implements Player.Listener {
    public final int kind;
    public final MutableState currentMediaItem;

    /**
     * kind is stored without a range check. Any value other than 0 takes the default branch of
     * each switch. In the shown callbacks both branches behave the same, so kind has no visible
     * effect here.
     */
    public PlayerListener2(MutableState currentMediaItem, int kind) {
        this.kind = kind;
        this.currentMediaItem = currentMediaItem;
    }

    private final void handleMetadata(Metadata metadata) {}

    private final void handleMetadataChange(Metadata metadata) {}

    private final void handleDeviceVolume(int volume, boolean muted) {}

    private final void handleDeviceVolumeChange(int volume, boolean muted) {}

    private final void handlePlaybackParameters(PlaybackParameters parameters) {}

    private final void handlePlaybackParametersChange(PlaybackParameters parameters) {}

    private final void handlePlaybackState(int state) {}

    private final void handlePlaybackStateChange(int state) {}

    private final void handlePlaybackSuppression(int reason) {}

    private final void handlePlaybackSuppressionChange(int reason) {}

    private final void handlePlayerError(PlaybackException error) {}

    private final void handlePlayerErrorReport(PlaybackException error) {}

    private final void handlePlayerErrorState(PlaybackException error) {}

    private final void handlePlayerErrorChange(PlaybackException error) {}

    private final void handlePlayWhenReady(int reason, boolean playWhenReady) {}

    private final void handlePlayWhenReadyChange(int reason, boolean playWhenReady) {}

    private final void handlePlaylistMetadata(MediaMetadata metadata) {}

    private final void handlePlaylistMetadataChange(MediaMetadata metadata) {}

    private final void handlePositionDiscontinuity(int reason) {}

    private final void handlePositionChange(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    private final void handlePositionDiscontinuityChange(int reason) {}

    private final void handlePositionDiscontinuityDetail(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    private final void handleRenderedFirstFrame() {}

    private final void handleFirstFrame() {}

    private final void handleRepeatMode(int repeatMode) {}

    private final void handleRepeatModeChange(int repeatMode) {}

    private final void handleAudioAttributes(AudioAttributes audioAttributes) {}

    private final void handleSeekBackIncrement(long increment) {}

    private final void handleAudioAttributesChange(AudioAttributes audioAttributes) {}

    private final void handleSeekBackIncrementChange(long increment) {}

    private final void handleAudioSession(int sessionId) {}

    private final void handleSeekForwardIncrement(long increment) {}

    private final void handleAudioSessionChange(int sessionId) {}

    private final void handleSeekForwardIncrementChange(long increment) {}

    private final void handleAvailableCommands(Player.Commands availableCommands) {}

    private final void handleShuffleMode(boolean shuffleModeEnabled) {}

    private final void handleAvailableCommandsChange(Player.Commands availableCommands) {}

    private final void handleShuffleModeChange(boolean shuffleModeEnabled) {}

    private final void handleCues(List cues) {}

    private final void handleSkipSilence(boolean skipSilenceEnabled) {}

    private final void handleCueGroup(CueGroup cueGroup) {}

    private final void handleSkipSilenceChange(boolean skipSilenceEnabled) {}

    private final void handleCuesChange(List cues) {}

    private final void handleSurfaceSize(int width, int height) {}

    private final void handleCueGroupChange(CueGroup cueGroup) {}

    private final void handleSurfaceSizeChange(int width, int height) {}

    private final void handleDeviceInfo(DeviceInfo deviceInfo) {}

    private final void handleTimeline(Timeline timeline, int reason) {}

    private final void handleDeviceInfoChange(DeviceInfo deviceInfo) {}

    private final void handleTimelineChange(Timeline timeline, int reason) {}

    private final void handlePlayerState(int state, boolean playWhenReady) {}

    private final void handleTrackSelection(TrackSelectionParameters parameters) {}

    private final void handlePlayerStateChange(int state, boolean playWhenReady) {}

    private final void handleTrackSelectionChange(TrackSelectionParameters parameters) {}

    private final void handleEvents(Player player, Player.Events events) {}

    private final void handleTracks(Tracks tracks) {}

    private final void handleEventsChange(Player player, Player.Events events) {}

    private final void handleTracksChange(Tracks tracks) {}

    private final void handleIsLoading(boolean isLoading) {}

    private final void handleVideoSize(VideoSize videoSize) {}

    private final void handleIsLoadingChange(boolean isLoading) {}

    private final void handleVideoSizeChange(VideoSize videoSize) {}

    private final void handleIsPlaying(boolean isPlaying) {}

    private final void handleVolume(float volume) {}

    private final void handleIsPlayingChange(boolean isPlaying) {}

    private final void handleVolumeChange(float volume) {}

    private final void handleLoading(boolean loading) {}

    private final void handleLoadingChange(boolean loading) {}

    private final void handleMaxSeek(long maxSeek) {}

    private final void handleMaxSeekChange(long maxSeek) {}

    private final void handleMediaMetadata(MediaMetadata metadata) {}

    private final void handleMediaMetadataChange(MediaMetadata metadata) {}

    /**
     * Audio attribute changes are ignored whatever the kind.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCues(List cues) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * The batched event callback does nothing, so the per-event callbacks are the only path that
     * reacts to the player.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * The state is overwritten on every transition, whatever the reason code. A repeat or seek
     * that lands on the same item writes the same value again. Readers only ever see the latest
     * item.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default branch store the same value, so listeners built with
                // either kind track the item identically.
                this.currentMediaItem.setValue(mediaItem);
                break;
            default:
                this.currentMediaItem.setValue(mediaItem);
                break;
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Playback state changes do not reach the state object. Observers of currentMediaItem are not
     * told when playback ends or buffers.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Errors are dropped here, so the held item stays as it was when playback failed.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Timeline changes do not clear or refresh the state. If the playlist is replaced without a
     * transition callback, the old item remains.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
