package ru.torsalia.garraro

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.Settings
import app.util2.AppServices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import ru.torsalia.garraro.ui.activity.welcome.WelcomeActivity
import server.SignIn
import server.StubServers

/** Log in (by code, code and password, QR), token refresh and log out, against the sign-in stand-in. */
@RunWith(AndroidJUnit4::class)
class LoginTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One UserSteps per test instance, since JUnit makes a new instance for each test.
     */
    private val steps = UserSteps()

    @Before
    fun start() {
        Host.start(app)
        Host.installPlayServices(app)
        // commit() writes at once, so the cleared state is in place before the program starts; the
        // tests then expect userId -1.
        Settings.prefs.edit().clear().commit()
    }

    @After
    fun clear() {
        kh.t_2.k = null
        // Removes the QR text so it cannot carry over into a later test.
        System.clearProperty("qr")
    }

    private fun welcome() {
        Host.startProgram(app, steps, 500)
    }

    /**
     * Depth first, with the view itself before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the screen and its dialogs, laid out first. */
    private fun texts(): List<String> = steps.windows().flatMap { window ->
        views(window).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        // Read after measureAndLayoutForTest, so Compose state changed since the last frame is in
        // the semantics tree.
        ScreenReader.texts(window)
    }

    /**
     * Up to 40 settles of 250 ms, about 10 s, then one last check. A timeout returns false, so the
     * assertTrue around the call fails.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(40) {
            if (done()) return true
            steps.settle(250)
        }
        return done()
    }

    /**
     * Locked on the store, as the servers use it too. An unknown token gives null, and a row
     * without user_id gives 0.
     */
    private fun tokenUser(token: String) = synchronized(StubServers.store) { StubServers.store.token(token)?.optInt("user_id") }

    private fun submitLogin(login: String) {
        // The "label=value" form types into the field with that label; the settle lets the typed
        // text land before the tap.
        steps.perform("type Телефон или почта=$login")
        steps.settle(300)
        steps.perform("tap Войти")
        // The code screen comes in over the login screen: the user types the code once the login field has gone.
        assertTrue(waitFor { texts().any { it.startsWith("Введите код") } && "Телефон или почта" !in texts() })
    }

    @Test
    fun newUserLogsInByCode() {
        welcome()
        submitLogin("+79990000001")
        assertTrue(texts().contains("Введите код из СМС"))
        steps.perform("type ${SignIn.lastCode}")
        assertTrue(waitFor { steps.activity is MainActivity })
        assertEquals(1, Settings.userId)
        assertEquals(1, tokenUser(Settings.accessToken))
        assertEquals(86400, Settings.prefs.getInt("expires_in", 0))
        assertTrue(Settings.prefs.getString("common_token", "")!!.isNotEmpty())
    }

    @Test
    fun wrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        welcome()
        submitLogin("+79990000001")
        // The code plus one, padded to six digits, with the last six kept: "123456" becomes
        // "123457", and "999999" becomes 1000000, then "000000".
        steps.perform("type " + (SignIn.lastCode!!.toInt() + 1).toString().padStart(6, '0').takeLast(6))
        assertTrue(waitFor { texts().contains("Incorrect code") })
        assertTrue(steps.activity is WelcomeActivity)
        assertTrue(texts().contains("Введите код из СМС"))
        assertEquals(-1, Settings.userId)
    }

    @Test
    fun nextSendsTheTypedCode() {
        welcome()
        submitLogin("+79990000001")
        // Five of the six digits are sent with the Next button; the server rejects them with the
        // same error as a wrong code.
        steps.perform("type " + SignIn.lastCode!!.take(5))
        steps.perform("tap Далее")
        assertTrue(waitFor { texts().contains("Incorrect code") })
        assertTrue(texts().contains("Введите код из СМС"))
    }

    @Test
    fun emptyLoginIsRefused() {
        welcome()
        steps.perform("tap Войти")
        assertTrue(waitFor { texts().any { it.contains("login is undefined") } })
        // The code screen must not open after the refusal.
        assertFalse(texts().any { it.startsWith("Введите код") })
        assertEquals(-1, Settings.userId)
    }

    @Test
    fun accountWithPasswordLogsInByCodeAndPassword() {
        welcome()
        submitLogin("ilya.dorin@example.org")
        steps.perform("type ${SignIn.lastCode}")
        assertTrue(waitFor { texts().contains("Введите пароль") })
        steps.perform("type Пароль=ilya-2024")
        steps.settle(300)
        steps.perform("tap Продолжить")
        assertTrue(waitFor { steps.activity is MainActivity })
        assertEquals(2, Settings.userId)
        assertEquals(2, tokenUser(Settings.accessToken))
    }

    @Test
    fun webLoginHandsTheAuthorizedTokenBack() {
        welcome()
        steps.perform("tap Войти через браузер")
        // Waits for both the activity and the option, so the choice is not made before the list
        // shows.
        assertTrue(waitFor { steps.activity is WebLoginActivity && texts().contains("Kate (Альтернативный)") })
        steps.perform("choose Kate (Альтернативный)")
        assertTrue(waitFor { steps.activity is MainActivity })
        assertEquals(3, Settings.userId)
        assertEquals(3, tokenUser(Settings.accessToken))
        assertEquals("kate", Settings.apiClient)
    }

    @Test
    fun scannedVkQrCodeLogsIn() {
        // Set before the program starts; clear() removes it.
        System.setProperty("qr", "https://qr.vk.com/?q=q7Hk2mPz")
        welcome()
        steps.perform("tap Войти по QR-коду")
        assertTrue(waitFor { steps.activity is MainActivity })
        assertEquals(4, Settings.userId)
        assertEquals(4, tokenUser(Settings.accessToken))
    }

    @Test
    fun qrTextThatIsNotVksShowsTheFaqError() {
        System.setProperty("qr", "https://example.org/login?q=q7Hk2mPz")
        welcome()
        steps.perform("tap Войти по QR-коду")
        assertTrue(waitFor { texts().contains("Неверный формат QR-кода") })
        assertTrue(steps.activity is WelcomeActivity)
        assertEquals(-1, Settings.userId)
    }

    @Test
    fun expiredTokenIsRefreshedOnError1117() {
        Settings.userId = 1
        Settings.accessToken = "expired-token-of-user-1"
        // Called straight through AppServices, with no screen. The stale token makes the call
        // refresh it, and the four audios of user 1 come back.
        val audios = runBlocking { AppServices.audios.get(1, 10) }
        assertEquals(4, audios.size)
        assertNotEquals("expired-token-of-user-1", Settings.accessToken)
        assertEquals(1, tokenUser(Settings.accessToken))
    }

    @Test
    fun tokenRefreshFromTheMenuShowsDataUpdated() {
        Host.signIn(1)
        val before = Settings.accessToken
        welcome()
        steps.perform("tap Меню")
        steps.settle(500)
        steps.perform("tap Обновить токен")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Данные обновлены" })
        // The token is unchanged by the refresh, while common_token is filled in.
        assertEquals(before, Settings.accessToken)
        assertTrue(Settings.prefs.getString("common_token", "")!!.isNotEmpty())
    }

    @Test
    fun logoutClearsTheAccountAndShowsTheWelcomeScreen() {
        Host.signIn(1)
        steps.launch(Intent(app, SettingsActivity::class.java))
        steps.settle(500)
        steps.perform("tap Выйти из аккаунта")
        assertTrue(waitFor { steps.activity is WelcomeActivity })
        assertEquals(-1, Settings.userId)
        // After logout the token is empty and userId is back to -1.
        assertEquals("", Settings.accessToken)
    }
}
