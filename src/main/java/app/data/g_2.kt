@file:Suppress("UNCHECKED_CAST")

package app.data

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import j1.composableAs

/** Compose's LazyListScope under its shrunk name. */
typealias g_2 = LazyListScope

/** items(count, key, contentType, itemContent) in the compiled calling form. */
fun LazyListScope.k(count: Int, key: Any?, contentType: Any?, itemContent: Any?) =
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
