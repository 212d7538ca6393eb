package ru.torsalia.garraro

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.media3.session.MediaSessionService
import app.config.Settings
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torsalia.garraro.service.PlaybackService
import server.StubServers

/**
 * What Android does for the program and Robolectric leaves to the test: starting the bound player service; and the
 * stand-in servers (stubs/server) on this machine, with the run's data file (-Ddata, else the default one).
 */
object Host {

    /**
     * The stand-in servers; and Compose's main-thread dispatcher (one per sandbox, kept from test to test), which a
     * test that ended with work posted leaves waiting for posts that the sandbox's reset dropped: it may post again.
     */
    fun startServers() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        StubServers.start()
    }

    /** The host most tests run on: the stand-in servers, the player service and the network. */
    fun start(app: Application) {
        startServers()
        startPlaybackService(app)
        connectNetwork(app)
    }

    /** User [userId] signed in, as the welcome screen leaves it: the id and a token the servers accept. */
    fun signIn(userId: Int) {
        Settings.userId = userId
        Settings.accessToken = StubServers.store.issueToken(userId)
    }

    /** The program as the launcher starts it; [steps] let it settle for [millis]. */
    fun startProgram(app: Application, steps: UserSteps = UserSteps(), millis: Long = UserSteps.SETTLE): UserSteps {
        steps.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        steps.settle(millis)
        return steps
    }

    /** The player service, with the device's MP3 decoder and its mounted shared storage. */
    fun startPlaybackService(app: Application) {
        AudioDevice.install()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        val controller = Robolectric.buildService(PlaybackService::class.java, intent).create()
        playbackService = controller
        val service = controller.get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, PlaybackService::class.java), service.onBind(intent)
        )
    }

    var playbackService: ServiceController<PlaybackService>? = null
        private set

    /** The player service ends as it does when the program's process stops. */
    fun stopPlaybackService() {
        val controller = playbackService ?: return
        playbackService = null
        controller.destroy()
    }

    /** The device's Play services (the code scanner's host); its version is one the scanner accepts. */
    fun installPlayServices(app: Application) {
        val info = PackageInfo()
        info.packageName = "com.google.android.gms"
        info.longVersionCode = 243_000_000L
        shadowOf(app.packageManager).installPackage(info)
    }

    /** WorkManager, which a device's app gets from work-runtime's startup provider (Robolectric runs no providers). */
    fun startWorkManager(app: Application) = WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())

    /** The device's network: the active one reaches the internet (the stand-in servers on this machine). */
    fun connectNetwork(app: Application) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The Compose roots in [view] and its children. */
    fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /**
     * Takes the screen's compositions down and lets their pending work run, so that Compose's main-thread
     * dispatcher (one per process) has nothing left scheduled when the next test starts; the image loader goes with them.
     */
    fun closeScreens(app: Application, steps: UserSteps) {
        steps.activity.setContentView(View(app))
        steps.settle(300)
        kh.t_2.k = null
    }
}
