package ru.torsalia.garraro

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, as README says: `mvn -q test -Dtest=StartProgram [-Daccount=ID]`.
 * Launches the manifest's launcher activity (and the screen it hands on to), prints the texts it shows
 * and writes a screenshot to target/screen.png. With -Daccount the settings hold that stored user id.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.startPlaybackService(app)
        System.getProperty("account")?.let { Settings.userId = it.toInt() }
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
        println("Screen: " + activity.javaClass.name)
        ScreenReader.texts(activity.window.decorView).forEach { println("  " + it) }
        val file = File("target/screen.png")
        ScreenReader.screenshot(activity.window.decorView, file)
        println("Screenshot: " + file.absolutePath)
    }

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
