/*
 * Reads an audio file's tags off the UI thread and hands the result back to the fragment. run
 * parses the file at the item's source path and stores the parsed file, its ID3v2 tag and its MP3
 * header in the three shared references. It then posts the runnable built by f_2 to the activity's
 * UI thread. On any failure it instead hides the progress bar and dismisses the dialog on the UI
 * thread. If the fragment has no activity, nothing is posted.
 */
package app.ui3

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import com.monetization.ads.mediation.banner.f_2
import model.AudioItem
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.mp3.MP3AudioHeader
import org.jaudiotagger.tag.id3.AbstractID3v2Tag

class AudioTagLoader(
    private val trackRef: AtomicReference<Any?>,
    private val source: AudioItem,
    private val tagRef: AtomicReference<Any?>,
    private val headerRef: AtomicReference<Any?>,
    private val controller: LocalSongsFragment,
    private val dialog: AlertDialog,
    private val progressBar: ContentLoadingProgressBar): Runnable {
    override fun run() {
        try {
            trackRef.set(AudioFileIO.read(File(source.source())))
            // A missing or non-ID3v2 tag, or a non-MP3 header, makes these casts throw, and the
            // catch below handles it.
            tagRef.set((trackRef.get() as AudioFile).tag as AbstractID3v2Tag)
            headerRef.set((trackRef.get() as AudioFile).audioHeader as MP3AudioHeader)
            f_2(dialog, progressBar, tagRef, controller)
                .let { data -> controller.activity?.runOnUiThread(data) }
        } catch (e: Exception) {
            e.printStackTrace()
            controller.activity?.runOnUiThread {
                progressBar.hide()
                dialog.dismiss()
            }
        }
    }
}
