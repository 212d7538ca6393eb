package ru.torsalia.garraro

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import dispatch.hiddenText
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StubServers

/** The start-up request for the remote config and the update dialog it may bring. */
@RunWith(AndroidJUnit4::class)
class UpdateTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val steps = UserSteps()

    @Before
    fun start() {
        Host.startServers()
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
    }

    @After
    fun clear() {
        kh.t_2.k = null
        Host.startServers()
    }

    private fun startSignedIn(data: File?) {
        StubServers.start(data)
        Host.signIn(1)
        steps.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * drop(1) leaves out the activity's own window, so the list stays empty until a dialog or
     * pop-up shows.
     */
    private fun dialogTexts(): List<String> = steps.windows().drop(1).flatMap { ScreenReader.texts(it) }

    @Test
    fun newerBuildShowsTheUpdateDialogWhoseMoreButtonOpensTheReleasePage() {
        startSignedIn(File("stubs/server/update.json"))
        // Polls up to 20 times, 250 ms apart (about 5 s of program time at most), until a dialog
        // window appears.
        repeat(20) { if (dialogTexts().isEmpty()) steps.settle(250) }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Доступно обновление", "Новая версия: быстрее и надёжнее")))
        assertEquals("1.1", Settings.updateVersion)
        steps.perform("choose Подробнее")
        shadowOf(Looper.getMainLooper()).idle()
        // The browser intent is recorded on the application's shadow, not launched.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://site.example/app", opened.dataString)
    }

    @Test
    fun configOfTheInstalledBuildShowsNoDialog() {
        startSignedIn(null)
        // No dialog is expected here, so the test waits a fixed 3 s instead of polling for one.
        steps.settle(3000)
        assertEquals("1.0", Settings.updateVersion)
        assertFalse(dialogTexts().contains("Доступно обновление"))
    }

    @Test
    fun feedbackDialogShowsOnceWhenItsPreferenceIsSetAndCopiesTheSecondValue() {
        // commit is synchronous, so the values are stored before the launch reads them.
        AppContext.preferences.edit().putBoolean(hiddenText(44272), true)
            .putString(hiddenText(17037), "device-7").putString(hiddenText(53708), "user-42").commit()
        startSignedIn(null)
        repeat(20) { if (dialogTexts().isEmpty()) steps.settle(250) }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Обратная связь", "Копировать")))
        // Both values must appear in a single text.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "device-7" in it && "user-42" in it })
        steps.perform("choose Копировать")
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("user-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The default is true, so false means the dialog stored false, which keeps it from showing
        // again.
        assertFalse(AppContext.preferences.getBoolean(hiddenText(44272), true))
    }
}
