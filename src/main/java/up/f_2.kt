package up

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text

/** The list of Screens.ConfirmDialog (kind 4): its two texts, one row each. */
class f_2(val kind: Int, val first: String, val second: String) : dk.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.item { Text(first) }
        scope.item { Text(second) }
        return Unit
    }
}
