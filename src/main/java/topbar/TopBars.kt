package topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j1.composableAs
import j1.runComposable
import ru.torsalia.garraro.R
import ui.compose.widgets.IconButton

/**
 * The top bars of `ui.compose.widgets.IconButton` in their compiled form: the composer, the changed
 * flags and a mask whose bits mark the arguments left at their defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {

    /** IconButton.SearchBarContent; a null [onSearch] or [modifier] is its default. */
    @JvmStatic
    fun searchBar(
        text: String?, label: String, onTextChanged: (Any?) -> Any?, onSearch: ((Any?) -> Any?)?,
        onClosed: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        IconButton.SearchBarContent(
            text.orEmpty(), label, { onTextChanged(it) }, { onSearch?.invoke(it) }, { onClosed() }, modifier ?: Modifier,
        )
    }

    /** IconButton.TopAppBar; bits 6, 7 and 8 of [defaults] take its default icon and colours. */
    @JvmStatic
    fun titleBar(
        title: String, query: String?, onClosed: () -> Any?, actions: Any?, scrollBehavior: TopAppBarScrollBehavior?,
        showNavigationIcon: Boolean, iconId: Int, containerColor: Long, contentColor: Long, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        IconButton.TopAppBar(
            title, query, { onClosed() }, composableAs(actions), scrollBehavior, showNavigationIcon,
            if (defaults and 0x40 != 0) R.drawable.ic_vec_arrow_back else iconId,
            if (defaults and 0x80 != 0) MaterialTheme.colorScheme.surface else Color(containerColor.toULong()),
            if (defaults and 0x100 != 0) MaterialTheme.colorScheme.primary else Color(contentColor.toULong()),
            modifier ?: Modifier,
        )
    }
}
