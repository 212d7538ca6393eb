package com.yandex.mobile.ads.impl

import android.content.DialogInterface
import android.widget.Toast
import app.ui3.AudioListFragment
import app.ui3.LocalSongsFragment
import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.tag.FieldKey
import ru.torsalia.garraro.R
import java.util.concurrent.atomic.AtomicReference

/**
 * Background actions by kind. Kind 14 (the tag dialog's OK, on a worker thread): a is the
 * LocalSongsFragment, b the dialog, c the file's tag and d the file; writes the title, artist and
 * subtitle boxes into the tag, saves the file and tells the user. The other kinds are not built.
 */
class hq2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val fragment = a as LocalSongsFragment
                val dialog = b as DialogInterface
                val tag = (c as AtomicReference<*>).get() as cn.f_2
                val audioFile = (d as AtomicReference<*>).get() as AudioFile
                try {
                    AudioListFragment.saveTagField(dialog, R.id.tag_name, tag, FieldKey.TITLE)
                    AudioListFragment.saveTagField(dialog, R.id.tag_artist, tag, FieldKey.ARTIST)
                    AudioListFragment.saveTagField(dialog, R.id.tag_sub_title, tag, FieldKey.SUBTITLE)
                    audioFile.commit()
                } catch (e: Exception) {
                    val failActivity = fragment.activity ?: return
                    failActivity.runOnUiThread {
                        Toast.makeText(failActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                    }
                    return
                }
                val activity = fragment.activity ?: return
                activity.runOnUiThread {
                    Toast.makeText(activity, R.string.tags_changed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
