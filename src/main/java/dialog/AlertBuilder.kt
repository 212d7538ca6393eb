package dialog

import android.content.Context
import alert.AlertParams
import androidx.appcompat.app.AlertDialog

/** AlertDialog.Builder that also exposes its parameters as [params] (the message is set there). */
class AlertBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    val params = AlertParams(this)
}
