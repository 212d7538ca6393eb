/*
 * Drives search, artist search, similar tracks, lyrics and the track editor from the main shell,
 * signed in as user 1. Actions go through UserSteps with a fixed 300 ms settle after each. Track
 * lists are read from the current AudioListFragment's adapter, other texts through ScreenReader
 * after the Compose roots are laid out. The fragment getter resolves the nav host's primary
 * fragment on every access, so after each navigation it names the new screen. Results are checked
 * against StubServers.store and the search history in the local cache database.
 */
package ru.torsalia.garraro

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui3.AudioListFragment
import audio.AudioItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import server.StubServers

/** Search, lyrics, similar tracks and the track editor, from the main shell against the stand-in servers. */
// The default sandbox, as the other tests that start the stand-in servers have: one listener per JVM.
@RunWith(AndroidJUnit4::class)
class SearchTest {

    /**
     * JUnit makes a new instance for each test, so every test gets fresh steps.
     */
    private val steps = UserSteps()

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.start(app)
        Host.signIn(1)
        Host.startProgram(app, steps, 500)
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    /**
     * The nav host's primary navigation fragment, the screen currently shown; it can be null while
     * navigation is pending, hence the safe casts in listed.
     */
    private val fragment
        get() = ((steps.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The view followed by all its descendants, depth first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the screen and its dialogs and pop-ups. */
    private fun texts(): List<String> = steps.windows().flatMap { window ->
        // Lays out the Compose content (the search view's history), whose texts are read after it.
        views(window).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        ScreenReader.texts(window)
    }

    private fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) steps.settle(200)
        // The condition is checked once more after the loop, so one met just at the timeout still
        // counts, and the caller can assert on the result.
        return done()
    }

    /**
     * Unlike a tap in the other tests, no wait for the target happens before each action.
     */
    private fun run(vararg actions: String) = actions.forEach {
        steps.perform(it)
        steps.settle(300)
    }

    /** The titles a list screen of tracks holds, once it has them. */
    private fun listed(): List<String> {
        // Waits until the adapter holds at least one item; if the screen is not an
        // AudioListFragment, the cast on the next line throws.
        waitUntil { ((fragment as? AudioListFragment)?.adapter?.items?.size ?: 0) > 0 }
        // filterIsInstance keeps only AudioItem rows, dropping any other kind of row in the list.
        return (fragment as AudioListFragment).adapter!!.items.filterIsInstance<AudioItem>().map { it.title() }
    }

    /** Types [query] into the search tab's field and presses the keyboard's search key. */
    private fun search(query: String) {
        run("tap Поиск")
        val edit = (fragment as SearchFragment).searchView.editText
        edit.setText(query)
        // Firing IME_ACTION_SEARCH on the field stands for pressing the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        steps.settle(300)
    }

    /** Opens the overflow menu of the list row showing [title]. */
    private fun menuOf(title: String) {
        listed()
        // Only rows currently attached to the first shown RecyclerView are searched; first throws
        // when no row has a TextView with exactly this title.
        val list = views(steps.activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> views(row).any { it is TextView && it.text.toString() == title } }
        row.findViewById<View>(R.id.overflow).performClick()
        steps.settle(300)
    }

    /**
     * Takes the first emission of the history flow and maps each entry to its stored text.
     */
    private fun history() = runBlocking { AppContext.database.cacheDao().searchHistory().first().map { it.value } }

    @Test
    fun searchListsTheServersMatchesAndKeepsTheQueryInTheHistory() {
        search("ветер")
        // In the title (Встречный ветер) or the artist (Северный ветер), nothing else.
        assertEquals(listOf("Утро на заливе", "Маяк", "Встречный ветер", "Северный ветер", "Туман над рейдом"), listed())
        // The query heads the results screen's texts.
        assertEquals("ветер", texts()[0])
        assertEquals(listOf("ветер"), history())

        // The stored query opens its results again, and its cross deletes it.
        run("back")
        // The history row's delete icon is found by its content description, which ScreenReader
        // reports in brackets.
        waitUntil { "[Удалить]" in texts() }
        run("tap ветер")
        assertTrue(waitUntil { fragment is SearchResultsFragment })
        run("back")
        waitUntil { "[Удалить]" in texts() }
        // Tapping the icon by its description deletes the stored query.
        run("tap Удалить")
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun anEmptyQueryAsksForTextAndSearchesNothing() {
        // A query of spaces only: a prompt shows, the search screen stays, and nothing is stored.
        search("   ")
        assertTrue(waitUntil { "А ну введи что-нибудь" in texts() })
        assertTrue(fragment is SearchFragment)
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun artistSearchFromATracksMenuListsThatArtistsTracksOnly() {
        search("Маяк")
        menuOf("Маяк")
        run("tap Исполнитель")
        // Лина Гром's song titled "Северный ветер" is not by the artist.
        assertEquals(listOf("Утро на заливе", "Маяк", "Туман над рейдом"), listed())
        // The header shows the artist as the title, then the artist search subtitle.
        assertEquals(listOf("Северный ветер", "Поиск по исполнителю"), texts().take(2))
    }

    @Test
    fun similarTracksShareTheTracksArtistOrGenre() {
        search("Песок")
        menuOf("Песок и соль")
        run("tap Похожие")
        assertEquals(
            listOf("Стеклянный город", "Песок и соль", "Закрытая дверь", "Страница сорок", "Встречный ветер", "Северный ветер"),
            listed()
        )
        // The header's second line joins artist and title with " - ".
        assertEquals(listOf("Похожие треки", "Лина Гром - Песок и соль"), texts().take(2))
    }

    @Test
    fun editingMyTrackChangesItOnTheServer() {
        search("Утро")
        menuOf("Утро на заливе")
        run("tap Изменить")
        assertTrue(steps.activity is EditTrackActivity)
        // Texts are joined with newlines so the lyrics' last line is found even inside a text
        // spanning several lines.
        assertTrue(waitUntil { "за собой домой." in texts().joinToString("\n") })
        // This track gets no licensed notice, unlike "Песок и соль" in the next test.
        assertTrue(steps.activity.getString(R.string.licensed_audio_notice) !in texts())
        // Each step is "type field=value"; the lyrics value spans two lines.
        run("type Исполнитель=Южный ветер", "type Название=Утро у залива", "type Текст песни=Первая строка\nВторая строка")
        run("tap Сохранить")

        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == steps.activity.getString(R.string.edit_success) })
        val row = StubServers.store.find("audios") { it.optInt("id") == 101 }!!
        assertEquals("Южный ветер", row.getString("artist"))
        assertEquals("Утро у залива", row.getString("title"))
        val lyrics = StubServers.store.find("lyrics") { it.optInt("id") == row.optInt("lyrics_id") }!!
        // The typed lyrics are stored as an array with one string per line, in the lyrics row the
        // track's lyrics_id points to.
        assertEquals("[\"Первая строка\",\"Вторая строка\"]", lyrics.getJSONArray("text").toString())
    }

    @Test
    fun aLicensedTrackShowsTheLicensedNotice() {
        search("Песок")
        menuOf("Песок и соль")
        run("tap Изменить")
        assertTrue(waitUntil { steps.activity.getString(R.string.licensed_audio_notice) in texts() })
    }

    @Test
    fun aTracksLyricsShowTheirText() {
        search("Утро")
        menuOf("Утро на заливе")
        run("tap Текст песни")
        assertTrue(waitUntil { "Утро на заливе,\nчайки над водой,\nветер тянет парус\nза собой домой." in texts() })
        assertEquals("Северный ветер - Утро на заливе", texts()[0])
    }

    @Test
    fun lyricsThatFailAreAskedAgainOnRetry() {
        search("Маяк")
        menuOf("Маяк")
        run("tap Текст песни")
        // The first lyrics request fails, and a retry button shows.
        assertTrue(waitUntil { "Повторить" in texts() })
        synchronized(StubServers.store) {
            // The store is changed under its lock: a lyrics row with id 9 is added and track 102
            // linked to it, so the retry's new request finds text.
            StubServers.store.table("lyrics").add(org.json.JSONObject("{\"id\": 9, \"text\": [\"Свет на воде\"]}"))
            StubServers.store.find("audios") { it.optInt("id") == 102 }!!.put("lyrics_id", 9)
        }
        run("tap Повторить")
        assertTrue(waitUntil { "Свет на воде" in texts() })
    }
}
