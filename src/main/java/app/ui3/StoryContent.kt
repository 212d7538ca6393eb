package app.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import app.factory.LazyFactory
import app.premium.AuthScreen
import app.viewmodel.EventViewModel
import ru.torsalia.garraro.StoryActivity

/** The story screen: the premium promo of the activity's EventViewModel; back closes it. */
@Composable
fun StoryContent(activity: StoryActivity) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[EventViewModel::class.java] }
    MaterialTheme {
        AuthScreen(viewModel) { LazyFactory(18, activity).invoke() }
    }
}
