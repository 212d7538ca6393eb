/*
 * Checks cover lookup with the cover source setting at itunes for tracks that have no thumbnail.
 * Each test builds an AudioEntity with thumb null and loads audio.cover(0) through Coil's shared
 * image loader. It then checks the result type and the favorite DAO row stored under ownerId_id.
 */
package ru.torsalia.garraro

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import coil.Coil
import coil.request.ErrorResult
import android.os.Looper
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import coil.request.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import ru.torsalia.garraro.data.db.entity.AudioEntity
import server.StubServers

/** iTunes covers: with cover source itunes, a track without a VK cover gets iTunes' artwork through the image loader. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class CoversTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun itunesCovers() {
        Host.startServers()
        Host.connectNetwork(app)
        // Preferences are cleared each time, so no earlier setting survives except user 1 and the
        // cover source set next.
        Settings.prefs.edit().clear().commit()
        Settings.userId = 1
        Settings.coverSource = "itunes"
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    private fun track(id: Int, artist: String, title: String) =
        AudioEntity(id = id, ownerId = 1, artist = artist, title = title, thumb = null, podcast = null)

    /** Loads the track's cover as the list does, while the main thread runs on. */
    private fun load(audio: AudioEntity): ImageResult {
        val request = ImageRequest.Builder(app).data(audio.cover(0)).build()
        // The load runs on Dispatchers.IO while the test thread keeps idling the main looper,
        // because work the load posts to the main thread would otherwise never run. The wait gives
        // up after 20 s.
        val result = GlobalScope.async(Dispatchers.IO) { Coil.imageLoader(app).execute(request) }
        val end = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the cover's load never ended", result.isCompleted)
        // The result has already completed here, so await returns at once.
        return runBlocking { result.await() }
    }

    @Test
    fun aTrackWithoutCoverShowsItsItunesArtwork() {
        // iTunes answers carry keys the program does not read
        synchronized(StubServers.store) { StubServers.store.find("itunes") { it.optLong("trackId") == 5001L }!!.put("contentAdvisoryRating", "Clean") }
        val result = load(track(101, "Северный ветер", "Утро на заливе"))
        assertTrue(result.toString(), result is SuccessResult)
        // The lookup result is saved under 1_101. buildAlbumUrl swaps the size part of the stored
        // artwork URL, turning 100x100bb into 200x200-150.
        val info = AppContext.database.getFavoriteDao().get("1_101")!!
        assertEquals("Утро на заливе", info.trackName)
        assertEquals("https://itunes.apple.com/image/5001/100x100bb.jpg", info.artworkUrl100)
        assertEquals("https://itunes.apple.com/image/5001/200x200-150.jpg", info.buildAlbumUrl("200x200-150"))
    }

    @Test
    fun aTrackItunesDoesNotKnowKeepsNoCover() {
        // A track that iTunes does not know must fail to load and leave no row under 1_104.
        val result = load(track(104, "Трамвай 7", "Последний рейс"))
        assertTrue(result.toString(), result is ErrorResult)
        assertNull(AppContext.database.getFavoriteDao().get("1_104"))
    }
}
