/*
 * Drives the snippets feed and catalog sections from the main shell as user 1, with MpegExtractor
 * shadowed for the whole class. Here step waits for a tap's target, until polls the laid-out texts
 * for up to 20 s, and player connects a MediaController to PlaybackService and returns it after
 * one settle. Adds and removals are checked in the store's audios table, where userCopy finds
 * owner 1's track by title.
 */
package ru.torsalia.garraro

import android.app.Application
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
import org.robolectric.annotation.Config
import ru.torsalia.garraro.service.PlaybackService
import server.StubServers

/**
 * Snippets and a catalog section through the program's own screens: the feed opened from the home
 * tab's menu, its loading of three more, play, add and its undo, a snippet's playlist and catalog section, against
 * the VK API stand-in's store.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [MpegExtractor::class])
class SnippetsTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var steps: UserSteps

    @Before
    fun start() {
        Host.start(app)
        Host.signIn(1)
        steps = Host.startProgram(app)
    }

    @After
    fun close() = Host.closeScreens(app, steps)

    private fun openSnippets() {
        step("tap Меню")
        step("tap Сниппеты")
        // The feed has loaded once its first snippet's title shows.
        until("Петербургские ночи")
    }

    private fun step(step: String) {
        if (step.startsWith("tap ")) until(step.removePrefix("tap "))
        steps.perform(step)
        steps.settle()
    }

    private fun texts(): List<String> = steps.windows().flatMap { window ->
        Host.composeRoots(window).forEach { it.measureAndLayoutForTest() }
        ScreenReader.texts(window)
    }

    private fun until(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (texts().none { it.contains(text) } && System.currentTimeMillis() < end) steps.settle(200)
    }

    /**
     * User 1's own copy of a track, found by title; null when there is none.
     */
    private fun userCopy(title: String) = StubServers.store.find("audios") { it.optInt("owner_id") == 1 && it.optString("title") == title }

    private fun player(): MediaController {
        var controller: MediaController? = null
        PlaybackService.connect(app) { controller = it }
        steps.settle()
        // The !! throws if the connection has not delivered a controller within one settle.
        return controller!!
    }

    @Test
    fun snippetsLoadThreeMorePlayAndOpenTheirPlaylist() {
        openSnippets()
        assertTrue(texts().toString(), texts().containsAll(listOf("Петербургские ночи", "Белые ночи и разводные мосты")))
        // The fourth snippet comes with the next three, once the feed's end shows; its text opens its album.
        step("tap Новый альбом группы «Сад камней»")
        until("Альбом")
        assertTrue(texts().toString(), texts().containsAll(listOf("Тишина", "Альбом", "Сад камней")))
        step("back")
        // Back at the feed's end: the sixth snippet's second track plays, with the snippet's two tracks queued.
        step("tap Белые ночи")
        val player = player()
        assertEquals(2, player.mediaItemCount)
        // Two items are queued from the snippet and the second, the tapped one, plays.
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("Белые ночи", player.mediaMetadata.title.toString())
    }

    @Test
    fun addingASnippetsTrackIsUndone() {
        openSnippets()
        step("tap Добавить к себе")
        until("Удалить")
        // Adding creates user 1's own copy and changes the button to "Удалить".
        assertNotNull(userCopy("Белые ночи"))
        step("tap Удалить")
        until("Добавить к себе")
        assertNull(userCopy("Белые ночи"))
        // Undoing removes the copy and brings back the add button.
        assertTrue(texts().toString(), "Удалить" !in texts())
    }

    @Test
    fun catalogSectionFromASnippetFiltersSortsAndPlays() {
        openSnippets()
        step("tap Похожее на «Разводные мосты»")
        until("Разводные мосты")
        assertTrue(texts().toString(), texts().containsAll(listOf("Микс: Огни Невы", "Разводные мосты")))
        step("tap Сортировка")
        step("choose По названию")
        until("Ледокол")
        val titles = setOf("Белые ночи", "Ледокол", "Набережная", "Пристань", "Разводные мосты")
        // Only the five track titles are kept, in screen order, so other texts don't shift the
        // check.
        val shown = texts().filter { it in titles }
        // Sorted by title, so the first three are the alphabetically first.
        assertEquals(listOf("Белые ночи", "Ледокол", "Набережная"), shown.take(3))
        step("tap Поиск")
        step("type Огни")
        // Searching "Огни" leaves "Ледокол" out of the section.
        assertFalse(texts().toString(), "Ледокол" in texts())
        step("tap Набережная")
        assertEquals("Набережная", player().mediaMetadata.title.toString())
    }

    @Test
    fun catalogSectionsTrackMenuTellsTheBitrateAndEdits() {
        openSnippets()
        step("tap Похожее на «Пристань»")
        step("tap Действия: Маяк")
        step("tap Узнать битрейт")
        until("кбит/с")
        // The bitrate message starts with the number, e.g. "128 кбит/с".
        assertTrue(texts().toString(), texts().any { it.startsWith("128 кбит/с") })
        step("tap Действия: Маяк")
        step("tap Изменить")
        // The activity's toString is the failure message.
        assertTrue(steps.activity.toString(), steps.activity is EditTrackActivity)
        assertTrue(texts().toString(), texts().containsAll(listOf("Маяк", "Северный ветер")))
    }

    @Test
    fun anUnknownNavUrlShowsTheServersError() {
        val host = (steps.activity as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The nav_url names a section the server does not know, so the catalog shows the server's
        // error rather than tracks.
        host.navController.navigate(R.id.fragment_audio_catalog, bundleOf("nav_url" to "https://vk.com/audio?section=nowhere"))
        until("nowhere")
        assertTrue(texts().toString(), texts().any { it.contains("invalid: url") })
        assertFalse(texts().toString(), "Ледокол" in texts())
    }
}
