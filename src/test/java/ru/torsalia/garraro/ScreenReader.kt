/*
 * Walks a view tree depth first, collecting the texts of visible TextViews and, at each Compose
 * root, the text, editable text and bracketed content descriptions of its unmerged semantics
 * nodes. It can also render a view into a PNG file.
 */
package ru.torsalia.garraro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** Reads what a screen shows: the texts of its views and of its Compose content, and a screenshot. */
object ScreenReader {

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A view that is not VISIBLE hides its whole subtree, so none of its descendants' texts
        // are read.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrEmpty()) out.add(view.text.toString())
        // Unmerged semantics, so every child node's text is listed separately rather than joined
        // into its parent's.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        // Descriptions are wrapped as "[text]", so tests find icon labels as e.g. "[Удалить]"
        // apart from plain text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("[$it]") }
        node.children.forEach { collect(it, out) }
    }

    fun screenshot(view: View, file: File) {
        // coerceAtLeast(1) keeps createBitmap from failing on a view not yet laid out, whose width
        // and height are 0.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
