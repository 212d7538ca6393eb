/*
 * Shared Compose building blocks for screen headers: a top app bar, a search bar, a selection bar
 * and the small icon buttons they use, plus a status bar colour helper. Search and selection bars
 * are assembled from the top app bar or search field and the icon button composables, so click
 * sound, tint and colour rules come from those pieces. Closing paths in the search bar always
 * clear the text through onTextChanged("") before calling onClosed.
 */
package ui.compose.widgets

import android.app.Activity
import android.view.SoundEffectConstants
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar as MaterialTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import backpress.BackPressHandler
import ru.torsalia.garraro.R
import themeutil.ThemeColors

@Suppress("FunctionName", "unused")
@OptIn(ExperimentalMaterial3Api::class)
object IconButton {

    @JvmStatic
    @Composable
    fun updateStatusBar(isDarkTheme: Boolean) {
        val context = LocalContext.current
        // The cast requires the composition's context to be an Activity; any other context throws
        // ClassCastException here.
        val window = remember { (context as Activity).window }
        // Status bar color from the theme, restored when the flag is off
        val defaultColor = remember { ThemeColors.resolveColor(context, android.R.attr.statusBarColor) }
        val barColor = MaterialTheme.colorScheme.surfaceContainerHigh.toArgb()

        // The effect is keyed only on isDarkTheme, so it writes the window colour again only when
        // that flag changes, choosing the surfaceContainerHigh colour when true and the remembered
        // theme colour otherwise.
        LaunchedEffect(isDarkTheme) {
            window.statusBarColor = if (isDarkTheme) barColor else defaultColor
        }
    }

    @JvmStatic
    @Composable
    fun TopAppBar(
        title: String,
        query: String? = null,
        onClosed: () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        scrollBehavior: TopAppBarScrollBehavior? = null,
        showNavigationIcon: Boolean = true,
        iconId: Int = R.drawable.ic_vec_arrow_back,
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.primary,
        modifier: Modifier = Modifier,
    ) {
        // The title is a column, so a non-null query shows as a smaller second line under the
        // title.
        MaterialTopAppBar(
            title = {
                Column {
                    Text(title)
                    if (query != null) {
                        Text(query, style = MaterialTheme.typography.bodySmall)
                    }
                }
            },
            modifier = modifier,
            navigationIcon = {
                if (showNavigationIcon) {
                    // Inside this object the call resolves to the IconButton function below, so
                    // the navigation icon plays the click sound before onClosed.
                    IconButton(iconId, onClick = onClosed)
                }
            },
            actions = {
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    actions()
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
                navigationIconContentColor = contentColor,
            ),
            scrollBehavior = scrollBehavior,
        )
    }

    @JvmStatic
    @Composable
    fun SearchBarContent(
        text: String,
        label: String,
        onTextChanged: (String) -> Unit,
        onSearch: (String) -> Unit = {},
        onClosed: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Back press follows the same order as BackButton: clear the text first, then close.
        BackPressHandler(false) {
            onTextChanged("")
            onClosed()
        }
        Column {
            MaterialTopAppBar(
                title = { SearchField(text, label, onTextChanged, onSearch) },
                modifier = modifier,
                navigationIcon = { BackButton(onTextChanged, onClosed) },
                actions = { TitleCloseButton(text, onTextChanged) },
            )
            HorizontalDivider()
        }
    }

    @JvmStatic
    @Composable
    fun TitleCloseButton(text: String, onTextChanged: (String) -> Unit) {
        // This button only empties the field and leaves the bar open; when the text is already
        // empty it does nothing.
        IconButton(R.drawable.ic_vec_round_close, onClick = {
            if (text.isNotEmpty()) onTextChanged("")
        })
    }

    @JvmStatic
    @Composable
    fun SelectionBar(
        count: Int,
        actions: @Composable (onSelectAll: () -> Unit) -> Unit,
        onSelectAll: () -> Unit,
        onClosed: () -> Unit,
    ) {
        BackPressHandler(false) { onClosed() }
        // The selection count becomes the title, and the close icon replaces the back arrow while
        // still calling onClosed.
        TopAppBar(
            title = count.toString(),
            onClosed = { onClosed() },
            actions = { actions(onSelectAll) },
            iconId = R.drawable.ic_vec_round_close,
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
            contentColor = MaterialTheme.colorScheme.onSurface,
        )
    }

    @JvmStatic
    @Composable
    fun BackButton(onTextChanged: (String) -> Unit, onClosed: () -> Unit) {
        IconButton(R.drawable.ic_vec_arrow_left_outline, onClick = {
            onTextChanged("")
            onClosed()
        })
    }

    @JvmStatic
    @Composable
    fun SearchField(
        query: String,
        label: String,
        onQueryChanged: (String) -> Unit,
        onSearch: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // The flag is plain remember state, so it starts as true again each time the field enters
        // composition.
        var requestFocus by remember { mutableStateOf(true) }

        // onSearch receives the query shown in the field at the moment the IME search key is
        // pressed, and the keyboard is then hidden.
        TextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = modifier.focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(label) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearch(query)
                keyboardController?.hide()
            }),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        // Focus the field and show the keyboard on first composition
        LaunchedEffect(focusRequester) {
            if (requestFocus) {
                focusRequester.requestFocus()
                keyboardController?.show()
                requestFocus = false
            }
        }
    }

    @JvmStatic
    @Composable
    fun IconButton(imageId: Int, imageTint: Color = LocalContentColor.current, onClick: () -> Unit) {
        val view = LocalView.current
        // The click sound plays through the host View before the caller's onClick runs.
        MaterialIconButton(onClick = {
            view.playSoundEffect(SoundEffectConstants.CLICK)
            onClick()
        }) {
            // With contentDescription null, the icon has no accessibility label of its own.
            Icon(painterResource(imageId), contentDescription = null, tint = imageTint)
        }
    }
}
