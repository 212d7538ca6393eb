package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The scope endRestartGroup returns; setting [d] registers the block that re-runs the group. */
typealias r1_2 = ScopeUpdateScope

var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("the update block is write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
