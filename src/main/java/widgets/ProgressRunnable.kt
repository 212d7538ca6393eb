package widgets

import androidx.core.widget.ContentLoadingProgressBar

/** ContentLoadingProgressBar's posted actions: kind 2 shows the bar, any other kind hides it. */
class ProgressRunnable(private val bar: ContentLoadingProgressBar, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) bar.show() else bar.hide()
    }
}
