/*
 * Adapts a Scaffold call whose arguments arrive in compiled form to the real Material 3 Scaffold.
 * The slots arrive untyped and are cast with composableAs, the colors are raw packed Longs, and
 * the FAB position is an index. Bits 5, 6 and 7 of defaults replace the passed position, container
 * color and content color with their defaults.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j1.composableAs
import j1.runComposable

/**
 * Material 3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content), in
 * the compiled calling form. Slots left null are empty.
 */
object q5_2 {
    /**
     * A single empty lambda stands in for each of the four optional slots when its argument is
     * null.
     */
    private val emptySlot: @Composable () -> Unit = {}

    /** FabPosition's values by their packed number: Start, Center, End, EndOverlay. */
    private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            // The container color is worked out first because the default content color depends on
            // it. With defaults = 0x40 it is the theme background; otherwise the Long is read as a
            // packed Color value.
            val container = if (defaults and (1 shl 6) != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            // When bit 5 is clear, floatingActionButtonPosition must be 0 to 3. For example, 2
            // picks End, and any other value makes the list lookup throw
            // IndexOutOfBoundsException. When bit 7 is set, contentColorFor pairs the content
            // color with whichever container color was chosen above.
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = composableAs(topBar ?: emptySlot),
                bottomBar = composableAs(bottomBar ?: emptySlot),
                snackbarHost = composableAs(snackbarHost ?: emptySlot),
                floatingActionButton = composableAs(floatingActionButton ?: emptySlot),
                floatingActionButtonPosition = if (defaults and (1 shl 5) != 0) FabPosition.End else fabPositions[floatingActionButtonPosition],
                containerColor = container,
                contentColor = if (defaults and (1 shl 7) != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = composableAs(content),
            )
        }
    }
}
