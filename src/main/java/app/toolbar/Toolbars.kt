/*
 * Builds the screens' Material 3 top bars inside a composer the caller hands in. One bar has a
 * title, an optional subtitle, a navigation slot and caller-supplied actions. The other puts a
 * search field in the title slot. Both bars use BackIcon for navigation, and every slot is decided
 * from the arguments on each composition.
 */
package app.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import j1.composableAs
import j1.runComposable
import ru.torsalia.garraro.R

/** The screens' top bars (compiled form: each takes its composer, changed and default flags). */
@OptIn(ExperimentalMaterial3Api::class)
object Toolbars {

    /**
     * A top bar with title (and subtitle), a back arrow when onNavigation is given, and actions (a compiled
     * composable of the bar's row). The flags and colours are the callers' defaults (0: the theme's).
     */
    @JvmStatic
    fun toolbar(
        title: String,
        subtitle: String?,
        onNavigation: (() -> Any?)?,
        actions: Any?,
        scrollBehavior: TopAppBarScrollBehavior?,
        centered: Boolean,
        titleFlags: Int,
        containerColor: Long,
        contentColor: Long,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.runComposable {
        // A null modifier falls back to the empty Modifier, and a null scrollBehavior leaves the
        // bar unaffected by list scrolling.
        TopAppBar(
            title = {
                Column {
                    // Kept to one line, so a long title is cut with an ellipsis instead of pushing
                    // the subtitle down.
                    Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The subtitle has no line limit and uses the theme's bodySmall style.
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            },
            modifier = modifier ?: Modifier,
            navigationIcon = { if (onNavigation != null) BackIcon(onNavigation) },
            actions = { if (actions != null) composableAs<@Composable RowScope.() -> Unit>(actions)(this) },
            scrollBehavior = scrollBehavior,
        )
    }

    /** A top bar holding a search field: what is typed goes to onQueryChange, the keyboard's search to onSearch. */
    @JvmStatic
    fun searchToolbar(
        query: String,
        hint: String,
        onQueryChange: (Any?) -> Any?,
        onSearch: ((Any?) -> Any?)?,
        onClose: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.runComposable {
        // The field shows only query, so typed text appears only after the caller stores the new
        // value it gets through onQueryChange. The keyboard's search key sends the current query,
        // and it does nothing when onSearch is null.
        TopAppBar(
            title = {
                TextField(
                    value = query,
                    onValueChange = { onQueryChange(it) },
                    placeholder = { Text(hint) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch?.invoke(query) }),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                    ),
                )
            },
            modifier = modifier ?: Modifier,
            navigationIcon = { BackIcon(onClose) },
        )
    }

    /**
     * The back arrow shared by both bars. Its click result is ignored, so callers may pass lambdas
     * that return any value.
     */
    @Composable
    private fun BackIcon(onClick: () -> Any?) {
        // Wrapped in a lambda so a () -> Any? fits IconButton's () -> Unit parameter.
        IconButton(onClick = { onClick() }) {
            // The label comes from a string resource, so screen readers announce the button.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
        }
    }
}
