/*
 * Forwards the app's top bars and a toolbar icon button to TopBars and IconButton, handing the
 * composer, changed flags and defaults mask along as given. searchBar passes every argument
 * through unchanged, and toolbar changes only one thing: a null close callback becomes an empty
 * lambda. iconButton picks the tint from bit 1 of its defaults mask before it draws the button.
 */
package appbars

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j1.runComposable
import topbar.TopBars
import ui.compose.widgets.IconButton

/**
 * The bars and the toolbar icon of `ui.compose.widgets.IconButton` in their compiled form (the
 * bars through [TopBars]).
 */
@OptIn(ExperimentalMaterial3Api::class)
object AppBars {

    /**
     * Every argument reaches TopBars.searchBar as given, so a null onSearch or modifier arrives
     * there as null.
     */
    @JvmStatic
    fun searchBar(
        text: String?, label: String, onTextChanged: (Any?) -> Any?, onSearch: ((Any?) -> Any?)?,
        onClosed: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = TopBars.searchBar(text, label, onTextChanged, onSearch, onClosed, modifier, composer, changed, defaults)

    /** TopBars.titleBar; a null [onClosed] is its default (nothing). */
    @JvmStatic
    fun toolbar(
        title: String, query: String?, onClosed: (() -> Any?)?, actions: Any?, scrollBehavior: TopAppBarScrollBehavior?,
        showNavigationIcon: Boolean, iconId: Int, containerColor: Long, contentColor: Long, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = TopBars.titleBar(
        title, query, onClosed ?: {}, actions, scrollBehavior, showNavigationIcon, iconId, containerColor, contentColor,
        modifier, composer, changed, defaults,
    )

    /** IconButton.IconButton; bit 1 of [defaults] takes the content colour as the tint. */
    @JvmStatic
    fun iconButton(iconId: Int, tint: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // Tests bit 1 of the defaults mask. With defaults 3, the mask gives 2, so the ambient
            // content colour is used. With defaults 1, it gives 0, and tint is read as Color's
            // packed value (Color.value), not as an ARGB Int.
            val color = if (defaults and 2 != 0) LocalContentColor.current else Color(tint.toULong())
            // Only calls onClick, and whatever it returns is dropped.
            IconButton.IconButton(iconId, color) { onClick() }
        }
}
