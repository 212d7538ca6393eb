package ru.torsalia.garraro

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import io.appmetrica.analytics.AppMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import server.StubServers

/** The story offer (J16): publishing the promo story from its screen puts it on the server. */
@RunWith(AndroidJUnit4::class)
class StoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        Host.startServers()
        Host.connectNetwork(app)
        Settings.prefs.edit().clear().commit()
        Settings.userId = 1
        Settings.accessToken = StubServers.store.issueToken(1)
        Settings.saveValue(StubServers.store.data.getJSONObject("config").toString(), "updates_config")
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    @Test
    fun publishedStoryIsOnTheServer() {
        val steps = UserSteps()
        steps.launch(Intent(app, StoryActivity::class.java))
        steps.settle(500)
        steps.perform("tap Опубликовать историю")
        steps.settle(3000)

        val stories = StubServers.store.table("stories")
        assertEquals(1, stories.size)
        assertEquals(1, stories[0].getInt("owner_id"))
        assertEquals("https://site.example/", stories[0].getString("link_url"))
        assertTrue(stories[0].getInt("_photo_bytes") > 0)
        assertTrue(Settings.storyUploadedTime > 0L)
        assertTrue(AppMetrica.events.contains("story_upload"))
        assertEquals("История опубликована!\nПерезапустите приложение", ShadowToast.getTextOfLatestToast())
        assertTrue(steps.activity.isFinishing)
    }
}
