package ru.torsalia.garraro

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.ObjectRegistry
import app.ui3.MenuFragment
import app.viewmodel.AudioListViewModel
import app.viewmodel.AudioViewModel
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.AddAudioService
import ru.torsalia.garraro.service.PlaybackService
import server.Media
import server.StubServers

/**
 * My music through the program's own screens and the VK API stand-in: the home tab, another owner's
 * list, adding (with the duplicates warning), deleting, liking, the bulk add service and the upload.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1200dp")
class MyMusicTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val steps = UserSteps()

    @Before
    fun startHost() {
        Host.startServers()
        AudioDevice.install()
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Host.signIn(1)
        wakeComposeDispatcher()
    }

    /**
     * Compose keeps one UI dispatcher for the process; a test that ended while it had work queued (its looper
     * message dropped with that test) leaves it waiting for good, so it is run once here.
     */
    private fun wakeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    // AppContext installs the process-wide image loader once per process; each test starts the Application anew.
    // The UI dispatcher Compose keeps for the process must not be left with work queued for the next test.
    @After
    fun clearImageLoader() {
        kh.t_2.k = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The titles the store keeps for [owner]. */
    private fun stored(owner: Int): List<String> = synchronized(StubServers.store) {
        StubServers.store.table("audios").filter { it.optInt("owner_id") == owner }.map { it.getString("title") }
    }

    private fun texts(): List<String> = steps.windows().flatMap { ScreenReader.texts(it) }

    /** Lays the Compose content out, as a frame does, so what arrived since the last one reaches the semantics tree. */
    private fun render() = steps.windows().flatMap { Host.composeRoots(it) }.forEach { it.measureAndLayoutForTest() }

    /** A user step, then the program runs on and draws. */
    private fun step(step: String) {
        steps.perform(step)
        steps.settle()
        render()
    }

    private fun startMain() {
        steps.launch(Intent(app, MainActivity::class.java))
        showing("Маяк")
    }

    /** Lets the program run until the screen shows [text] (or 20 s). */
    private fun showing(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts() && System.currentTimeMillis() < end) {
            steps.settle(200)
            render()
        }
    }

    private fun navigate(id: Int, args: android.os.Bundle) {
        val host = (steps.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(id, args)
        steps.settle(1000)
        showing(if (args.getInt("owner_id") == 6) app.getString(R.string.audios_access_denied) else "Фонари")
    }

    private fun shown(): Fragment {
        val host = (steps.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Lets background work and the main looper run until [done] or 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun library(): List<AudioEntity> {
        val model = AudioListViewModel(1)
        model.load(false)
        waitFor { model.audios.value.isNotEmpty() }
        return model.audios.value
    }

    private fun tracksOf(owner: Int): List<AudioEntity> {
        val model = AudioListViewModel(owner)
        model.load(false)
        waitFor { model.audios.value.isNotEmpty() }
        return model.audios.value
    }

    /** The home tab lists my audios, the filter narrows them, refresh reloads, a tap plays from that track. */
    @Test
    fun homeTabListsFiltersRefreshesAndPlays() {
        startMain()
        assertTrue(texts().toString(), texts().containsAll(stored(1)))

        step("tap Фильтр")
        step("type Гром")
        assertTrue(texts().contains("Песок и соль"))
        assertFalse(texts().contains("Маяк"))
        step("back")

        synchronized(StubServers.store) {
            StubServers.store.table("audios").add(JSONObject().put("id", 150).put("owner_id", 1).put("artist", "Трамвай 7").put("title", "Кольцо").put("duration", 120))
        }
        step("tap Обновить")
        showing("Кольцо")
        assertTrue(texts().toString(), texts().contains("Кольцо"))

        step("tap Маяк")
        var controller: MediaController? = null
        PlaybackService.connect(app) { controller = it }
        waitFor { controller?.mediaItemCount == 5 }
        assertEquals(1, controller!!.currentMediaItemIndex)
        assertEquals("Маяк", controller!!.mediaMetadata.title.toString())
    }

    /** Another owner's audios at fragment_audios; an owner who hides them (error 201) gets the access-denied view. */
    @Test
    fun anotherOwnersAudiosAndTheAccessDeniedView() {
        startMain()
        navigate(R.id.fragment_audios, bundleOf("owner_id" to 3, "username" to "Вера Лесная", "toolbar_counters" to true))
        assertTrue(shown() is MenuFragment)
        assertTrue(texts().toString(), texts().containsAll(stored(3)))

        navigate(R.id.fragment_audios, bundleOf("owner_id" to 6, "username" to "Глеб Тихий", "toolbar_counters" to true))
        val list = shown() as MenuFragment
        assertEquals(View.VISIBLE, list.emptyView!!.visibility)
        assertEquals(View.GONE, list.recycler.visibility)
        assertTrue(texts().contains(app.getString(R.string.audios_access_denied)))
    }

    /** Adding a track whose title and artist I have asks first; a new one is added at once. */
    @Test
    fun addingWarnsAboutDuplicates() {
        startMain()
        navigate(R.id.fragment_audios, bundleOf("owner_id" to 3, "username" to "Вера Лесная", "toolbar_counters" to true))
        step("tap Действия")
        step("tap Добавить")
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.duplicates_found)))
        assertEquals(1, stored(1).count { it == "Песок и соль" })
        step("choose Добавить")
        waitFor { stored(1).count { it == "Песок и соль" } == 2 }
        assertEquals(2, stored(1).count { it == "Песок и соль" })

        val list = shown() as MenuFragment
        val lanterns = list.adapter!!.items.first { (it as AudioEntity).title == "Фонари" } as AudioEntity
        list.handleAudioMenuItem(org.robolectric.fakes.RoboMenuItem(R.id.item_add), 2, lanterns)
        waitFor { "Фонари" in stored(1) }
        assertTrue("Фонари" in stored(1))
        assertFalse(texts().contains(app.getString(R.string.duplicates_found)))
    }

    /** Deleting from the home tab: audio.delete, the row leaves and the delete_success snackbar shows. */
    @Test
    fun deletingShowsItsSnackbar() {
        startMain()
        step("tap Действия: Маяк")
        step("tap Удалить")
        showing(app.getString(R.string.delete_success))
        assertTrue(texts().contains(app.getString(R.string.delete_success)))
        assertFalse("Маяк" in stored(1))
        steps.settle(1000)
        render()
        assertFalse(texts().contains("Маяк"))
    }

    /** Like and unlike (AudioViewModel.setLiked): the server and the library rows of the database follow. */
    @Test
    fun likeAndUnlikeFollowTheDatabase() {
        val dao = AppContext.database.getAudioDao()
        val mine = library().first { it.title == "Маяк" }
        val arch = tracksOf(3).first { it.title == "Арка" }
        val model = AudioViewModel()

        model.setLiked(arch, true)
        waitFor { dao.isAudioExists(1, "Арка", "Эхо дворов").isNotEmpty() }
        assertTrue("Арка" in stored(1))
        assertEquals(1, dao.isAudioExists(1, "Арка", "Эхо дворов").size)

        assertEquals(1, dao.count(mine.id, mine.ownerId, 1))
        model.setLiked(mine, false)
        waitFor { dao.count(mine.id, mine.ownerId, 1) == 0 }
        assertEquals(0, dao.count(mine.id, mine.ownerId, 1))
        assertFalse("Маяк" in stored(1))
    }

    /** The tracks of [theirs] whose title and artist [mine] lacks. */
    private fun newTo(mine: List<AudioEntity>, theirs: List<AudioEntity>) =
        theirs.filter { track -> mine.none { it.title == track.title && it.artist == track.artist } }

    /** The work AddAudioService gets, run as its worker thread runs it. */
    private fun addWork(service: AddAudioService) {
        val work = AddAudioService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        work.isAccessible = true
        val worker = Thread { work.invoke(service, Intent()) }
        worker.start()
        worker.join(60_000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The tracks picked in another owner's list (a long press, then taps) go, after a confirm, to bulk add, which
     * adds each track I don't have yet and skips the one with my title and artist.
     */
    @Test
    fun bulkAddSkipsTracksAlreadyThere() {
        startMain()
        navigate(R.id.fragment_audios, bundleOf("owner_id" to 3, "username" to "Вера Лесная", "toolbar_counters" to true))
        val added = newTo(library(), tracksOf(3))
        val before = stored(1).size
        step("hold Песок и соль")
        for (track in added) step("tap ${track.title}")
        step("tap Добавить")
        step("choose Добавить")
        @Suppress("UNCHECKED_CAST")
        assertEquals(tracksOf(3).map { it.title }, (ObjectRegistry.objects["add_audios"] as List<AudioEntity>).map { it.title })
        addWork(Robolectric.buildService(AddAudioService::class.java).create().get())

        assertEquals(before + added.size, stored(1).size)
        assertTrue(stored(1).containsAll(added.map { it.title }))
        assertEquals(1, stored(1).count { it == "Песок и соль" })
    }

    /** After the stop action a bulk add adds no further track. */
    @Test
    fun aStoppedBulkAddAddsNoFurtherTrack() {
        val added = newTo(library(), tracksOf(3))
        val before = stored(1).size
        ObjectRegistry.register(tracksOf(3), "add_audios")
        val service = Robolectric.buildService(AddAudioService::class.java).create().get()
        service.onStartCommand(Intent(app, AddAudioService::class.java).setAction("ru.torsalia.garraro.action.STOP"), 0, 1)
        addWork(service)

        assertEquals(before, stored(1).size)
        assertFalse(added[0].title in stored(1))
    }

    /** An MP3 named "Artist - Title" is uploaded (getUploadServer, upload, audio.save) and shows on the home tab. */
    @Test
    fun uploadsAnMp3AndListsIt() {
        startMain()
        val file = File("target/my-music-test/Тихий Глеб - Новая песня.mp3")
        file.parentFile!!.mkdirs()
        file.writeBytes(Media.mp3(5))
        val home = shown() as HomeFragment
        home.homeViewModel.value.upload(app, Uri.fromFile(file))
        showing("Новая песня")

        val row = synchronized(StubServers.store) { StubServers.store.find("audios") { it.optString("title") == "Новая песня" }!! }
        assertEquals(1, row.getInt("owner_id"))
        assertEquals("Тихий Глеб", row.getString("artist"))
        assertTrue(texts().contains("Новая песня"))
        assertTrue(synchronized(StubServers.store) { StubServers.store.table("uploads").isEmpty() })
    }
}
