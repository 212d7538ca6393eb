/*
 * Builds a themed list screen from composables, plus index-validation helpers that produce
 * descriptive messages. ItemList starts a one-time data load on the view model and collects its
 * filtered list and error. It passes the error, a snackbar host state and a coroutine scope to
 * h_2.a, then renders the list inside a Scaffold through PreferenceList. PreferenceList makes one
 * PreferenceItem per int, with a generated title, a fixed summary and no image source. Each row
 * hands its int back through onClick when tapped. checkElementIndex and checkPositionIndexes throw
 * with messages built by LenientStrings.format, and checkPositionIndexes delegates to
 * badPositionIndex for out-of-range positions.
 */
package app.util2

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.imagecompose.ImageView
import app.imagerequest.ImageLoaderBuilder
import app.viewmodel.FilterViewModel
import com.google.android.gms.internal.play_billing.h_2
import ru.torsalia.garraro.R

object ComposeItems {
    @Composable
    fun PreferenceItem(
        icon: Int,
        src: String?,
        title: String,
        summary: String,
        onClick: (Int) -> Unit
    ) {
        // The hosting view is needed only to play haptic feedback on tap.
        val view = LocalView.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clickable(
                    onClick = remember(view, onClick, icon) {
                        {
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            onClick(icon)
                        }
                    })
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val avatarModifier = Modifier
                .size(dimensionResource(R.dimen.avatar_size))
                .clip(RoundedCornerShape(50))
            val context = LocalContext.current
            // The request is built anew on every recomposition, and the same drawable is given to
            // both placeholder and error.
            val request = ImageLoaderBuilder(context).apply {
                data = src
                placeholder(R.drawable.circle_avatar)
                error(R.drawable.circle_avatar)
                crossfade()
            }.build()
            ImageView(
                request, null, avatarModifier
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                TitleText(title)
                Spacer(modifier = Modifier.height(2.dp))
                SummaryText(summary)
            }
        }
    }
    
    @Composable
    fun PreferenceList(
        list: List<Int>,
        onClick: (Int) -> Unit,
        modifier: Modifier
    ) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // The item index both selects the int and numbers the title: index 0 becomes "Theme
            // #0".
            items(list.size) {
                PreferenceItem(
                    icon = list[it],
                    src = null,
                    title = "Theme #$it",
                    summary = "A beautiful theme",
                    onClick = onClick
                )
            }
        }
    }
    
    @Composable
    fun ItemList(
        viewModel: FilterViewModel,
        modifier: Modifier,
        onItemClick: (Int) -> Unit
    ) {
        // With Unit as the key, GetData runs once when ItemList enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            viewModel.GetData()
        }
        val coroutineScope = rememberCoroutineScope()
        // The snackbar state is remembered so that it survives recomposition; the remembered
        // coroutine scope is tied to this composition.
        val snackbarHostState = remember { SnackbarHostState() }
        val items = viewModel.filtered.collectAsState()
        // The error is read as a plain current value on each recomposition and handed on to h_2.a
        // each time.
        val error = viewModel.error.collectWithLifecycle().value
        h_2.a(error,
            snackbarHostState,
            coroutineScope
        )
        Scaffold(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize(),
            snackbarHost = { SnackbarHost(snackbarHostState) },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            PreferenceList(
                list = items.value as List<Int>,
                onClick = onItemClick,
                modifier = Modifier.padding(padding)
            )
        }
    }
    
    /**
     * Valid indexes run from 0 to size - 1. For example, index 3 with size 3 gives "index (3) must
     * be less than size (3)". Because the negative-index check comes first, index -1 with size -5
     * still throws IndexOutOfBoundsException, while index 0 with size -1 throws
     * IllegalArgumentException.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val desc: String =
                if (index < 0) {
                    LenientStrings.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else { // index >= size
                    LenientStrings.format(
                        "%s (%s) must be less than size (%s)", "index", index, size)
                }
            throw IndexOutOfBoundsException(desc)
        }
    }
    
    /**
     * Ensures that `start` and `end` specify a valid *positions* in an array, list or string of size `size`, and are in order. A position index may range from zero to `size`, inclusive.
     *
     * @throws IndexOutOfBoundsException if either index is negative or is greater than `size`, or if `end` is less than `start`
     */
    fun checkPositionIndexes(
        start: Int, end: Int, size: Int) {
        // With start 2, end 1 and size 5, both bounds are in range, so the third message is used:
        // "end index (1) must not be less than start index (2)". With start 6, end 7 and size 5,
        // the start is reported first: "start index (6) must not be greater than size (5)".
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    badPositionIndex(start, size, "start index")
                } else if (end < 0 || end > size) {
                    badPositionIndex(end, size, "end index")
                } else {
                    LenientStrings.format(
                        "end index (%s) must not be less than start index (%s)", end, start)
                })
        }
    }
    
    /**
     * Builds the message for a position index that is negative or greater than `size`.
     *
     * @throws IllegalArgumentException if `size` is negative
     */
    fun badPositionIndex(index: Int, size: Int, description: String?): String {
        // Positions equal to size are valid for callers, so the last branch is reached only when
        // index is greater than size and size is not negative.
        return when {
            index < 0 -> {
                LenientStrings.format("%s (%s) must not be negative", description, index)
            }
            size < 0 -> {
                throw IllegalArgumentException("negative size: $size")
            }
            else -> { // index > size
                LenientStrings.format("%s (%s) must not be greater than size (%s)", description, index, size
                )
            }
        }
    }
}
