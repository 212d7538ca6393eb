package base

import android.content.DialogInterface
import app.util.AudioUtils

/**
 * Dialog button action; `kind` picks it. Kind 2: copies [value] (a String) to the clipboard.
 */
class CopyAction(val kind: Int, val value: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> AudioUtils.copyToClipboard(value as String?)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
