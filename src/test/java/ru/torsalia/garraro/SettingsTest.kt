/*
 * Covers the settings screen and what it changes elsewhere: theme, API host, track cache cleaning
 * and moving, About links, ads, crash handling, the equalizer and the review prompt. Before each
 * test, signIn starts the servers, connects the network, clears all preferences, signs in as user
 * 1, stores the store's config under "updates_config" and empties the ad request log. Screens open
 * through UserSteps and are read through ScreenReader. Some tests rerun
 * AppContext.instance.onCreate to check what a saved setting does at the next start.
 */
package ru.torsalia.garraro

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.provider.DocumentsContract
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.vk.util.HexUtils
import app.config.Settings
import app.util2.AppServices
import audiocache.AudioCacheHelper
import base.CrashHandler
import com.yandex.mobile.ads.common.AdRequests
import io.appmetrica.analytics.AppMetrica
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import ru.torsalia.garraro.data.db.entity.AudioEntity
import org.robolectric.shadows.ShadowToast
import server.StubServers

/** Settings, About, ads and crash handling, each from the settings screen or the start. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val steps = UserSteps()

    @Before
    fun signIn() {
        Host.startServers()
        Host.connectNetwork(app)
        // commit writes synchronously, so the clear is complete before the next line runs.
        Settings.prefs.edit().clear().commit()
        Host.signIn(1)
        // The config JSON from the store is saved under the key "updates_config", which screens
        // read from Settings.
        Settings.saveValue(StubServers.store.data.getJSONObject("config").toString(), "updates_config")
        AdRequests.asked.clear()
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    private fun openSettings() {
        steps.launch(Intent(app, SettingsActivity::class.java))
        steps.settle(300)
    }

    private fun step(step: String) {
        steps.perform(step)
        steps.settle(300)
    }

    private fun texts() = steps.windows().flatMap { ScreenReader.texts(it) }

    /**
     * Summary of a preference by key in the SettingsFragment held in the content container; the !!
     * throws when no preference has that key.
     */
    private fun summary(key: String) =
        ((steps.activity as SettingsActivity).supportFragmentManager.findFragmentById(R.id.content) as app.ui3.SettingsFragment)
            .findPreference<androidx.preference.Preference>(key)!!.summary.toString()

    @Test
    fun darkThemeAppliesToTheScreensOpenedNext() {
        openSettings()
        step("tap Тема")
        step("choose Тёмная")
        steps.settle(300)
        // The choice is stored as "dark" and applies to the SettingsActivity opened next as
        // MODE_NIGHT_YES.
        assertEquals("dark", Settings.themeMode)
        openSettings()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, (steps.activity as AppCompatActivity).delegate.localNightMode)
    }

    @Test
    fun apiDomainIsTheHostOfTheNextStart() {
        openSettings()
        step("tap Домен API")
        // The user clears the field and types the new host.
        steps.windows().last().findViewById<android.widget.EditText>(android.R.id.edit).setText("vk-api.proxy.example")
        step("choose OK")
        assertEquals("vk-api.proxy.example", Settings.prefs.getString("api_domain", null))

        kh.t_2.k = null
        // Running onCreate again makes the program read the saved domain, as it would at the next
        // start.
        AppContext.instance.onCreate()
        assertEquals("vk-api.proxy.example", HexUtils.token)
        val api = StubServers.routes.getValue("vk-api.proxy.example")
        var asked = 0
        // The host's route is wrapped to count requests and restored in finally, so later tests
        // get the previous handler even when the assertion fails.
        StubServers.routes["vk-api.proxy.example"] = { asked++; api(it) }
        try {
            assertEquals("Анна", runBlocking { AppServices.users.get("1", "") }.first().firstName)
        } finally {
            StubServers.routes["vk-api.proxy.example"] = api
        }
        // Exactly one request reached the new host.
        assertEquals(1, asked)
    }

    @Test
    fun cleaningTheTrackCacheRemovesItsFiles() {
        File(AudioCacheHelper.getCacheDir(), "1_101").writeBytes(ByteArray(2048))
        openSettings()
        // The size is shown in decimal units: 2048 bytes / 1000 = 2.048, shown as "2.05 kB".
        assertEquals("Занято: 2.05 kB", summary("clean_audio_cache"))
        step("tap Очистить кэш треков")
        assertFalse(File(AudioCacheHelper.getCacheDir(), "1_101").exists())
        assertEquals("Занято: 0 B", summary("clean_audio_cache"))
    }

    @Test
    fun changingTheCacheFolderMovesTheTracks() {
        val old = AudioCacheHelper.getCacheDir()
        File(old, "1_101").writeBytes(ByteArray(100))
        File(old, "1_102").writeBytes(ByteArray(200))
        val picked = File(Environment.getExternalStorageDirectory(), "MusicCache").apply { mkdirs() }
        openSettings()
        step("tap Папка кэша")
        steps.perform("choose Изменить")
        // The device's folder picker answers with the folder the user picked.
        val asked = shadowOf(steps.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:MusicCache")
        shadowOf(steps.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(tree))
        steps.settle(300)
        // Picking a new folder brings up the migration dialog, and OK confirms the move.
        assertTrue(texts().toString(), texts().contains("Миграция"))
        step("choose OK")

        assertEquals(picked.absolutePath, Settings.audioCachePath)
        assertEquals(listOf("1_101", "1_102"), picked.list()!!.sorted())
        // Both files moved into the picked folder, leaving the old folder empty, and its absolute
        // path is saved.
        assertTrue(old.list()!!.isEmpty())
    }

    @Test
    fun aboutRowsOpenTheConfigLinks() {
        openSettings()
        step("tap О приложении")
        steps.settle(300)
        assertTrue(steps.activity is AboutActivity)
        assertTrue(texts().toString(), texts().containsAll(listOf("2.1.4 Web (build: 314)", "Вопросы и ответы", "Тинькофф")))
        steps.perform("tap Вопросы и ответы")
        val opened = shadowOf(steps.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Tapping the row starts an ACTION_VIEW for the config's FAQ link.
        assertEquals("https://site.example/faq", opened.dataString)
    }

    @Test
    fun aWatchedVideoTurnsAdsOff() {
        // With cleared preferences isAdsEnabled returns false; the test expects true once the
        // reward is earned.
        assertFalse(Settings.isAdsEnabled())
        openSettings()
        // Marks rewarded ads as served before the tap, so the rewarded request gets an ad.
        AdRequests.served.add("rewarded")
        step("tap Отключить рекламу")
        step("choose Посмотреть видео")
        steps.settle(300)
        assertTrue(AdRequests.asked.contains("rewarded:R-M-0000000-1"))
        assertEquals(app.getString(R.string.ads_disabled), ShadowToast.getTextOfLatestToast())
        assertTrue(Settings.isAdsEnabled())
        // The next start asks for no app-open ad, and the settings no longer offer to turn ads off.
        ads.Ads.provider.showAppOpen(steps.activity)
        // After the reward, showAppOpen makes no interstitial request.
        assertFalse(AdRequests.asked.any { it.startsWith("interstitial:") })
        openSettings()
        assertFalse((steps.activity as SettingsActivity).supportFragmentManager.findFragmentById(R.id.content)
            .let { it as app.ui3.SettingsFragment }.findPreference<androidx.preference.Preference>("ads_disable")!!.isVisible)
    }

    @Test
    fun withAdsOnTheSlotsAskTheAdNetwork() {
        ads.Ads.provider.showAppOpen(Activity())
        // Idling the main looper runs the work showAppOpen posted, so its request is logged before
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With default settings, exactly one interstitial request is made.
        assertEquals(listOf("interstitial:R-M-0000000-4"), AdRequests.asked)
    }

    @Test
    fun aCrashPassesThroughToThePreviousHandler() {
        var passed: Throwable? = null
        // A default handler is set before onCreate, so it is the one CrashHandler must hand
        // crashes to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passed = e }
        kh.t_2.k = null
        AppContext.instance.onCreate()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashHandler)
        val crash = IllegalStateException("boom")
        handler!!.uncaughtException(Thread.currentThread(), crash)
        // assertSame: the very exception object passes through, not a wrapped one.
        assertSame(crash, passed)
    }

    @Test
    fun theEqualizerOpensTheSystemPanelAndIsReported() {
        openSettings()
        steps.perform("tap Эквалайзер")
        val asked = shadowOf(steps.activity).nextStartedActivityForResult
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", asked.intent.action)
        // Opening the equalizer is also reported as the event "ui.open_equalizer".
        assertTrue(AppMetrica.events.contains("ui.open_equalizer"))
    }

    @Test
    @Config(shadows = [PlayReview::class])
    fun aDownloadAsksForAReviewThroughGooglePlay() {
        PickedFolder.install(File("target/settings-test-downloads"))
        // Downloads go to the folder installed by PickedFolder, given as its tree URI.
        Settings.musicDownloadUri = PickedFolder.TREE.toString()
        Host.startWorkManager(app)
        Host.startPlaybackService(app)
        steps.launch(Intent(app, MainActivity::class.java))
        val host = (steps.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.fragment_cache_list)
        steps.settle(300)
        // A dialog already shown by the cache list is dismissed, so the check below finds only the
        // one the download brings up.
        ShadowDialog.getLatestDialog()?.dismiss()
        val list = host.childFragmentManager.primaryNavigationFragment as AllCachedAudiosFragment
        // Downloads track 101 as the row at position 0.
        list.downloadAudio(0, AudioEntity(id = 101, ownerId = 1, artist = "Северный ветер", title = "Утро на заливе", thumb = null, podcast = null))
        steps.settle(300)
        assertTrue(texts().toString(), texts().contains(app.getString(R.string.settings_item_google_play_summary)))
        step("choose OK")
        // OK on the prompt starts the review flow exactly once.
        assertEquals(1, PlayReview.shown)
    }
}
