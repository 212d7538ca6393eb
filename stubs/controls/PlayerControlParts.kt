package controls

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow

/*
 * Stand-ins for the player control view's internals (media3-ui's PlayerControlView: its settings window,
 * track options and overflow animation) that the merged click listener ClickHandler (kinds 7 to 11) reaches;
 * nothing in the build makes one.
 */

/** The control view's settings state; [player] is the player it controls. */
class PlayerControls(val resources: Resources) {
    @JvmField var expanded = false

    fun setExpanded(value: Boolean) {
        expanded = value
    }

    var player: ControlledPlayer? = null
    val settingsAdapter = SettingsAdapter()
    val settingsWindow = PopupWindow()
    var settingsButton: View? = null
    val optionsAdapter = Any()
    val trackOptionsAdapter = Any()

    fun showSettingsWindow(adapter: Any, anchor: View) {}
}

class SettingsAdapter {
    val subtexts = arrayOfNulls<String>(2)
}

/** The player as the settings see it: its commands and track selection parameters. */
interface ControlledPlayer {
    fun isCommandAvailable(command: Int): Boolean
    fun getTrackParameters(): TrackParameters
    fun setTrackParameters(parameters: TrackParameters)
}

/** Track selection parameters with the builder steps the settings use. */
class TrackParameters {
    fun buildUpon(): Builder = Builder()

    class Builder {
        fun clearOverridesOfType(type: Int) = this
        fun setTrackTypeDisabled(type: Int, disabled: Boolean) = this
        fun clearTextPreferences() = this
        fun clearTextRoles() = this
        fun clearTextFlags() = this
        fun build() = TrackParameters()
    }
}

class SettingsViewHolder(val controls: PlayerControls) {
    val bindingAdapterPosition: Int = -1
}

class TrackOptionsAdapter(val controls: PlayerControls)

class OverflowAnimationController {
    val showAnimator: Animator = ValueAnimator()
    val hideAnimator: Animator = ValueAnimator()

    fun onInteraction() {}
}
