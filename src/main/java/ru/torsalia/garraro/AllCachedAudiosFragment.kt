/*
 * Reuses CacheListFragment's list screen to show every cached track under a fixed app bar title.
 * On first open it shows a one-time explanation dialog, remembered through a boolean preference.
 * reloadData subscribes to the view model's two notification streams to refresh the adapter and
 * the app bar. The options menu adds search on top of the inherited list.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.config.Settings

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.viewmodel.CoroutineViewModel

class AllCachedAudiosFragment : CacheListFragment() {

    private val viewModel: CoroutineViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so the inherited view setup has happened. getAppBar()!!
        // throws if no app bar is available.
        getAppBar()!!.setTitle("\u0412\u0441\u0435 \u0442\u0440\u0435\u043a\u0438 (\u0432 \u0431\u0430\u0437\u0435)")

        val pref = Settings.prefs
        val KEY = "all_cached_tracks_info"
        // the explanation dialog is shown only once
        if (!pref.getBoolean(KEY, false)) {
            // The flag is saved before the dialog is shown, so the dialog is not repeated even if
            // the screen is closed while it is open.
            Settings.saveValue(true, KEY)
            // A theme override of 0 keeps the context's default dialog theme.
            val builder = MaterialAlertDialogBuilder(requireContext(), 0)
            builder.setTitle(R.string.dialog_all_cached_tracks_title)
            builder.setMessage(builder.context.getText(R.string.dialog_all_cached_tracks_message))
            builder.setPositiveButton(android.R.string.ok, null).show()
        }

        return view
    }

    /**
     * Observers are bound to the fragment's lifecycle through observe(this), so LiveData stops
     * delivering to them once the fragment is destroyed.
     */
    override fun reloadData() {
        super.reloadData()
        // A data-set notification redraws the whole list.
        viewModel.notifyDataListener.observe(this) {
            adapter!!.notifyDataSetChanged()
            updateAppBar()
        }
        viewModel.notifyItemListener.observe(this) { pos ->
            adapter!!.notifyItemChanged(pos as Int)
            updateAppBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the search menu
        // would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        setupSearch(menu)
    }
}
