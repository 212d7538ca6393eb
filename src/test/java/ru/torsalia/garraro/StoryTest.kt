package ru.torsalia.garraro

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import server.StubServers

/** The story offer: the audio list's banner, and publishing the promo story from it puts it on the server. */
@RunWith(AndroidJUnit4::class)
class StoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val steps = UserSteps()

    @Before
    fun signIn() {
        Host.startServers()
        Host.startWorkManager(app)
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Settings.prefs.edit().clear().commit()
        Host.signIn(1)
        Settings.saveValue(StubServers.store.data.getJSONObject("config").toString(), "updates_config")
        // Compose's UI dispatcher is one per process; a test that ended with work queued leaves it waiting.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
        steps.close()
        // What the closed screens posted runs now: a Compose frame dropped with this test would stop later ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Lays the Compose content out, so what arrived since the last frame reaches the semantics tree. */
    private fun texts(): List<String> {
        Host.composeRoots(steps.activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return steps.windows().flatMap { ScreenReader.texts(it) }
    }

    /** Each step once its target shows (at most 45 s): "tap X" waits for X. */
    private fun run(vararg actions: String) = actions.forEach { action ->
        val end = System.currentTimeMillis() + 45_000
        val target = action.removePrefix("tap ")
        while (action.startsWith("tap ") && texts().none { target in it } && System.currentTimeMillis() < end) steps.settle(200)
        steps.perform(action)
        steps.settle()
    }

    private fun banner(): View = steps.activity.findViewById(R.id.content_message)

    /** A community's page from the Pages tab: its audio list (fragment_audios) holds the banner. */
    private fun startMain() {
        steps.launch(Intent(app, MainActivity::class.java))
        steps.settle()
        run("tap Страницы", "tap Сообщества", "tap Джаз по пятницам")
    }

    @Test
    fun theBannerOpensTheStoryAndGoesOnceItIsPublished() {
        startMain()
        assertEquals(View.VISIBLE, banner().visibility)
        run("tap Месяц без рекламы")
        assertTrue(steps.activity is StoryActivity)
        run("tap Опубликовать историю")
        steps.settle(3000)

        val stories = StubServers.store.table("stories")
        assertEquals(1, stories.size)
        assertEquals(1, stories[0].getInt("owner_id"))
        assertEquals("https://site.example/", stories[0].getString("link_url"))
        assertTrue(stories[0].getInt("_photo_bytes") > 0)
        assertTrue(Settings.storyUploadedTime > 0L)
        assertTrue(AppMetrica.events.contains("story_upload"))
        assertEquals("История опубликована!\nПерезапустите приложение", ShadowToast.getTextOfLatestToast())
        assertTrue(steps.activity is MainActivity)
        run("back", "tap Джаз по пятницам")
        assertEquals(View.GONE, banner().visibility)
    }

    @Test
    fun theBannerIsHiddenAboveThreeHundredFiftyFriendsAndFollowers() {
        // Five friends in the data; with 346 followers the account has 351.
        StubServers.store.user(1)!!.put("_followers", 346)
        startMain()
        assertEquals(View.GONE, banner().visibility)
    }

    @Test
    fun aClosedBannerStaysClosed() {
        startMain()
        run("tap Закрыть")
        assertEquals(View.GONE, banner().visibility)
        run("back", "tap Джаз по пятницам")
        assertEquals(View.GONE, banner().visibility)
    }
}
