package ru.torsalia.garraro

import android.app.Application
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.Settings
import app.util2.AppServices
import app.viewmodel.AudioViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService
import server.StubServers

@RunWith(AndroidJUnit4::class)
class PlayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun start() {
        Host.startServers()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())
        AudioDevice.install()
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Settings.userId = 1
        Settings.accessToken = StubServers.store.issueToken(1)
    }

    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Connects a controller to the service, as the screens do. */
    private fun controller(): MediaController {
        var controller: MediaController? = null
        PlaybackService.connect(app) { controller = it }
        run(200)
        return controller!!
    }

    /** J4: a tap on a track plays its list from it, through the service's player, on the served MP3s. */
    @Test
    fun playsTheListFromTheTappedTrack() {
        start()
        val audios = runBlocking { AppServices.audios.get(1, 100) }.map(AudioEntity::from)
        AudioViewModel().playFrom(1, audios)
        val player = controller()
        run(1500)
        assertEquals(audios.size, player.mediaItemCount)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(audios[1].title, player.mediaMetadata.title.toString())
        assertTrue(player.isPlaying)
        assertTrue(player.currentPosition in 500..3000)
    }
}
