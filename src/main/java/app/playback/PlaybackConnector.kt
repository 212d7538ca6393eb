/*
 * Connects to PlaybackService through a Media3 MediaController, either handing the controller to a
 * callback or awaiting it in a coroutine. playSongs falls back to Settings for shuffle when none
 * is given, always takes repeat mode from Settings, and uses a PlaybackStartCommand as the
 * callback so the start request goes out once the controller connects.
 */
package app.playback

import android.content.ComponentName
import android.content.Context
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.config.Settings
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.guava.await
import ru.torsalia.garraro.service.PlaybackService

class PlaybackConnector {

  companion object {
    fun createController(context: Context, callback: (MediaController) -> Unit) {
      val sessionToken = SessionToken(context, ComponentName(context, PlaybackService::class.java))

      val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()

      // directExecutor runs the callback on whichever thread completes the future, and get() does
      // not block there because the future is already done.
      controllerFuture.addListener({ callback(controllerFuture.get()) }, MoreExecutors.directExecutor())
    }

    fun playSongs(context: Context, songs: List<Song>, windowIndex: Int, shuffleEnabled: Boolean? = null) {
      val shuffle = shuffleEnabled ?: Settings.shuffleMode

      val repeatMode = Settings.repeatMode

      val playbackStartCommand = PlaybackStartCommand(windowIndex, shuffle, repeatMode, songs)
      createController(context, playbackStartCommand)
    }
  }

  suspend fun awaitController(context: Context): MediaController {
    val sessionToken = SessionToken(context, ComponentName(context, PlaybackService::class.java))

    return MediaController.Builder(context, sessionToken).buildAsync().await()
  }
}
