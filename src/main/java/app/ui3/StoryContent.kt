/*
 * Lays out the story screen as a full-size column split into two equal halves. The top half holds
 * the banner with a close button and the bottom half holds the auth screen. The close button and
 * the auth screen share one onBack action.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.factory.LazyFactory
import app.premium.AuthScreen
import app.premium.HistoryButton
import app.premium.PromoBanner
import app.viewmodel.EventViewModel
import ru.torsalia.garraro.StoryActivity

/**
 * The story screen: the promo picture with its close button above the premium promo of the
 * activity's EventViewModel; close and a published story leave the screen.
 */
@Composable
fun StoryContent(activity: StoryActivity) {
    // Remembered per activity, so the ViewModel lookup is not repeated on every recomposition.
    // ViewModelProvider hands back the activity's existing EventViewModel once it has been
    // created.
    val viewModel = remember(activity) { ViewModelProvider(activity)[EventViewModel::class.java] }
    // Runs LazyFactory kind 18 on the activity. The trailing Unit makes the lambda's type () ->
    // Unit, whatever invoke returns.
    val onBack = { LazyFactory(18, activity).invoke(); Unit }
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            // Both boxes use weight(1f), so each takes half of the column's height.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                PromoBanner()
                // The close button sits in the top-end corner, padded clear of the system bars and
                // then by a further 12dp.
                HistoryButton(onBack, Modifier.align(Alignment.TopEnd).systemBarsPadding().padding(12.dp))
            }
            Box(Modifier.fillMaxWidth().weight(1f)) {
                AuthScreen(viewModel, onBack)
            }
        }
    }
}
