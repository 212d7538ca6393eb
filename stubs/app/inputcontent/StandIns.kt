// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.inputcontent

import android.net.Uri

/** Content an input method commits. */
class InputContent {
    @JvmField val description = android.content.ClipDescription("", emptyArray())

    fun requestPermission() {
    }

    fun unwrap(): Any? = null

    fun contentUri(): Uri = Uri.EMPTY

    fun linkUri(): Uri? = null
}

interface ContentCommitListener {
    fun onRequestFinished(h: app.shared.ValueHolder, flags: Int, bundle: android.os.Bundle?): Boolean
}
