package ru.torsalia.garraro

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.torsalia.garraro.service.PlaybackService

/** What Android does for the program and Robolectric leaves to the test: starting the bound player service. */
object Host {

    fun startPlaybackService(app: Application) {
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        val service = Robolectric.buildService(PlaybackService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, PlaybackService::class.java), service.onBind(intent)
        )
    }
}
