package utils

import android.content.Context
import android.widget.Toast
import app.util.AudioUtils
import ru.torsalia.garraro.AppContext
import screens.BottomForm

/** Short messages to the user. */
object Messages {
    @JvmStatic
    fun showMessage(form: BottomForm, message: String?) {
        Toast.makeText(form, message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    /** Shown with the given context when it is one, else with the application. */
    @JvmStatic
    fun showError(context: Any?, error: Throwable) {
        AudioUtils.showError(context as? Context ?: AppContext.instance, error)
    }
}
