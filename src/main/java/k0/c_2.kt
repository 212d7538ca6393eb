package k0

import androidx.compose.foundation.lazy.LazyItemScope

/** Compose's LazyItemScope under its shrunk name. */
typealias c_2 = LazyItemScope
