// Stand-in for the in-app review prompt shown after downloads (Play in-app review is not on the class path); shows nothing.
package prompts

import android.app.Activity

object DownloadPrompt {
    @JvmStatic
    fun show(activity: Activity) {
    }
}
