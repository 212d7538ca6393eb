@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.runComposable

/**
 * Compose foundation's LazyColumn under a shrunk name, in the compiled calling form; the merged
 * lambda classes call it with every parameter but the content at its default (a set bit of
 * [defaults]), and the given modifier where bit 0 is clear.
 */
object k1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        LazyColumn(modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier, content = content as LazyListScope.() -> Unit)
    }
}
