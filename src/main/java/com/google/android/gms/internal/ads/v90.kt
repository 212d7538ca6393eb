package com.google.android.gms.internal.ads

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import app.config.Settings
import app.listeners.ClickHandler
import app.ui3.AudioListFragment
import app.ui3.ClickAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * A track list's selection mode: f the fragment, e its activity, b the owner id of the list, c the status bar
 * colour to restore, d the running ActionMode (null when none). A long press on a row starts it with that row
 * picked; taps pick or unpick rows (ClickHandler kind 14); its items download, cache or add the picked tracks
 * (adding, on another owner's list, after a confirm: ClickAction kind 1).
 */
class v90 : ActionMode.Callback, View.OnLongClickListener {
    @JvmField
    var f: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Any? = null

    override fun onLongClick(view: View): Boolean {
        if (d == null) d = (e as AppCompatActivity).startSupportActionMode(this)
        ClickHandler(14, f!!).onClick(view)
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.audio_overflow, menu)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isVisible = item.itemId == R.id.item_download || item.itemId == R.id.item_save_to_cache ||
                item.itemId == R.id.item_add && b != Settings.getUserId2()
            // Adding is what another owner's list is picked for; the others show where there is room.
            item.setShowAsAction(if (item.itemId == R.id.item_add) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val fragment = f as AudioListFragment
        val list = ArrayList(fragment.adapter!!.selectedItems.filterIsInstance<AudioEntity>())
        when (item.itemId) {
            R.id.item_add -> MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(R.string.audio_add)
                .setMessage(list.joinToString("\n"))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.item_add, ClickAction(1, fragment, list))
                .show()
            R.id.item_download -> fragment.downloadAll(list)
            R.id.item_save_to_cache -> fragment.saveToCache(list)
        }
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        d = null
        (f as AudioListFragment).adapter?.clearSelection()
    }
}
