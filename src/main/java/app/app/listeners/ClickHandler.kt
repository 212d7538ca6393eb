/*
 * Handles view clicks for many unrelated widgets through one listener, with the constructor's kind
 * choosing the branch and the type the target is cast to. Many branches delegate to a method on
 * the target. The longer branches change player track parameters and the settings popup, or handle
 * taps in the audio list. For the audio list (kind 14), the clicked view's tag must hold the row's
 * ViewHolder. Header rows shuffle the list or open a sort menu, and item rows either change the
 * selection or start playback through PlaybackService. A kind paired with a target of another type
 * fails with ClassCastException.
 */
package app.listeners

import ui.audio.AudioListAdapter
import adapter.BaseAdapter
import ui.audio.HeaderHolder
import android.app.Fragment
import android.content.Context
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.mediarouter.app.e_2
import audiocache.AudioCacheHelper
import com.google.android.material.datepicker.m_2
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import compat.CompatMenuInflater
import compat.SelectionController
import app.config.Settings
import controls.OverflowAnimationController
import controls.PlayerControls
import controls.SettingsViewHolder
import controls.TrackOptionsAdapter
import dispatch.ResultDispatcher
import app.ui3.AudioListFragment
import app.ui3.O
import app.ui3.P
import app.ui3.h
import handlers.MenuItemHandler
import java.util.Collections
import models.AudioItem
import permissions.Permissions
import popup.AnchoredPopupMenu
import results.ClosedResult
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.R
import ru.torsalia.garraro.service.PlaybackService
import screens.ExitFragment
import support.PlatformInfo
import app.media2.AudioTrack
import utils.AudioUtils

class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val s = target as AnimationKt
                // When the target has no edit text, nothing happens; otherwise its text is cleared
                // and the target refreshes its state.
                s.editText?.apply {
                    text?.clear()
                    s.refreshState()
                }
            }
            1 -> (target as JsonParser).onIconClicked()
            2 -> {
                val component = target as ResultHolder
                component.editText?.apply {
                    // selectionEnd is -1 when the field has no selection, and the check below
                    // skips restoring in that case.
                    val position = selectionEnd
                    // Toggles masking: a password-masked field becomes plain text, and any other
                    // field becomes masked.
                    if (transformationMethod is PasswordTransformationMethod) {
                        transformationMethod = null
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Put the cursor back where it was before the transformation method changed.
                    if (position >= 0) {
                        setSelection(position)
                    }
                    component.refreshState()
                }
            }
            3 -> {
                (target as e_2).dismiss()
            }
            4 -> {
                OverflowMenuWrapper.a(target as OverflowMenuWrapper, v)
            }
            5 -> {
                (target as m_2<*>).g0()
                throw NullPointerException()
            }
            6 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
            7 -> {
                val controls = target as PlayerControls
                // Each click flips the expanded state.
                controls.setExpanded(!controls.expanded)
            }
            8 -> {
                val controls = (target as TrackOptionsAdapter).controls
                val player = controls.player
                // Parameters change only when a player is present and reports this command as
                // available; otherwise the click does nothing and the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.getTrackParameters()
                    val sdkVersion = PlatformInfo.sdkVersion
                    // Clears overrides for track type 1 and re-enables that type, which hands the
                    // choice back to automatic selection.
                    player.setTrackParameters(
                        parameters
                            .buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    )
                    val s = controls.resources.getString(R.string.exo_track_selection_auto)
                    // Index 1 is the row that the kind 9 handler maps to the track options list,
                    // so its subtext now shows the auto-selection string.
                    controls.settingsAdapter.subtexts[1] = s
                    controls.settingsWindow.dismiss()
                }
            }
            9 -> {
                val holder = target as SettingsViewHolder
                val controls = holder.controls
                val position = holder.bindingAdapterPosition
                val anchor = controls.settingsButton
                // Row 0 opens the options list and row 1 the track options list, both anchored at
                // the settings button, which must be non-null here; any other row just closes the
                // window.
                if (position == 0) {
                    controls.showSettingsWindow(controls.optionsAdapter, anchor!!)
                } else if (position == 1) {
                    controls.showSettingsWindow(controls.trackOptionsAdapter, anchor!!)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            10 -> {
                val controls = (target as TrackOptionsAdapter).controls
                val player = controls.player
                if (player != null && player.isCommandAvailable(29)) {
                    // Clears overrides for track type 3 along with the text preferences, roles and
                    // flags, then closes the settings window.
                    player.setTrackParameters(
                        player.getTrackParameters()
                            .buildUpon()
                            .clearOverridesOfType(3)
                            .clearTextPreferences()
                            .clearTextRoles()
                            .clearTextFlags()
                            .build()
                    )
                    controls.settingsWindow.dismiss()
                }
            }
            11 -> {
                val l = target as OverflowAnimationController
                // Reported before the id check, so every click counts as an interaction, even on a
                // view that is neither overflow button.
                l.onInteraction()
                val viewId = v.id
                if (viewId == R.id.exo_overflow_show) {
                    l.showAnimator.start()
                } else if (viewId == R.id.exo_overflow_hide) {
                    l.hideAnimator.start()
                }
            }
            12 -> ErrorView.a(target as ErrorView, v)
            13 -> {
                val view = target as View
                // The closed flag is saved in settings before the banner is hidden.
                Settings.storyBannerClosed = true
                view.visibility = View.GONE
            }
            14 -> {
                val fragment = target as AudioListFragment
                val holder = v.tag as BaseAdapter.ViewHolder<*, *>
                val position = holder.adapterPosition
                // -1 means the holder is no longer bound to an adapter position, so the click is
                // ignored.
                if (position == -1)
                    return
                if (holder is HeaderHolder) {
                    when (v.id) {
                        R.id.id0340 -> {
                            fragment.refreshLayout
                            // While the refresh layout's d flag is set, a long toast is shown and
                            // the list order is left unchanged.
                            if (fragment.refreshLayout.d) {
                                Toast.makeText(fragment.h(), "Дождитесь загрузки треков", Toast.LENGTH_LONG).show()
                                return
                            }
                            // The adapter's backing list is shuffled in place, so a full data-set
                            // change notification is needed to redraw it.
                            Collections.shuffle(fragment.adapter!!.items)
                            fragment.adapter!!.notifyDataSetChanged()
                        }
                        R.id.id0341 -> {
                            val context: Context = fragment.requireContext()
                            val popup = AnchoredPopupMenu(context, v, 0)
                            CompatMenuInflater(context).inflate(R.menu.audio_header_sort, popup.menu)
                            // Choices from the sort menu go to MenuItemHandler kind 5 with this
                            // fragment.
                            popup.itemClickListener = MenuItemHandler(5, fragment)
                            val helper = popup.popupHelper
                            // Shows the popup only if it is not already showing; a helper without
                            // an anchor throws instead of showing.
                            if (!helper.isShowing()) {
                                if (helper.anchorView == null) {
                                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                                }
                                helper.showPopup(0, 0, false, false)
                            }
                        }
                    }
                    return
                }
                val callback = fragment.actionModeCallback!!
                // When a selection controller is present, the tap toggles the row's selection and
                // the title shows the new count; reaching zero selected finishes the controller.
                if ((callback.d as SelectionController?) != null) {
                    val owner = callback.f as AudioListFragment
                    owner.adapter!!.toggleSelection(position)
                    (callback.d as SelectionController).setTitle(owner.adapter!!.selectedItems.size.toString())
                    if (owner.adapter!!.selectedItems.size == 0)
                        (callback.d as SelectionController).finish()
                }
                // Checked again after toggling: if a controller is still present, the tap only
                // reconnects the playback controller and does not play the item.
                if ((fragment.actionModeCallback!!.d as SelectionController?) != null) {
                    PlaybackService.connect(fragment.requireContext(), fragment::setupPlaybackController)
                    return
                }
                val item = fragment.adapter!!.getItem(position) as AudioItem?
                when (v.id) {
                    R.id.audio_item -> {
                        val isCached = AudioCacheHelper.isCached(item!!)
                        // Playback is refused for an item that is not cached and not an AudioTrack
                        // when the device is offline or the item has no source. For example, an
                        // uncached item with a source shows the no-connection toast while offline,
                        // and an uncached item without a source shows the unavailable toast.
                        if (!isCached && item !is AudioTrack && (!AudioUtils.isOnline() || item.source().isNullOrEmpty())) {
                            if (!item.source().isNullOrEmpty()) {
                                if (!AudioUtils.isOnline())
                                    AudioUtils.showToast(fragment.P(), R.string.error_no_connection)
                            } else {
                                AudioUtils.showToast(fragment.P(), R.string.audio_unavailable)
                            }
                            return
                        }
                        // On API 33 and above, notification permission is requested if not
                        // granted, but playback starts right away whatever the answer.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (Permissions.check(fragment.P(), "android.permission.POST_NOTIFICATIONS") != 0) {
                                fragment.O(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
                            }
                        }
                        // The whole adapter list is passed with the tapped item's index, so the
                        // queue starts at that row.
                        PlaybackService.play(
                            fragment.P(),
                            fragment.adapter!!.items,
                            fragment.adapter!!.items.indexOf(item)
                        )
                        // Only a MainActivity host gets its playback controller refreshed after
                        // playback starts.
                        if (fragment.h() is MainActivity) {
                            val activity = fragment.h() as MainActivity?
                            if (activity != null) {
                                PlaybackService.connect(activity, activity::refreshPlaybackController)
                            }
                        }
                    }
                    R.id.overflow -> {
                        // Builds this row's item menu and shows it under the same showing and
                        // anchor rules as the sort menu.
                        val helper = fragment.createItemMenu(v, position, item!!).popupHelper
                        if (!helper.isShowing()) {
                            if (helper.anchorView == null) {
                                throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                            }
                            helper.showPopup(0, 0, false, false)
                        }
                    }
                }
            }
            15 -> {
                val adapter = target as AudioListAdapter
                val holder = v.tag as BaseAdapter.ViewHolder<*, *>
                val position = holder.adapterPosition
                // Unlike kind 14, this only toggles selection and never starts playback.
                if (position != -1)
                    adapter.toggleSelection(position)
            }
            16 -> {
                val service_: Fragment = target as ExitFragment
                val flags = ExitFragment.flags
                // The hosting activity is finished before ClosedResult is dispatched.
                service_.activity.finish()
                ResultDispatcher.dispatch(ClosedResult)
            }
            17 -> SelectView.e(target as SelectView, v)
            else -> SwitchView.a(target as SwitchView, v)
        }
    }
}
