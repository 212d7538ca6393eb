package k0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import j1.composableAs

/** Compose's LazyListScope under its shrunk name. */
typealias g_2 = LazyListScope

/**
 * items(count, key, contentType, itemContent): key and contentType take the index; itemContent is
 * a compiled composable lambda of (LazyItemScope, index).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.k(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        composableAs<@androidx.compose.runtime.Composable LazyItemScope.(Int) -> Unit>(itemContent)
    )
