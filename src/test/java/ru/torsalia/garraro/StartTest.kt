/*
 * Runs MainActivity under Robolectric in three cases. With cleared preferences it must hand on to
 * WelcomeActivity and finish itself. With a stored user id it must stay, showing its bottom
 * navigation at the graph's start destination and the mini player. Running the Application's
 * onCreate again must turn saved .com API and OAuth domains into .ru ones, both in the preferences
 * and in HexUtils. Settings persists across tests, so each test sets its own state before building
 * the activity.
 */
package ru.torsalia.garraro

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import api.vk.util.HexUtils
import app.config.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.torsalia.garraro.ui.activity.welcome.WelcomeActivity

/** The program starts through its own code: a new user reaches the welcome screen, a stored account the main shell. */
@RunWith(AndroidJUnit4::class)
class StartTest {

    @Before
    fun startHost() {
        Host.startPlaybackService(ApplicationProvider.getApplicationContext())
    }

    // AppContext installs the process-wide image loader once per process, and each test starts the Application
    // anew (the settings object too stays from test to test, so each test sets the account through it).
    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    @Test
    fun newUserReachesWelcomeScreen() {
        // With no stored user id, MainActivity sends the user on to the welcome screen.
        Settings.prefs.edit().clear().commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records the started intent instead of launching it, so the test builds
        // WelcomeActivity from that same intent.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        // Runs the work the welcome screen posted, so its texts are in the views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ScreenReader.texts(welcome.window.decorView)
        assertTrue(texts.toString(), texts.contains(welcome.getString(R.string.welcome_screen_title)))
        assertTrue(texts.toString(), texts.contains(welcome.getString(R.string.welcome_screen_summary)))
    }

    @Test
    fun storedAccountReachesMainShell() {
        // Only the user id is set and no servers are started, so the shell has to come from stored
        // state alone.
        Settings.userId = 1

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means MainActivity started nothing else, unlike the new-user case.
        assertNull(shadowOf(main).nextStartedActivity)
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        assertTrue(navigation.menu.size() > 1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The current destination equals the start destination, so the shell opened without
        // navigating anywhere.
        assertEquals(host.navController.graph.startDestinationId, host.navController.currentDestination!!.id)
        assertNotNull(main.findViewById(R.id.miniPlayer))
    }

    @Test
    fun savedComDomainsMoveToRuAtStart() {
        // commit writes synchronously, so onCreate reads these values.
        Settings.prefs.edit().putString("api_domain", "api.vk.com").putString("oauth_domain", "oauth.vk.com").commit()
        kh.t_2.k = null
        // Start-up runs again in the same process, as UserSteps.restart does.
        AppContext.instance.onCreate()
        // HexUtils.token ends up holding the API domain and deviceId the OAuth domain.
        assertEquals("api.vk.ru", HexUtils.token)
        assertEquals("oauth.vk.ru", HexUtils.deviceId)
        assertEquals("api.vk.ru", Settings.prefs.getString("api_domain", null))
        assertEquals("oauth.vk.ru", Settings.prefs.getString("oauth_domain", null))
    }
}
