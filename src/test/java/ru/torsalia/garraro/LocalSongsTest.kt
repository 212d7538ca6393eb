package ru.torsalia.garraro

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui3.LocalSongsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The device's songs in LocalSongsFragment, the bottom bar's page, over the device's media store. */
@RunWith(AndroidJUnit4::class)
class LocalSongsTest {

    /**
     * A getter rather than a stored value, so each use reads the Application that Robolectric
     * creates for the current test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startHost() {
        Host.startServers()
        Host.startPlaybackService(app)
        Host.signIn(1)
        DeviceMedia.install()
        // Access is granted up front so the page can list songs; the test that needs it denied
        // revokes it first.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
    }

    @After
    fun clearImageLoader() {
        kh.t_2.k = null
    }

    private fun openPage(): Pair<MainActivity, LocalSongsFragment> {
        // setup() takes the activity through create, start and resume; the idle after it lets the
        // first screen load before the tab is switched.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.fragment_local_songs
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The cast throws ClassCastException if the tab switch has not yet put LocalSongsFragment
        // in place.
        return main to host.childFragmentManager.primaryNavigationFragment as LocalSongsFragment
    }

    /**
     * 20 rounds of idle plus a 40 ms sleep, about 800 ms in all. A bare idle would only run
     * messages already posted, not wait for work still running on other threads.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
    }

    @Test
    fun listsTheDevicesSongs() {
        DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        DeviceMedia.put("Стеклянный город", "Лина Гром", "Город", 2)
        val (main, page) = openPage()

        val texts = ScreenReader.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ночной трамвай", "Трамвай 7", "Стеклянный город", "Лина Гром")))
        assertEquals(2, page.adapter!!.items.size)
    }

    @Test
    fun listsTheSongsOnceTheUserGrantsAccess() {
        // Denied before the page opens, so its first load runs without access and shows nothing.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_AUDIO")
        DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        val (main, page) = openPage()
        assertFalse(ScreenReader.texts(main.window.decorView).contains("Ночной трамвай"))

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        // The test delivers the permission result itself, with request code 0 and result 0
        // (PERMISSION_GRANTED). The shadow grant above comes first, so any check the page makes
        // sees the access.
        page.onRequestPermissionsResult(0, arrayOf("android.permission.READ_MEDIA_AUDIO"), intArrayOf(0))
        idle()
        assertTrue(ScreenReader.texts(main.window.decorView).contains("Ночной трамвай"))
    }

    @Test
    fun aTapPlaysTheSongsFile() {
        DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        DeviceMedia.put("Стеклянный город", "Лина Гром", "Город", 4)
        val (_, page) = openPage()
        // Adapter positions run one ahead of items, as the 1 + index in the menu tests shows:
        // position 2 is item 1, the song the assertions expect.
        page.recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var player: androidx.media3.session.MediaController? = null
        ru.torsalia.garraro.service.PlaybackService.connect(app) { player = it }
        val end = System.currentTimeMillis() + 30_000
        // Polls until playback has moved past 0 or 30 s have passed. A player not yet connected
        // counts as position 0.
        while (System.currentTimeMillis() < end && (player?.currentPosition ?: 0) == 0L) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }

        assertEquals("Стеклянный город", player!!.mediaMetadata.title.toString())
        assertTrue(player!!.isPlaying)
        assertTrue(player!!.currentPosition > 0)
    }

    @Test
    fun anEmptyDeviceShowsNoSongs() {
        val (_, page) = openPage()
        // With no songs the adapter may never be created, so both null and empty pass.
        assertTrue(page.adapter == null || page.adapter!!.items.isEmpty())
        assertFalse(page.refreshLayout.isRefreshing)
    }

    @Test
    fun sharesASongsFile() {
        val song = DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        val (main, page) = openPage()
        // Position 1 goes with items[0], in the same one-ahead mapping.
        page.handleAudioMenuItem(RoboMenuItem(R.id.item_share), 1, page.adapter!!.items[0] as audio.AudioItem)

        // The share is wrapped in a chooser; the ACTION_SEND intent is the chooser's EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/mp3", send.type)
        assertEquals(song.file.absolutePath, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path)
    }

    @Test
    fun editsASongsTagsInItsFile() {
        val song = DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        val (_, page) = openPage()
        page.handleAudioMenuItem(RoboMenuItem(R.id.item_edit), 1, page.adapter!!.items[0] as audio.AudioItem)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        idle()
        val title = dialog.findViewById<EditText>(R.id.tag_name)!!
        assertEquals("Ночной трамвай", title.text.toString())
        assertEquals("Трамвай 7", dialog.findViewById<EditText>(R.id.tag_artist)!!.text.toString())

        title.setText("Утренний трамвай")
        dialog.findViewById<EditText>(R.id.tag_artist)!!.setText("Трамвай 8")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The tags are read back from the file on disk, so the edit has to reach the file, not
        // only the list.
        val tag = AudioFileIO.read(song.file).tag
        assertEquals("Утренний трамвай", tag.getFirst(FieldKey.TITLE))
        assertEquals("Трамвай 8", tag.getFirst(FieldKey.ARTIST))
        assertEquals(app.getString(R.string.tags_changed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletesASongsFile() {
        val song = DeviceMedia.put("Ночной трамвай", "Трамвай 7", "Депо", 3)
        DeviceMedia.put("Стеклянный город", "Лина Гром", "Город", 2)
        val (_, page) = openPage()
        val item = page.adapter!!.items.first { (it as audio.AudioItem).title() == "Ночной трамвай" } as audio.AudioItem
        // The item is found by its title, so nothing depends on the order the page lists songs in.
        page.handleAudioMenuItem(RoboMenuItem(R.id.item_delete), 1 + page.adapter!!.items.indexOf(item), item)

        assertFalse(song.file.exists())
        assertEquals(1, page.adapter!!.items.size)
        // The last broadcast has to be the media scanner request sent after the delete.
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.action)
    }
}
