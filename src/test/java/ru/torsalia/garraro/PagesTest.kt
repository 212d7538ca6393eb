package ru.torsalia.garraro

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import androidx.media3.session.MediaController
import ru.torsalia.garraro.service.PlaybackService

/** The Pages tab (friends, communities, countries), a community's page and its podcasts, from the program's start. */
// The default sandbox, as the other tests that start the stand-in servers have: one listener per JVM.
@RunWith(AndroidJUnit4::class)
class PagesTest {

    private val steps = UserSteps()

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.start(app)
        Host.signIn(1)
        // A phone's screen, tall enough for the friends list.
        RuntimeEnvironment.setQualifiers("w360dp-h800dp")
        Host.startProgram(app, steps)
    }

    @After
    fun clearImageLoader() {
        // Pending frames run before the sandbox resets its main looper: a Compose frame dropped there
        // would stop every later test's recompositions.
        steps.settle(1000)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        kh.t_2.k = null
    }

    /** Lays the Compose content out, so what arrived since the last frame reaches the semantics tree. */
    private fun draw() = Host.composeRoots(steps.activity.window.decorView).forEach { it.measureAndLayoutForTest() }

    private fun texts(): List<String> {
        draw()
        return ScreenReader.texts(steps.activity.window.decorView)
    }

    /** Lets the program run until [shown] is on the screen (the machine may be slow), at most 45 s. */
    private fun waitFor(shown: String) = waitUntil { texts().let { shown in it || "[$shown]" in it } }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 45_000
        while (!done() && System.currentTimeMillis() < end) steps.settle(200)
    }

    /** Each action once its target shows: "tap X" waits for X. */
    private fun run(vararg actions: String) = actions.forEach {
        if (it.startsWith("tap ")) waitFor(it.removePrefix("tap "))
        steps.perform(it)
        steps.settle()
    }

    private fun destination(): Int {
        val host = (steps.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun pagesTabListsFriendsInHintOrderAndTheUsersCommunities() {
        run("tap Страницы")
        waitFor("Олег Брагин")
        val friends = texts().filter { it in listOf("Вера Лесная", "Дина Арсеньева", "Илья Дорин", "Олег Брагин") }
        assertEquals(listOf("Вера Лесная", "Дина Арсеньева", "Илья Дорин", "Олег Брагин"), friends)

        run("tap Сообщества")
        waitFor("Фестиваль «Белые ночи»")
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Джаз по пятницам", "Книжная полка", "Фестиваль «Белые ночи»")))
        assertFalse(shown.toString(), "Клуб настольных игр" in shown)
    }

    @Test
    fun friendOpensTheirAudios() {
        run("tap Страницы", "tap Вера Лесная")
        assertEquals(R.id.fragment_audios, destination())
    }

    @Test
    fun communityPageShowsItsPodcastsNewestFirst() {
        run("tap Страницы", "tap Сообщества", "tap Джаз по пятницам")
        assertEquals(R.id.fragment_group_page, destination())
        run("tap Подкасты")
        waitFor("Выпуск 1. Откуда берётся свинг")
        val shown = texts()
        val second = shown.indexOf("Выпуск 2. Квартет в маленьком зале")
        val first = shown.indexOf("Выпуск 1. Откуда берётся свинг")
        assertTrue(shown.toString(), second >= 0 && first > second)
    }

    @Test
    fun communityWithoutPodcastsShowsTheEmptyView() {
        run("tap Страницы", "tap Сообщества", "tap Книжная полка", "tap Подкасты")
        val empty = { steps.activity.findViewById<View>(R.id.id00d6) }
        waitUntil { empty()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty().visibility)
    }

    private fun count(text: String) = texts().count { it == text }

    /** A country's stations, most voted first without the broken one; searched; a tap plays the station. */
    @Test
    fun countryListsItsStationsMostVotedFirstAndPlaysOne() {
        AudioDevice.install()
        run("tap Страницы", "tap Радио", "tap Россия")
        assertEquals(R.id.fragment_radio_stations, destination())
        waitFor("Классика FM")
        val stations = texts().filter { it in listOf("Джаз Кафе", "Радио Волна", "Классика FM", "Тишина 24") }
        assertEquals(listOf("Джаз Кафе", "Радио Волна", "Классика FM"), stations)

        run("tap Поиск станций", "type Волна")
        waitUntil { "Джаз Кафе" !in texts() }
        assertTrue("Радио Волна" in texts())
        assertFalse("Джаз Кафе" in texts())

        run("tap Радио Волна")
        var controller: MediaController? = null
        PlaybackService.connect(steps.activity) { controller = it }
        waitUntil { controller?.isPlaying == true }
        assertEquals("Радио Волна", controller!!.mediaMetadata.title.toString())
    }

    @Test
    fun favouriteStationStaysAfterTheCountryReloads() {
        run("tap Страницы", "tap Радио", "tap Россия")
        waitFor("Классика FM")
        run("tap В избранное")
        waitFor("[Убрать из избранного]")
        run("tap Обновить")
        waitFor("Классика FM")
        assertEquals(1, count("[Убрать из избранного]"))
        assertEquals(2, count("[В избранное]"))
    }

    @Test
    fun countryWithoutStationsShowsNone() {
        run("tap Страницы", "tap Радио", "tap Эстония")
        waitFor("Станций нет")
        assertTrue("Станций нет" in texts())
    }
}
