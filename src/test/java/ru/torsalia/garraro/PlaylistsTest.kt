/*
 * Drives the playlist screens end to end under Robolectric, signed in as user 1, and checks each
 * result on screen, in the server's store and in the local database. All helpers share the one
 * UserSteps that start creates. Here step waits for a tap's target through until, and until polls
 * texts, which lays out the Compose roots before reading them so rows loaded since the last frame
 * are found. Server rows are looked up with StubServers.store.find and local rows counted with SQL
 * over AppContext.database. The tests expect owner 1's playlist 1 to hold three tracks and
 * playlist 2 to be titled "Вечер".
 */
package ru.torsalia.garraro

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.session.MediaController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import ru.torsalia.garraro.service.PlaybackService
import server.StubServers

/**
 * Playlists through the program's own screens: the list of an owner's playlists and its search, one
 * playlist's page with its tracks, follow (with the retry on the original on VK error 104) and delete, creating
 * and editing one with the track picker, against the VK API stand-in's store.
 */
@RunWith(AndroidJUnit4::class)
class PlaylistsTest {

    /**
     * A getter, so every use asks ApplicationProvider again rather than holding one reference from
     * construction.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only in start from the UserSteps that Host.startProgram returns; a helper used
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var steps: UserSteps

    @Before
    fun start() {
        Host.start(app)
        // Sign-in comes before startProgram, so the program opens with user 1 set; only owner 1's
        // list offers the new playlist button.
        Host.signIn(1)
        steps = Host.startProgram(app)
    }

    @After
    fun close() = Host.closeScreens(app, steps)

    /** What the home tab's menu item does: the owner's playlists. */
    private fun openPlaylists(owner: Int) {
        // Goes through the NavHostFragment's controller rather than the menu; owner_id in the
        // arguments picks whose playlists load, and settle lets the navigation finish.
        val host = (steps.activity as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.fragment_playlists, bundleOf("owner_id" to owner))
        steps.settle()
    }

    /** One user step; a tap first waits for its target. */
    private fun step(step: String) {
        // Rows come from server answers that arrive later, so "tap X" first waits up to 20 s for
        // X; type, choose and back act at once.
        if (step.startsWith("tap ")) until(step.removePrefix("tap "))
        steps.perform(step)
        steps.settle()
    }

    /** The texts of the screen and its dialogs, once the Compose content is laid out (new rows reach the semantics tree). */
    private fun texts(): List<String> = steps.windows().flatMap { window ->
        Host.composeRoots(window).forEach { it.measureAndLayoutForTest() }
        // Read after measureAndLayoutForTest so that newly composed rows are already in the
        // semantics tree; each window's texts are appended in window order.
        ScreenReader.texts(window)
    }

    /** Lets the program run until the screen shows [text] (the server's answers take a moment), at most 20 s. */
    private fun until(text: String) {
        val end = System.currentTimeMillis() + 20_000
        // Ends when any text contains the target, e.g. "Вечер" also matches a longer label, or
        // after 20 s; it never fails by itself, so the next assertion reports the screen's texts.
        while (texts().none { it.contains(text) } && System.currentTimeMillis() < end) steps.settle(200)
    }

    /**
     * First "playlists" row whose owner_id and id both match, or null; optInt gives 0 for a
     * missing key, so rows without them never match these positive ids.
     */
    private fun playlist(owner: Int, id: Int) = StubServers.store.find("playlists") {
        it.optInt("owner_id") == owner && it.optInt("id") == id
    }

    /**
     * The args bind to the ? placeholders in order; use closes the cursor after its row count is
     * read.
     */
    private fun stored(sql: String, vararg args: Any): Int =
        AppContext.database.query(sql, args).use { it.count }

    @Test
    fun listsAnOwnersPlaylistsAndFiltersThem() {
        openPlaylists(1)
        until("Вечер")
        assertTrue(texts().toString(), texts().containsAll(listOf("Дорога к морю", "Вечер", "Новый плейлист")))
        step("tap Поиск")
        // The filter ignores case: lowercase "веч" must keep "Вечер" and drop the other title.
        step("type Поиск плейлистов=веч")
        assertTrue(texts().toString(), "Вечер" in texts())
        assertFalse(texts().toString(), "Дорога к морю" in texts())

        openPlaylists(2)
        until("Илья Дорин")
        assertTrue(texts().toString(), texts().containsAll(listOf("Городские песни", "Лесные записи")))
        // Another owner's list offers no "new playlist" button, and names the owner from users.get.
        assertFalse(texts().toString(), "Новый плейлист" in texts())
        // startsWith, since the owner's label may carry more text after the name returned by
        // users.get.
        assertTrue(texts().toString(), texts().any { it.startsWith("Илья Дорин") })
    }

    @Test
    fun opensAPlaylistSavesItsTracksAndPlaysFromTheTappedOne() {
        openPlaylists(1)
        until("Дорога к морю")
        step("tap Дорога к морю")
        until("Утро на заливе")
        assertTrue(texts().toString(), texts().containsAll(listOf("Анна Кольцова", "Для долгих поездок", "Утро на заливе")))
        // Opening the playlist stores its three tracks locally under user library 1 and playlist
        // 1.
        assertEquals(3, stored("SELECT * FROM audios WHERE user_library_id = ? AND playlist_id = ?", 1, 1))

        step("tap Маяк")
        var controller: MediaController? = null
        // The controller arrives through the callback, so it is only set once the settle below has
        // run the connection.
        PlaybackService.connect(app) { controller = it }
        steps.settle()
        val player = controller!!
        assertEquals(3, player.mediaItemCount)
        // Index 1: the tapped track is the second of the three, and the whole playlist is queued
        // around it.
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("Маяк", player.mediaMetadata.title.toString())
    }

    @Test
    fun followingAFollowedCopyFollowsItsOriginalAfterError104() {
        openPlaylists(2)
        until("Лесные записи")
        step("tap Лесные записи")
        step("tap Подписаться")
        until("Плейлист добавлен")
        assertTrue(texts().toString(), texts().containsAll(listOf("Плейлист добавлен", "Отписаться")))
        val copy = StubServers.store.find("playlists") {
            // The copy must belong to user 1 but point at owner 3's playlist, even though the tap
            // was on owner 2's list.
            it.optInt("owner_id") == 1 && it.optJSONObject("original")?.optInt("owner_id") == 3
        }
        assertNotNull(copy)
        assertEquals(1, copy!!.getJSONObject("original").optInt("playlist_id"))
        // Following went to owner 3's playlist 1, whose follower count is expected to reach 2.
        assertEquals(2, playlist(3, 1)!!.optInt("followers"))
    }

    @Test
    fun deletesAPlaylistAfterTheConfirmDialog() {
        openPlaylists(1)
        until("Вечер")
        step("tap Вечер")
        step("tap Удалить плейлист")
        // The confirm dialog quotes the title in guillemets.
        assertTrue(texts().toString(), texts().any { it.contains("«Вечер»") })
        step("choose Удалить")
        until("Плейлист удалён")
        assertTrue(texts().toString(), "Плейлист удалён" in texts())
        assertNull(playlist(1, 2))
        // Deletion removes the row from the server and from the local playlists table.
        assertEquals(0, stored("SELECT * FROM playlists WHERE owner_id = ? AND id = ?", 1, 2))
        step("back")
        until("Дорога к морю")
        assertTrue(texts().toString(), "Дорога к морю" in texts())
        // Back on the list, the deleted playlist must no longer appear.
        assertFalse(texts().toString(), "Вечер" in texts())
    }

    private fun tracks(owner: Int, id: Int): List<String> {
        // Each playlist's "_audios" array holds track keys such as "1_102" in order; the !! throws
        // when the playlist is gone.
        val keys = playlist(owner, id)!!.getJSONArray("_audios")
        return (0 until keys.length()).map { keys.getString(it) }
    }

    @Test
    fun createsAPlaylistWithPickedTracksAndNoSaveWithoutATitle() {
        openPlaylists(1)
        step("tap Новый плейлист")
        val save = steps.activity.findViewById<View>(R.id.id0099)
        // Save stays disabled with no title; a description alone (next steps) does not enable it,
        // typing a title does.
        assertFalse(save.isEnabled)
        step("type Описание=В дорогу")
        assertFalse(save.isEnabled)
        step("type Название=Поездка")
        assertTrue(save.isEnabled)
        step("tap Выбрать треки")
        step("tap Маяк")
        step("tap Последний рейс")
        step("tap Готово")
        until("Последний рейс")
        step("tap Сохранить")
        // showedToast checks whether any toast shown had this exact text.
        assertTrue(ShadowToast.showedToast("Плейлист создан"))
        val created = StubServers.store.find("playlists") { it.optString("title") == "Поездка" }!!
        assertEquals("В дорогу", created.optString("description"))
        // The tracks are added as the screen closes ("Треки добавлены" shows when that ends first).
        val end = System.currentTimeMillis() + 20_000
        // The tracks are added after the screen closes, so the test polls the server until there
        // are two or 20 s pass.
        while (tracks(1, created.optInt("id")).size < 2 && System.currentTimeMillis() < end) steps.settle(200)
        // Picked order is kept: "Маяк" is 1_102 and "Последний рейс" 1_104.
        assertEquals(listOf("1_102", "1_104"), tracks(1, created.optInt("id")))
    }

    @Test
    fun editsAPlaylistRemovingAndAddingTracks() {
        openPlaylists(1)
        step("tap Действия: Дорога к морю")
        step("tap Редактирование")
        until("Песок и соль")
        step("tap Выбрать треки")
        step("tap Утро на заливе")
        step("tap Последний рейс")
        step("tap Готово")
        until("Последний рейс")
        step("tap Сохранить")
        // Tapping "Утро на заливе", already in the playlist, removes it; "Последний рейс" is added
        // after the kept 1_102 and 1_103.
        assertEquals(listOf("1_102", "1_103", "1_104"), tracks(1, 1))
    }

    @Test
    fun editingAPlaylistDownToNoTracksCreatesNoOther() {
        openPlaylists(1)
        step("tap Действия: Дорога к морю")
        step("tap Редактирование")
        until("Песок и соль")
        step("tap Выбрать треки")
        step("tap Утро на заливе")
        step("tap Маяк")
        step("tap Песок и соль")
        step("tap Готово")
        step("tap Сохранить")
        val end = System.currentTimeMillis() + 20_000
        // Waits for the last removal to reach the server, then settles 500 ms more so a late
        // create request would also land before the checks.
        while (tracks(1, 1).isNotEmpty() && System.currentTimeMillis() < end) steps.settle(200)
        steps.settle(500)
        assertEquals(emptyList<String>(), tracks(1, 1))
        assertFalse(ShadowToast.showedToast("Плейлист создан"))
        // Counted while holding the store's lock, so no other thread that synchronizes on it
        // changes the table mid-count; owner 1 must still have two playlists.
        assertEquals(2, synchronized(StubServers.store) { StubServers.store.table("playlists").count { it.optInt("owner_id") == 1 } })
    }
}
