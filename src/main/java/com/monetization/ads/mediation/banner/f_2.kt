package com.monetization.ads.mediation.banner

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import app.ui3.AudioListFragment
import app.ui3.LocalSongsFragment
import org.jaudiotagger.tag.FieldKey
import ru.torsalia.garraro.R
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs on the UI thread once AudioTagLoader has read a file's tag: fills the tag dialog's title,
 * artist and subtitle boxes from it, shows the form and hides the progress bar.
 */
class f_2(
    private val dialog: AlertDialog,
    private val progressBar: ContentLoadingProgressBar,
    private val tagRef: AtomicReference<Any?>,
    private val controller: LocalSongsFragment,
) : Runnable {
    override fun run() {
        val tag = tagRef.get() as cn.f_2
        AudioListFragment.loadTagField(dialog, R.id.tag_name, tag, FieldKey.TITLE)
        AudioListFragment.loadTagField(dialog, R.id.tag_artist, tag, FieldKey.ARTIST)
        AudioListFragment.loadTagField(dialog, R.id.tag_sub_title, tag, FieldKey.SUBTITLE)
        dialog.findViewById<View>(R.id.root)!!.visibility = View.VISIBLE
        progressBar.hide()
    }
}
