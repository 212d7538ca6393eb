package ru.torsalia.garraro

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.StubServers

/** Search (J28), similar tracks (J19) and the track editor (J12), from the main shell against the stand-in servers. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    private val steps = UserSteps()

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.startServers()
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Settings.userId = 1
        Settings.accessToken = StubServers.store.issueToken(1)
        steps.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        steps.settle(500)
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    private val fragment get() =
        (steps.activity.supportFragmentManager().findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun android.app.Activity.supportFragmentManager() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager

    private fun texts(): List<String> {
        // Drawing lays out the search view's content, whose texts are read after it.
        val decor = steps.activity.window.decorView
        decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)))
        return ScreenReader.texts(steps.activity.window.decorView)
    }

    /** Types [query] into the search tab's field and presses the keyboard's search key. */
    private fun search(query: String) {
        steps.perform("tap Поиск")
        steps.settle(300)
        val edit = (fragment as SearchFragment).searchView.editText
        edit.setText(query)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        steps.settle(1000)
    }

    /** Opens the overflow menu of the result row showing [title]. */
    private fun menuOf(title: String) {
        val list = views(steps.activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> views(row).any { it is TextView && it.text.toString() == title } }
        row.findViewById<View>(R.id.overflow).performClick()
        steps.settle(300)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun history() = runBlocking { AppContext.database.cacheDao().searchHistory().first().map { it.value } }

    @Test
    fun searchListsTheServersMatchesAndKeepsTheQueryInTheHistory() {
        search("ветер")
        assertTrue(fragment is SearchResultsFragment)
        val texts = texts()
        assertEquals("ветер", texts[0])
        // In the title (Встречный ветер) or the artist (Северный ветер), nothing else.
        assertTrue(texts.toString(), texts.containsAll(listOf("Встречный ветер", "Туман над рейдом", "Маяк")))
        assertFalse(texts.toString(), "Депо" in texts)
        assertEquals(listOf("ветер"), history())

        steps.perform("back")
        steps.settle(300)
        texts()
        steps.perform("tap ветер")
        steps.settle(1000)
        assertTrue(fragment is SearchResultsFragment)
        steps.perform("back")
        steps.settle(300)
        texts()
        steps.perform("tap Удалить")
        steps.settle(300)
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun anEmptyQueryAsksForTextAndSearchesNothing() {
        search("   ")
        assertTrue(fragment is SearchFragment)
        assertTrue("А ну введи что-нибудь" in texts())
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun artistSearchFromATracksMenuListsThatArtistsTracksOnly() {
        search("Маяк")
        menuOf("Маяк")
        steps.perform("tap Исполнитель")
        steps.settle(1000)
        val texts = texts()
        assertEquals(listOf("Северный ветер", "Поиск по исполнителю"), texts.take(2))
        // Лина Гром's song titled "Северный ветер" is not by the artist.
        assertTrue(texts.toString(), texts.containsAll(listOf("Утро на заливе", "Маяк", "Туман над рейдом")))
        assertFalse(texts.toString(), "Лина Гром" in texts)
    }

    @Test
    fun similarTracksShareTheTracksArtistOrGenre() {
        search("Песок")
        menuOf("Песок и соль")
        steps.perform("tap Похожие")
        steps.settle(1000)
        val texts = texts()
        assertEquals(listOf("Похожие треки", "Лина Гром - Песок и соль"), texts.take(2))
        assertTrue(texts.toString(), texts.containsAll(listOf("Стеклянный город", "Встречный ветер", "Северный ветер")))
        assertFalse(texts.toString(), "Маяк" in texts)
    }

    @Test
    fun editingMyTrackChangesItOnTheServer() {
        search("Утро")
        menuOf("Утро на заливе")
        steps.perform("tap Изменить")
        steps.settle(1000)
        assertTrue(steps.activity is EditTrackActivity)
        val licensedNotice = steps.activity.getString(R.string.licensed_audio_notice)
        assertFalse(licensedNotice in texts())
        steps.perform("type Исполнитель=Южный ветер")
        steps.perform("type Название=Утро у залива")
        steps.perform("type Текст песни=Первая строка\nВторая строка")
        steps.perform("tap Сохранить")
        steps.settle(1000)

        assertEquals(steps.activity.getString(R.string.edit_success), ShadowToast.getTextOfLatestToast())
        val row = StubServers.store.find("audios") { it.optInt("id") == 101 }!!
        assertEquals("Южный ветер", row.getString("artist"))
        assertEquals("Утро у залива", row.getString("title"))
        val lyrics = StubServers.store.find("lyrics") { it.optInt("id") == row.optInt("lyrics_id") }!!
        assertEquals(listOf("Первая строка", "Вторая строка"), lyrics.getJSONArray("text").let { a -> List(a.length()) { a.getString(it) } })
    }

    @Test
    fun aLicensedTrackShowsTheLicensedNotice() {
        search("Песок")
        menuOf("Песок и соль")
        steps.perform("tap Изменить")
        steps.settle(1000)
        assertTrue(steps.activity.getString(R.string.licensed_audio_notice) in texts())
    }
}
