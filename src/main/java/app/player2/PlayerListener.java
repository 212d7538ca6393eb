/*
 * Bridges player and session events to one of two consumers, chosen by kind at construction. With
 * kind 0 it mirrors a Player into Compose state, writing whether audio is effectively playing and
 * which AudioEntity is current. With kind 1 it keeps a MediaSessionService notification in step
 * with a MediaSession: it refreshes the notification, removes the session on disconnect, and marks
 * the coordinator's notification state dismissed when the dismissal command arrives. The three
 * Object fields hold different types per kind, and each callback casts them to the types its kind
 * expects.
 */
package app.player2;

import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionCommand;
import app.task.NotificationCoordinator;
import app.task.NotificationState;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.MediaSession;
import androidx.media3.common.Player;
import app.task.UiStatus;

import com.google.common.util.concurrent.Futures;

import audiocache.AudioCacheHelper;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import audio.AudioItem;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PlayerListener implements Listener, UiStatus {
   /**
    * Role selector: 0 from the state-mirroring constructor, 1 from the session constructor.
    * onEvents, onMediaItemTransition, onPlayWhenReadyChanged and onPlaybackStateChanged branch on
    * it, while the session callbacks such as onDisconnected do not check it and assume kind 1.
    */
   public final int kind;
   /**
    * currentSong state for kind 0, MediaSessionService for kind 1.
    */
   public final Object target;
   /**
    * Player for kind 0, NotificationCoordinator for kind 1.
    */
   public final Object source;
   /**
    * isPlaying state for kind 0, MediaSession for kind 1. A callback run on the other kind's
    * instance fails with ClassCastException at its first cast.
    */
   public final Object item;

   /**
    * Kind-0 constructor: nothing is read from the player here, so both states keep their existing
    * values until the first relevant callback fires.
    */
   public PlayerListener(MutableState currentSong, Player player, MutableState isPlaying) {
      this.kind = 0;
      this.target = currentSong;
      this.source = player;
      this.item = isPlaying;
   }

   private final void handleSeekBackIncrement(long value) {
   }

   private final void handleSeekForwardIncrement(long value) {
   }

   private final void handleMediaItemTransition(MediaItem mediaItem, int reason) {
   }

   private final void handleMediaMetadata(MediaMetadata metadata) {
   }

   private final void handlePlaylistMetadata(MediaMetadata metadata) {
   }

   private final void handleMetadataEvent(Metadata metadata) {
   }

   private final void handleMetadataReceived(Metadata metadata) {
   }

   private final void handleDeviceVolume(int volume, boolean muted) {
   }

   private final void handlePlaybackParameters(PlaybackParameters parameters) {
   }

   private final void handlePlaybackParametersReset(PlaybackParameters parameters) {
   }

   private final void handleRepeatMode(int value) {
   }

   private final void handleSuppressionReason(int value) {
   }

   private final void handlePositionDiscontinuity(int value) {
   }

   private final void handlePlayerError(PlaybackException error) {
   }

   private final void handlePlayerErrorCleared(PlaybackException error) {
   }

   private final void handlePlayerErrorStatus(PlaybackException error) {
   }

   private final void handlePlayerErrorReport(PlaybackException error) {
   }

   private final void handlePlayWhenReady(int value, boolean flag) {
   }

   private final void handlePlayerState(int value, boolean flag) {
   }

   private final void handlePlaylistMetadataUpdate(MediaMetadata metadata) {
   }

   private final void handleMediaMetadataUpdate(MediaMetadata metadata) {
   }

   private final void handleRepeatModeChange(int value) {
   }

   private final void handlePositionChange(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
   }

   private final void handleDiscontinuityReason(int value) {
   }

   private final void handleTimelinePositionChange(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
   }

   private final void handleAudioAttributes(AudioAttributes attributes) {
   }

   private final void handleRenderedFirstFrame() {
   }

   private final void handleTracksUpdate() {
   }

   private final void handleAudioAttributesUpdate(AudioAttributes attributes) {
   }

   private final void handleAudioSession(int value) {
   }

   private final void handleDeviceInfo(int value) {
   }

   private final void handleShuffleMode(int value) {
   }

   private final void handleSeekBackDuration(long value) {
   }

   private final void handleAudioSessionId(int value) {
   }

   private final void handleSeekForwardDuration(long value) {
   }

   private final void handleAvailableCommands(Commands commands) {
   }

   private final void handleMaxSeekPrevious(long value) {
   }

   private final void handleAvailableCommandsUpdate(Commands commands) {
   }

   private final void handleLoadingDuration(long value) {
   }

   private final void handleIsLoading(boolean value) {
   }

   private final void handleIsPlaying(boolean value) {
   }

   private final void handleSkipSilence(boolean value) {
   }

   private final void handleCuesList(List cues) {
   }

   private final void handleLoadingChanged(boolean value) {
   }

   private final void handleCuesObject(CueGroup cues) {
   }

   private final void handleVideoSize(int width, int height) {
   }

   private final void handleCuesListUpdate(List cues) {
   }

   private final void handleSurfaceSize(int width, int height) {
   }

   private final void handleCuesUpdate(CueGroup cues) {
   }

   private final void handleTimelineChange(Timeline timeline, int reason) {
   }

   private final void handleDeviceInfoUpdate(DeviceInfo info) {
   }

   private final void handleTimelineUpdate(Timeline timeline, int reason) {
   }

   private final void handleDeviceInfoChanged(DeviceInfo info) {
   }

   private final void handleTrackSelection(TrackSelectionParameters parameters) {
   }

   private final void handleDeviceVolumeChange(int volume, boolean muted) {
   }

   private final void handleTrackSelectionUpdate(TrackSelectionParameters parameters) {
   }

   private final void handlePlaybackStateFlags(int value, boolean flag) {
   }

   private final void handleTracks(Tracks tracks) {
   }

   private final void handleEvents(Player player, Events events) {
   }

   private final void handleTracksChange(Tracks tracks) {
   }

   private final void handleShuffleModeEnabled(boolean value) {
   }

   private final void handleVideoSizeChange(VideoSize size) {
   }

   private final void handleIsLoadingUpdate(boolean value) {
   }

   private final void handleVideoSizeUpdate(VideoSize size) {
   }

   private final void handleSeekEnabled(boolean value) {
   }

   private final void handleVolume(float volume) {
   }

   private final void handleSkipSilenceEnabled(boolean value) {
   }

   private final void handleVolumeChange(float volume) {
   }

   private final void handleIsPlayingChange(boolean value) {
   }

   private final void handleLoadingFlag(boolean value) {
   }

   /**
    * Kind-1 constructor: coordinator goes to source, service to target and session to item,
    * matching the casts in onCustomCommand and the notification callbacks.
    */
   public PlayerListener(NotificationCoordinator coordinator, MediaSessionService service, MediaSession session) {
      this.kind = 1;
      this.source = coordinator;
      this.target = service;
      this.item = session;
   }

   @Override
   public void onDisconnected() {
      // Assumes kind 1; on a kind-0 instance this cast throws.
      MediaSessionService service = (MediaSessionService)this.target;
      MediaSession session = (MediaSession)this.item;
      // Removal is guarded so a session that is no longer added is not removed again; the
      // notification update below runs either way.
      if (service.isSessionAdded(session)) {
         service.removeSession(session);
      }

      // The false argument is the library's startInForegroundRequired flag, so this refresh does
      // not ask the service to enter the foreground.
      service.onUpdateNotification(session, false);
   }

   /**
    * A change to the session's available commands can change the notification's buttons, so the
    * notification is rebuilt.
    */
   @Override
   public void onSessionCommandsChanged() {
      ((MediaSessionService)this.target).onUpdateNotification((MediaSession)this.item, false);
   }

   /**
    * Extras changes do not touch the notification, so nothing is done.
    */
   @Override
   public void onExtrasChanged() {
   }

   @Override
   public ListenableFuture onSetLayout(Player controller, List layout) {
      // Rejects every layout request from a controller; -6 is the library's not-supported result
      // code, returned in an already-completed future.
      return Futures.immediateFuture(new SessionResult(-6));
   }

   @Override
   public ListenableFuture onCustomCommand(SessionCommand command) {
      int resultCode;
      // Only the dismissal action is handled, by exact string comparison; any other custom action
      // is refused.
      if (command.customAction.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
         NotificationCoordinator coordinator = (NotificationCoordinator)this.source;
         MediaSession session = (MediaSession)this.item;
         // States are keyed by MediaSession; when the session has no entry nothing is recorded,
         // yet the command still reports success.
         NotificationState state = (NotificationState)coordinator.sessionStates.get(session);
         if (state != null) {
            state.dismissed = true;
         }

         // 0 is the library's success code, while the else branch returns not-supported (-6).
         resultCode = 0;
      } else {
         resultCode = -6;
      }

      return Futures.immediateFuture(new SessionResult(resultCode));
   }

   /**
    * Layout changes alter the notification's custom buttons, so it is refreshed.
    */
   @Override
   public void onLayoutChanged() {
      ((MediaSessionService)this.target).onUpdateNotification((MediaSession)this.item, false);
   }

   /**
    * Reads kind but acts for neither kind; the same holds for every other callback below that only
    * reads kind, so those events are ignored.
    */
   @Override
   public final void onAudioAttributesChanged(AudioAttributes attributes) {
      int kind = this.kind;
   }

   @Override
   public final void onAudioSessionIdChanged(int audioSessionId) {
      int kind = this.kind;
   }

   @Override
   public final void onAvailableCommandsChanged(Commands commands) {
      int kind = this.kind;
   }

   @Override
   public final void onCues(List cues) {
      int kind = this.kind;
   }

   @Override
   public final void onCues(CueGroup cues) {
      int kind = this.kind;
   }

   @Override
   public final void onDeviceInfoChanged(DeviceInfo info) {
      int kind = this.kind;
   }

   @Override
   public final void onDeviceVolumeChanged(int volume, boolean muted) {
      int kind = this.kind;
   }

   @Override
   public final void onEvents(Player player, Events events) {
      // Kind 0 relies on its dedicated callbacks instead and ignores the batched events.
      switch (this.kind) {
         case 0:
            return;
         default:
            // Player event constants: 4 playback state, 5 play-when-ready, 14 media metadata, 0
            // timeline. A batch carrying any of them triggers one refresh, so several such changes
            // in one batch cost a single notification update.
            int[] eventTypes = new int[]{4, 5, 14, 0};
            if (events.containsAny(eventTypes)) {
               ((MediaSessionService)this.target).onUpdateNotification((MediaSession)this.item, false);
            }
      }
   }

   @Override
   public final void onIsLoadingChanged(boolean isLoading) {
      int kind = this.kind;
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
      int kind = this.kind;
   }

   @Override
   public final void onLoadingChanged(boolean isLoading) {
      int kind = this.kind;
   }

   @Override
   public final void onMaxSeekToPreviousPositionChanged(long position) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
      // Only kind 0 acts; it derives the entity from the new media item passed in rather than
      // querying the player.
      int kind = this.kind;
      if (kind == 0) {
         MutableState currentSong = (MutableState)this.target;
         AudioEntity entity = null;
         AudioItem song;
         // A null media item yields no song, which ends up as null in currentSong.
         if (mediaItem != null) {
            AudioCacheHelper helper = AudioCacheHelper.INSTANCE;
            song = helper.getSongFromMediaItem(mediaItem);
         } else {
            song = null;
         }

         // Songs that are not AudioEntity instances are also written as null, so currentSong only
         // ever holds an AudioEntity or null.
         if (song instanceof AudioEntity) {
            entity = (AudioEntity)song;
         }

         currentSong.setValue(entity);
      }

   }

   @Override
   public final void onMediaMetadataChanged(MediaMetadata metadata) {
      int kind = this.kind;
   }

   @Override
   public final void onMetadata(Metadata metadata) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      switch (this.kind) {
         case 0:
            Player player = (Player)this.source;
            MutableState isPlaying = (MutableState)this.item;
            // 4 is the library's ended state, so a finished track with playWhenReady still true
            // shows as not playing: ended plus true gives false, ready plus true gives true. Both
            // values come from the player, not from the callback arguments.
            isPlaying.setValue(player.getPlaybackState() != 4 && player.getPlayWhenReady());
            MutableState currentSong = (MutableState)this.target;
            AudioCacheHelper helper = AudioCacheHelper.INSTANCE;
            // The current song is re-read from the player here as well, so this refresh does not
            // depend on onMediaItemTransition having run first.
            AudioItem song = helper.getSongFromPlayer(player);
            AudioEntity entity;
            if (song instanceof AudioEntity) {
               entity = (AudioEntity)song;
            } else {
               entity = null;
            }

            currentSong.setValue(entity);
         default:
      }
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Same update as onPlayWhenReadyChanged; the state argument is not used because the player
      // is queried directly, so after either callback isPlaying and currentSong reflect the
      // player's current values.
      switch (this.kind) {
         case 0:
            Player player = (Player)this.source;
            MutableState isPlaying = (MutableState)this.item;
            isPlaying.setValue(player.getPlaybackState() != 4 && player.getPlayWhenReady());
            MutableState currentSong = (MutableState)this.target;
            AudioCacheHelper helper = AudioCacheHelper.INSTANCE;
            AudioItem song = helper.getSongFromPlayer(player);
            AudioEntity entity;
            if (song instanceof AudioEntity) {
               entity = (AudioEntity)song;
            } else {
               entity = null;
            }

            currentSong.setValue(entity);
         default:
      }
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerErrorChanged(PlaybackException error) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerStateChanged(boolean playWhenReady, int state) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaylistMetadataChanged(MediaMetadata metadata) {
      int kind = this.kind;
   }

   @Override
   public final void onPositionDiscontinuity(int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onRenderedFirstFrame() {
      int kind = this.kind;
   }

   @Override
   public final void onRepeatModeChanged(int repeatMode) {
      int kind = this.kind;
   }

   @Override
   public final void onSeekBackIncrementChanged(long increment) {
      int kind = this.kind;
   }

   @Override
   public final void onSeekForwardIncrementChanged(long increment) {
      int kind = this.kind;
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean enabled) {
      int kind = this.kind;
   }

   @Override
   public final void onSkipSilenceEnabledChanged(boolean enabled) {
      int kind = this.kind;
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
      int kind = this.kind;
   }

   @Override
   public final void onTimelineChanged(Timeline timeline, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
      int kind = this.kind;
   }

   @Override
   public final void onTracksChanged(Tracks tracks) {
      int kind = this.kind;
   }

   @Override
   public final void onVideoSizeChanged(VideoSize size) {
      int kind = this.kind;
   }

   @Override
   public final void onVolumeChanged(float volume) {
      int kind = this.kind;
   }
}
