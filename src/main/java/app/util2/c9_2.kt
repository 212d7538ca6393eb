package app.util2

import android.os.Bundle
import androidx.core.os.bundleOf

/** BundleKt: [a] is bundleOf(pairs). */
object c9_2 {
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
