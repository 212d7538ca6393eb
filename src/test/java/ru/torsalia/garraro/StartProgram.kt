package ru.torsalia.garraro

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, as README says: `mvn -q test -Dtest=StartProgram [-Daccount=ID]`.
 * Launches the manifest's launcher activity (and the screen it hands on to), prints the texts it shows
 * and writes a screenshot to target/screen.png, then performs the user steps of -Dsteps (see [UserSteps]).
 * With -Daccount the settings hold that stored user id and a token the stand-in servers issued for it; -Ddata
 * names their data file.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [JobWork::class, MpegExtractor::class])
class StartProgram {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.startServers()
        Host.startWorkManager(app)
        Host.startPlaybackService(app)
        Host.connectNetwork(app)
        Host.installPlayServices(app)
        JobWork.runAtOnce(app)
        DeviceMedia.installFromData(app)
        System.getProperty("account")?.toInt()?.let { Host.signIn(it) }
        val steps = Host.startProgram(app)
        steps.show(File("target/screen.png"))
        System.getProperty("steps")?.let { steps.run(it) }
    }
}
