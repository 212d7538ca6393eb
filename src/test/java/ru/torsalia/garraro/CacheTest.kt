/*
 * Drives the offline audio cache end to end under Robolectric against the local test servers.
 * Tracks are saved through the cached-list fragment and run through the JobWork shadow, or
 * cacheWork calls CacheDownloadService.onHandleWork directly on a worker thread. Each test starts
 * the host with user 1 signed in and points AppContext.musicCache at that user's cache folder.
 * Every cache-state broadcast is recorded in states, so tests can assert the sequence: 0 then 1 on
 * success, 0 then 2 on failure. Other tests build an encrypted HLS track from hand-made
 * transport-stream segments, export tracks to a picked folder through WorkManager, and check the
 * screen's dialogs and download-manager chooser.
 */
package ru.torsalia.garraro

import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.ObjectRegistry
import app.config.Settings
import app.ui3.AudioListFragment
import app.util2.AppServices
import audiocache.AudioCacheHelper
import java.io.ByteArrayOutputStream
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.viewmodel.AudioViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.CacheDownloadService
import server.Media
import server.StubServers

/**
 * The offline cache through the program's own code: CacheDownloadService's work, the audio cache behind
 * AppContext.musicCache and the VK CDN stand-in (MP3 and HLS), the cached list, the download folder check and
 * the external download managers.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [JobWork::class, MpegExtractor::class])
class CacheTest {

    /**
     * This is a getter, so each access asks ApplicationProvider again. Robolectric creates a new
     * application for each test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Holds the "state" extra of every cache-state broadcast, in arrival order. A broadcast
     * without that extra adds -1.
     */
    private val states = ArrayList<Int>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Appends under the list's own monitor, so the list can be read from the test thread
            // while broadcasts are delivered.
            synchronized(states) { states.add(intent.getIntExtra("state", -1)) }
        }
    }

    @Before
    fun startHost() {
        Host.start(app)
        // useCache starts out false. Only withTheAudioCacheOnAPlayedTrackIsCached sets it to true.
        Settings.userId = 1
        Settings.useCache = false
        // The test store issues the token for user 1, which matches the userId set above.
        Settings.accessToken = StubServers.store.issueToken(1)
        // as MainActivity does for a signed-in user: the cache of that user's folder
        AppContext.musicCache = audio.cache.CacheManager(AudioCacheHelper.getCacheDir())
        // The receiver is registered before any work runs, so the first state of each job is
        // recorded. The @After method unregisters it again.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("ru.torsalia.garraro.cache-state"))
    }

    @After
    fun clearImageLoader() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
        kh.t_2.k = null
    }

    /**
     * Fetches up to 100 of the owner's tracks through the app's audio service, blocking the test
     * thread, and wraps each one in an AudioEntity.
     */
    private fun audios(owner: Int = 1): List<AudioEntity> =
        runBlocking { AppServices.audios.get(owner, 100) }.map { AudioEntity.from(it) }

    /** The work a JobIntentService gets, run as its worker thread runs it. */
    private fun cacheWork(intent: Intent, service: CacheDownloadService = newService()) {
        // onHandleWork is not public, so it is looked up by reflection and made accessible before
        // it is invoked.
        val work = CacheDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        work.isAccessible = true
        // The work runs on its own thread, as the service's worker would. Anything it posts to the
        // main looper stays queued until the idle call below.
        val worker = Thread { work.invoke(service, intent) }
        worker.start()
        // Waits at most 60 s. If the work hangs, the test continues and fails on its assertions
        // instead of blocking forever.
        worker.join(60_000)
        // Drains what the work posted to the main looper. This includes local broadcasts, which
        // LocalBroadcastManager delivers through the main looper's handler.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The service is created but never started, so the tests can call onStartCommand and
     * onHandleWork on it by hand.
     */
    private fun newService() = Robolectric.buildService(CacheDownloadService::class.java).create().get()

    /**
     * Collects the text extra of every notification posted so far. A notification without text
     * yields the string "null".
     */
    private fun notificationTexts(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence("android.text").toString() }

    @Test
    fun savesOneTrackWithItsMetaAndNotifies() {
        val audio = audios().first()
        // Saving goes through the fragment, as a user's action would. The assertion below expects
        // the JobWork shadow to report exactly one job run.
        cachedListFragment().saveToCache(listOf(audio))
        assertEquals(1, JobWork.run())
        shadowOf(Looper.getMainLooper()).idle()

        val dir = AudioCacheHelper.getCacheDir()
        // The cached file is named by the track's cache key plus .mp3, and a .meta JSON file with
        // the same key sits beside it.
        val mp3 = File(dir, audio.cacheKey() + ".mp3")
        assertTrue(AppContext.musicCache.isCached(audio))
        // The cached MP3 must carry the track's artist and title as tags, which are read back with
        // jaudiotagger.
        val tag = org.jaudiotagger.audio.AudioFileIO.read(mp3).tag
        assertEquals(audio.artist, tag.getFirst(org.jaudiotagger.tag.FieldKey.ARTIST))
        assertEquals(audio.title, tag.getFirst(org.jaudiotagger.tag.FieldKey.TITLE))
        val meta = JSONObject(File(dir, audio.cacheKey() + ".meta").readText())
        assertEquals(audio.title, meta.getString("title"))
        assertEquals(audio.cacheKey(), meta.getString("cache_key"))
        // A successful save broadcasts exactly two states, 0 and then 1.
        assertEquals(listOf(0, 1), states)
        // the player is handed the cached file from now on
        assertEquals(android.net.Uri.fromFile(mp3), AudioCacheHelper.toMediaItem(audio).localConfiguration!!.uri)
        // The notification text is built from the track's toString() through the
        // notification_cached_track string.
        assertTrue(notificationTexts().toString(), notificationTexts().contains(app.getString(R.string.notification_cached_track, audio.toString())))
    }

    @Test
    fun savesABatchWithItsProgressNotification() {
        val tracks = audios()
        cachedListFragment().saveToCache(tracks)
        // One job caches the whole batch, not one job per track.
        assertEquals(1, JobWork.run())
        shadowOf(Looper.getMainLooper()).idle()

        tracks.forEach { assertTrue(it.toString(), AppContext.musicCache.isCached(it)) }
        // The completion text takes the number of tracks cached and the total, and both equal
        // tracks.size here.
        assertTrue(notificationTexts().toString(),
            notificationTexts().contains(app.getString(R.string.notification_caching_complete, tracks.size, tracks.size)))
    }

    @Test
    fun withTheAudioCacheOnAPlayedTrackIsCached() {
        // WorkManager is initialised with a default configuration before playback starts, without
        // the synchronous executor that the export test uses.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())
        // Adds the MP3 decoder, so the player can decode the served tracks and reach isPlaying.
        AudioDevice.install()
        // Marks external storage as mounted and turns the cache on, both before playback starts.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        Settings.useCache = true
        val tracks = audios()
        // Starts playback at index 2, the third track. Only that track may end up cached; its
        // neighbour at index 1 must stay uncached.
        AudioViewModel().playFrom(2, tracks)
        var player: androidx.media3.session.MediaController? = null
        ru.torsalia.garraro.service.PlaybackService.connect(app) { player = it }
        // Polls for up to 10 s. Each step advances the main looper's clock by 20 ms and sleeps 10
        // ms of real time, so both the controller connection and the player's own threads make
        // progress.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && player?.isPlaying != true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // Playing the track must have queued exactly one cache job.
        assertEquals(1, JobWork.run())

        assertTrue(AppContext.musicCache.isCached(tracks[2]))
        assertFalse(AppContext.musicCache.isCached(tracks[1]))
    }

    @Test
    fun theStopActionEndsABatch() {
        val tracks = audios()
        val service = newService()
        // The batch is handed over through ObjectRegistry under "audios", not in the intent, so
        // the work is later run with an empty Intent.
        ObjectRegistry.register(tracks, "audios")
        // The stop action reaches the service before its work runs. The batch ends without caching
        // a track, and the completion text reads 0 of tracks.size.
        service.onStartCommand(Intent(app, CacheDownloadService::class.java).setAction("ru.torsalia.garraro.cache-stop"), 0, 1)
        cacheWork(Intent(), service)

        tracks.forEach { assertFalse(AppContext.musicCache.isCached(it)) }
        assertTrue(notificationTexts().toString(),
            notificationTexts().contains(app.getString(R.string.notification_caching_complete, 0, tracks.size)))
    }

    @Test
    fun aTrackThatFailsToLoadIsReportedAndNotCached() {
        val audio = audios().first()
        // Points the track at port 9 on the server's address, where the download is expected to
        // fail. The states must read 0 and then 2.
        audio.url = "https://${StubServers.address}:9/audio/1_101.mp3"
        cacheWork(Intent().putExtra("audio", audio).putExtra("notify", true))

        assertFalse(AppContext.musicCache.isCached(audio))
        assertEquals(listOf(0, 2), states)
        // the CDN answers "not found": its error page is not cached as the track
        val missing = audios()[1]
        missing.url = "https://${StubServers.address}/audio/1_999.mp3"
        cacheWork(Intent().putExtra("audio", missing).putExtra("notify", true))
        assertFalse(AppContext.musicCache.isCached(missing))
        // states is never cleared between runs, so each failed run appends another 0 and 2.
        assertEquals(listOf(0, 2, 0, 2), states)
    }

    @Test
    fun anHlsTrackIsFetchedDecryptedAndRemuxed() {
        // Cuts 24 frames of 417 bytes from a one-second MP3 and writes each frame's index into
        // byte 100. This makes every frame distinct, so the byte comparison below also checks
        // frame order.
        val frames = List(24) { Media.mp3(1).copyOfRange(0, 417).also { f -> f[100] = it.toByte() } }
        // The folder is deleted and recreated, so files left by an earlier run cannot get into the
        // playlist.
        val folder = File("target/cache-test-hls").apply { deleteRecursively(); mkdirs() }
        val key = ByteArray(16) { (it * 7 + 3).toByte() }
        File(folder, "key.pub").writeBytes(key)
        // Makes two segments of 12 frames each. Segment i starts at frame i*12 and is encrypted
        // with sequence number i.
        val segments = frames.chunked(12)
        segments.forEachIndexed { i, chunk -> File(folder, "seg-$i.ts").writeBytes(encrypt(ts(chunk, i * 12), key, i)) }
        // The key tag has no IV attribute and the playlist has no media-sequence tag. HLS then
        // numbers the segments from 0 and uses each segment's number as its IV, which is what
        // encrypt applies.
        File(folder, "index.m3u8").writeText(buildString {
            append("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.pub\"\n")
            segments.indices.forEach { append("#EXTINF:0.313,\nseg-$it.ts\n") }
            append("#EXT-X-ENDLIST\n")
        })
        // The row is added while holding the store's monitor, as the other store reads and writes
        // in these tests do.
        synchronized(StubServers.store) {
            // The _hls field points the track at the folder, and isHls() must then report true for
            // the fetched entity.
            StubServers.store.table("audios").add(JSONObject().put("id", 105).put("owner_id", 1).put("artist", "Лина Гром")
                .put("title", "Тихий шлюз").put("duration", 8).put("_hls", folder.path))
        }
        val audio = audios().first { it.id == 105 }
        assertTrue(audio.isHls())

        cacheWork(Intent().putExtra("audio", audio).putExtra("notify", false))

        val cached = File(AudioCacheHelper.getCacheDir(), audio.cacheKey() + ".mp3")
        val data = cached.readBytes()
        // the cache tags the file: an ID3v2 tag (10 bytes and its syncsafe size) before the frames
        val tagSize = 10 + (data[6].toInt() shl 21 or (data[7].toInt() shl 14) or (data[8].toInt() shl 7) or data[9].toInt())
        // After the tag, the file must equal the 24 frames joined in order, so they were decrypted
        // and demuxed without any change to the audio bytes.
        assertArrayEquals(frames.fold(ByteArray(0)) { all, f -> all + f }, data.copyOfRange(tagSize, data.size))
        assertTrue(AppContext.musicCache.isCached(audio))
    }

    @Test
    fun theCachedListShowsCachedTracksAndRemovesOne() {
        val tracks = audios().take(2)
        ObjectRegistry.register(tracks, "audios")
        // Caches both tracks first, so the list has cached entries to show.
        cacheWork(Intent())
        // With the all_cached_tracks_info preference removed, opening the list is expected to show
        // the dialog whose title is checked below.
        Settings.prefs.edit().remove("all_cached_tracks_info").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.fragment_cache_list)
        idle()

        val list = host.childFragmentManager.primaryNavigationFragment as AllCachedAudiosFragment
        assertEquals("Все треки (в базе)", main.supportActionBar!!.title)
        assertEquals(main.getString(R.string.dialog_all_cached_tracks_title),
            ScreenReader.texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        val texts = ScreenReader.texts(main.window.decorView)
        tracks.forEach { assertTrue(texts.toString(), texts.contains(it.title)) }

        val removed = tracks.first()
        val item = org.robolectric.fakes.RoboMenuItem(R.id.item_delete_from_cache)
        // The delete item is handled for the adapter's own entity with the removed id, not for the
        // test's copy. Its file and cache entry must go, and the other track must stay cached.
        list.handleAudioMenuItem(item, 1, list.adapter!!.items.first { (it as AudioEntity).id == removed.id } as AudioEntity)
        assertFalse(File(AudioCacheHelper.getCacheDir(), removed.cacheKey() + ".mp3").exists())
        assertFalse(AppContext.musicCache.isCached(removed))
        assertTrue(AppContext.musicCache.isCached(tracks[1]))
    }

    @Test
    fun exportsTracksToThePickedFolder() {
        PickedFolder.install(File("target/cache-test-export"))
        // The picked folder's tree URI becomes the download location, and exported files are read
        // back from PickedFolder.folder.
        Settings.musicDownloadUri = PickedFolder.TREE.toString()
        // The synchronous executor runs WorkManager's internal steps inline, but the enqueued work
        // still waits for its constraints.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val tracks = audios().take(2)
        AudioViewModel().persistAudioUris(tracks)

        val work = WorkManager.getInstance(app)
        // Exactly one work item may be enqueued; single() fails if there are none or several.
        val id = work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().single().id
        // Marks all of that work's constraints as met, so the test driver lets it run.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        val end = System.currentTimeMillis() + 30_000
        // Polls every 100 ms for up to 30 s until the work reaches a finished state.
        while (!work.getWorkInfoById(id).get()!!.state.isFinished && System.currentTimeMillis() < end) Thread.sleep(100)

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(id).get()!!.state)
        // Each track is written as its toString() plus .mp3, at the size of a 30-second MP3 from
        // Media.
        assertEquals(tracks.map { "$it.mp3" }.sorted(), PickedFolder.folder.list()!!.sorted())
        tracks.forEach { assertEquals(Media.mp3(30).size.toLong(), File(PickedFolder.folder, "$it.mp3").length()) }
    }

    @Test
    fun showsATracksBitrateAndSize() {
        val fragment = cachedListFragment()
        val audio = audios().first()
        // The device's media extractor reads the file's MPEG header: 128 kbit/s for the CDN stand-in's frames.
        val path = AppContext.musicCache.getFile(audio.cacheKey(), "mp3").absolutePath

        fragment.handleAudioMenuItem(org.robolectric.fakes.RoboMenuItem(R.id.item_bitrate), 1, audio)
        val end = System.currentTimeMillis() + 20_000
        var texts = emptyList<String>()
        // Polls for up to 20 s until a shown text contains "|", the separator in the bitrate and
        // size line.
        while (System.currentTimeMillis() < end && texts.none { it.contains("|") }) {
            idle()
            texts = ScreenReader.texts(fragment.requireActivity().window.decorView)
        }
        // The expected size is 128 kbit/s over the track's duration. For example, 8 s gives
        // 128_000*8/8 = 128_000 bytes, formatted by the platform's formatter.
        val size = android.text.format.Formatter.formatFileSize(app, 128_000L * audio.duration / 8)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.bitrate_per_sec, 128) + " | " + size))
        assertTrue(File(path).length() > 0)
        // the track's file is there now, and saving it to the cache still completes its entry
        cacheWork(Intent().putExtra("audio", audio).putExtra("notify", false))
        assertTrue(AppContext.musicCache.isCached(audio))
    }

    @Test
    fun downloadingWithoutAFolderAsksForOne() {
        Settings.musicDownloadUri = ""
        val fragment = cachedListFragment()
        // No download folder is set, so downloading must show the dialog that asks for one instead
        // of starting.
        fragment.downloadAudio(1, audios().first())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first two texts in the dialog must be its title and its summary.
        assertEquals(listOf(app.getString(R.string.dialog_music_dir_is_not_set_title),
            app.getString(R.string.dialog_music_dir_is_not_set_summary)),
            ScreenReader.texts(dialog.window!!.decorView).take(2))
    }

    @Test
    fun onlyInstalledDownloadManagersAreOffered() {
        val fragment = cachedListFragment()
        // With no other download manager installed, the chooser lists only the system entry.
        AudioListFragment.showDownloaderChooser(fragment, ArrayList(audios()))
        assertEquals(listOf("Системный"), chooserItems())

        // Installs a launcher activity under another package, so the chooser finds that download
        // manager installed and adds it as a second entry.
        val component = android.content.ComponentName("com.dv.adm", "com.dv.adm.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val tracks = audios().take(2)
        AudioListFragment.showDownloaderChooser(fragment, ArrayList(tracks))
        assertEquals(listOf("Системный", "ADM"), chooserItems())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking the second entry starts that app's editor activity. Every track is passed in one
        // extra as url<info>name.mp3<line>, joined with no separator.
        shadowOf(dialog.listView).performItemClick(1)
        val sent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(android.content.ComponentName("com.dv.adm", "com.dv.get.AEditor"), sent.component)
        assertEquals(tracks.joinToString("") { "${it.url}<info>$it.mp3<line>" }, sent.getStringExtra("com.dv.get.ACTION_LIST_ADD"))
    }

    /**
     * Reads the entries of the latest dialog's list adapter as strings.
     */
    private fun chooserItems(): List<String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    /**
     * Opens the cached-list screen in a new MainActivity and dismisses any dialog that opening it
     * showed, so later dialog checks see only their own dialog.
     */
    private fun cachedListFragment(): AllCachedAudiosFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.fragment_cache_list)
        idle()
        ShadowDialog.getLatestDialog()?.dismiss()
        return host.childFragmentManager.primaryNavigationFragment as AllCachedAudiosFragment
    }

    /**
     * Runs twenty rounds of idling the main looper with a 50 ms real sleep in each, about one
     * second in all. This lets work on other threads post back between the rounds.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** AES-128-CBC with the segment's media sequence number as IV, as the key of an HLS playlist without IV applies. */
    private fun encrypt(data: ByteArray, key: ByteArray, sequence: Int): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            // The IV is 16 bytes with the sequence number only in the last byte, which holds for
            // sequence numbers up to 255; here they are 0 and 1.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16).also { it[15] = sequence.toByte() }))
            doFinal(data)
        }

    /** An MPEG transport stream of [frames] (MPEG-1 audio, PID 0x100): PAT, PMT and one PES packet per frame. */
    private fun ts(frames: List<ByteArray>, first: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // Keeps a continuity counter per PID. It cycles through 0..15 and moves on with each
        // packet of that PID.
        val counters = HashMap<Int, Int>()
        fun packets(pid: Int, payload: ByteArray) {
            var offset = 0
            var start = true
            // Splits the payload into 188-byte packets with up to 184 payload bytes each. Only the
            // first packet sets the payload-unit-start bit, 0x40.
            while (offset < payload.size) {
                val cc = counters.getOrDefault(pid, 0)
                counters[pid] = (cc + 1) and 15
                val take = minOf(184, payload.size - offset)
                val packet = ByteArray(188) { 0xff.toByte() }
                packet[0] = 0x47
                packet[1] = ((if (start) 0x40 else 0) or (pid shr 8)).toByte()
                packet[2] = pid.toByte()
                // A full 184-byte piece needs no adaptation field, so control value 0x10 marks the
                // packet as payload only.
                if (take == 184) {
                    packet[3] = (0x10 or cc).toByte()
                    System.arraycopy(payload, offset, packet, 4, 184)
                } else {
                    // adaptation field of stuffing bytes before the last payload bytes
                    packet[3] = (0x30 or cc).toByte()
                    // Fills the spare room with the length byte, a flags byte of 0 and 0xff
                    // stuffing, so the payload ends the packet. For example, take 100 gives length
                    // 83 and puts the payload at offset 88; take 183 gives length 0 and no flags
                    // byte.
                    val fieldLength = 183 - take
                    packet[4] = fieldLength.toByte()
                    if (fieldLength > 0) packet[5] = 0
                    System.arraycopy(payload, offset, packet, 188 - take, take)
                }
                out.write(packet)
                offset += take
                start = false
            }
        }
        fun section(body: ByteArray): ByteArray {
            // Puts pointer field 0 before the table and appends its CRC big-endian after it. The
            // CRC covers the table only, not the pointer field.
            val crc = crc32Mpeg(body)
            return byteArrayOf(0) + body + byteArrayOf((crc shr 24).toByte(), (crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte())
        }
        val pat = byteArrayOf(0x00, 0xb0.toByte(), 13, 0, 1, 0xc1.toByte(), 0, 0, 0, 1, 0xf0.toByte(), 0x00)
        val pmt = byteArrayOf(0x02, 0xb0.toByte(), 18, 0, 1, 0xc1.toByte(), 0, 0, 0xe1.toByte(), 0x00, 0xf0.toByte(), 0,
            0x03, 0xe1.toByte(), 0x00, 0xf0.toByte(), 0)
        // The first table goes out on PID 0 and the second on PID 0x1000, and each frame then
        // follows on PID 0x100.
        packets(0, section(pat))
        packets(0x1000, section(pmt))
        frames.forEachIndexed { i, frame ->
            val pts = 90_000L + (first + i) * 2351L
            // The PES packet length is the frame size plus 8: the three flag and length bytes
            // after the length field plus the five PTS bytes, with marker bits set in the PTS.
            val header = byteArrayOf(0, 0, 1, 0xc0.toByte(), ((frame.size + 8) shr 8).toByte(), (frame.size + 8).toByte(),
                0x80.toByte(), 0x80.toByte(), 5,
                (0x21 or ((pts shr 29) and 0x0e).toInt()).toByte(), (pts shr 22).toByte(), ((pts shr 14) or 1).toByte(),
                (pts shr 7).toByte(), ((pts shl 1) or 1).toByte())
            packets(0x100, header + frame)
        }
        return out.toByteArray()
    }

    private fun crc32Mpeg(data: ByteArray): Int {
        // Computes an MSB-first CRC-32 with polynomial 0x04c11db7, starting from all ones and with
        // no final xor, as MPEG sections use.
        var crc = -1
        for (b in data) {
            crc = crc xor ((b.toInt() and 0xff) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04c11db7 else crc shl 1 }
        }
        return crc
    }
}
