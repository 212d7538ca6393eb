package ha

import android.content.Context
import app.util.AudioUtils
import com.google.android.gms.tasks.OnFailureListener

/** A failed scan: its message is shown. */
class n_2(val context: Context) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AudioUtils.showMessage(context, e.message)
    }
}
