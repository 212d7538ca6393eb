package alert

import androidx.appcompat.app.AlertDialog

/** The parameters of a dialog being built; setting [message] hands it on to [builder]. */
class AlertParams(private val builder: AlertDialog.Builder) {
    var message: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }
}
