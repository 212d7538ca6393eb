package ru.torsalia.garraro

import android.app.Application
import android.media.AudioFormat
import android.os.Environment
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.Settings
import app.util2.AppServices
import app.viewmodel.AudioViewModel
import app.viewmodel.QueueViewModel
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import ru.torsalia.garraro.audio.processor.FilterbankBarsAnalyzer
import ru.torsalia.garraro.audio.processor.RhythmicState
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService
import ru.torsalia.garraro.worker.SleepTimerWorker
import server.StubServers

/** The player's jobs through the service, its view models and the stand-in servers. */
@RunWith(AndroidJUnit4::class)
class PlayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // AppContext installs the process-wide image loader once per process; each test starts the Application anew.
    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    private fun start() {
        Settings.prefs.edit().clear().commit()
        Host.startServers()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())
        AudioDevice.install()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Host.signIn(1)
    }

    /** Lets the program run for [millis]: its main looper and clock, and the player's threads. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun runUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) run(100)
    }

    /** Connects a controller to the service, as the screens do. */
    private fun controller(): MediaController {
        var controller: MediaController? = null
        PlaybackService.connect(app) { controller = it }
        run(200)
        return controller!!
    }

    private fun myAudios() = runBlocking { AppServices.audios.get(1, 100) }.map(AudioEntity::from)

    /** A tap on a track plays its list from it, through the service's player, on the served MP3s. */
    @Test
    fun playsTheListFromTheTappedTrack() {
        start()
        val audios = myAudios()
        AudioViewModel().playFrom(1, audios)
        val player = controller()
        run(1500)
        assertEquals(audios.size, player.mediaItemCount)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(audios[1].title, player.mediaMetadata.title.toString())
        assertTrue(player.isPlaying)
        assertTrue(player.currentPosition > 0)
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("ru.torsalia.garraro.playback", notification.channelId)
        assertEquals(audios[1].title, notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        // the service stopping releases its player
        val servicePlayer = Host.playbackService!!.get().sessions.single().player as androidx.media3.exoplayer.ExoPlayer
        Host.stopPlaybackService()
        assertTrue(servicePlayer.isReleased)
    }

    /** Shuffle and repeat set on the player are kept in the settings and start the next list. */
    @Test
    fun keepsShuffleAndRepeat() {
        start()
        val audios = myAudios()
        AudioViewModel().playFrom(0, audios)
        val player = controller()
        run(500)
        player.shuffleModeEnabled = true
        player.repeatMode = 2
        run(300)
        assertTrue(Settings.shuffleMode)
        assertEquals(2, Settings.repeatMode)
        AudioViewModel().playFrom(2, audios)
        run(500)
        assertTrue(player.shuffleModeEnabled)
        assertEquals(2, player.repeatMode)
        assertEquals(2, player.currentMediaItemIndex)
    }

    /** Like on the player screen adds the track to my audios (audio.add). */
    @Test
    fun likeAddsTheTrackToMyAudios() {
        start()
        val track = runBlocking { AppServices.audios.get(2, 100) }.map(AudioEntity::from).first()
        viewmodel.PlayerViewModel().toggleLike(track, false)
        val added = { synchronized(StubServers.store) { StubServers.store.table("audios").any { it.optInt("owner_id") == 1 && it.optString("title") == track.title } } }
        runUntil(5000, added)
        assertTrue(added())
    }

    /** Error path: a track whose URL fails is skipped, with the error's toast. */
    @Test
    fun skipsATrackWhoseUrlFails() {
        start()
        val audios = myAudios()
        val missing = audios[0].copy(id = 999, url = audios[0].url.replace("_101.mp3", "_999.mp3"), cacheKey = "1_999")
        AudioViewModel().playFrom(0, listOf(missing, audios[1]))
        val player = controller()
        // The player tries the failing load again a few times before it reports the error.
        runUntil(30_000) { player.currentMediaItemIndex == 1 && player.isPlaying }
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(player.isPlaying)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ERROR_CODE_IO_BAD_HTTP_STATUS"))
    }

    /** The queue lists the playing list; its search filters it, its sort orders it. */
    @Test
    fun queueFiltersAndSortsThePlayingList() {
        start()
        val audios = myAudios()
        AudioViewModel().playFrom(0, audios)
        run(500)
        val queue = QueueViewModel()
        run(500)
        assertEquals(audios.map { it.title }, queue.items.value.map { it.title })
        queue.changeSearchText("Северный")
        run(100)
        assertEquals(listOf("Утро на заливе", "Маяк"), queue.items.value.map { it.title })
        queue.changeSearchText("")
        queue.changeSortOrder(1)
        run(100)
        assertEquals(audios.map { it.title }.sorted(), queue.items.value.map { it.title })
        queue.changeSortOrder(1)
        run(100)
        assertEquals(audios.map { it.title }.sortedDescending(), queue.items.value.map { it.title })
        val player = controller()
        queue.play(queue.items.value, queue.items.value[0])
        queue.playNext(audios[3])
        run(500)
        assertEquals(audios.map { it.title }.sortedDescending()[0], player.mediaMetadata.title.toString())
        assertEquals(audios[3].title, player.getMediaItemAt(player.currentMediaItemIndex + 1).mediaMetadata.title.toString())
        // Its turn comes: the service takes the added item's track and plays it.
        player.seekToNext()
        run(1000)
        assertEquals(audios[3].title, player.mediaMetadata.title.toString())
        assertTrue(player.isPlaying)
    }

    /** The sleep timer stops playback and the service when it fires. */
    @Test
    fun sleepTimerStopsPlayback() {
        start()
        AudioViewModel().playFrom(0, myAudios())
        val player = controller()
        run(500)
        SleepTimerWorker.schedule(app, 15)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(SleepTimerWorker.TAG).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(player.isPlaying)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        run(1000)
        assertFalse(player.isPlaying)
        assertEquals(androidx.media3.common.Player.STATE_IDLE, player.playbackState)
        assertNotNull(shadowOf(app).nextStoppedService)
    }

    /** A timer cancelled from the player (its button tapped again) never stops playback. */
    @Test
    fun cancelledSleepTimerLeavesPlaybackOn() {
        start()
        AudioViewModel().playFrom(0, myAudios())
        val player = controller()
        SleepTimerWorker.schedule(app, 5)
        WorkManager.getInstance(app).cancelAllWorkByTag(SleepTimerWorker.TAG)
        run(1000)
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfosByTag(SleepTimerWorker.TAG).get().single().state)
        assertTrue(player.isPlaying)
    }

    /** With broadcast on, a new track becomes the account's status; switching it off clears it. */
    @Test
    fun broadcastsThePlayingTrackAsStatus() {
        start()
        Settings.audioBroadcast = true
        val audios = myAudios()
        AudioViewModel().playFrom(1, audios)
        run(1500)
        val user = StubServers.store.user(1)!!
        assertEquals(102, user.getJSONObject("status_audio").getInt("id"))
        assertEquals("Северный ветер - Маяк", user.getString("status"))
        Settings.audioBroadcast = false
        // Settings keeps the preferences of the first test's Application; the service listens on this test's.
        AppContext.preferences.edit().putBoolean("audio_broadcast", false).commit()
        runUntil(5000) { user.optJSONObject("status_audio") == null }
        assertNull(user.optJSONObject("status_audio"))
    }

    /** The analyzer's bars for a pure tone after broadband sound peak in the tone's band (320-2500 Hz). */
    @Test
    fun barsOfAToneRiseInItsBand() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val analyzer = FilterbankBarsAnalyzer(scope)
        analyzer.flush(48_000, 1, AudioFormat.ENCODING_PCM_16BIT)
        val received = ArrayList<RhythmicState>()
        scope.launch { analyzer.bars.collect { synchronized(received) { received.add(it) } } }
        val random = java.util.Random(7)
        var t = 0
        // 1.5 s of noise, then 0.5 s of a 1 kHz tone, one hop (800 frames) at a time
        for (hop in 0 until 120) {
            val pcm = ByteBuffer.allocate(800 * 2).order(ByteOrder.LITTLE_ENDIAN)
            repeat(800) {
                val sample = if (hop < 90) random.nextGaussian() * 0.2 else 0.5 * sin(2 * PI * 1000 * t / 48_000.0)
                pcm.putShort((sample.coerceIn(-1.0, 1.0) * 32767).toInt().toShort())
                t++
            }
            pcm.flip()
            val before = synchronized(received) { received.size }
            analyzer.handleBuffer(pcm)
            val end = System.currentTimeMillis() + 2000
            while (synchronized(received) { received.size } == before && System.currentTimeMillis() < end) Thread.sleep(1)
        }
        val last = synchronized(received) { received.last() }.levels
        scope.cancel()
        assertEquals(4, last.size)
        assertEquals(2, last.indices.maxBy { last[it] })
        assertTrue(last[2] > 0.9f && last[0] < 0.5f && last[3] < 0.5f)
    }
}
