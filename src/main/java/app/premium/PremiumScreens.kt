/*
 * Builds a premium offer screen that asks the user to publish a story in exchange for ad-free use,
 * driven by an EventViewModel. AuthScreen collects the view model's loading state and event flow,
 * passes viewModel::authorisation to the promo button and turns LoadState.LOADING into the
 * button's spinner. When loading reaches SUCCESS the screen calls onBackPressed, and each new
 * non-empty event string is shown as a toast.
 */
package app.premium

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.torsalia.garraro.AppContext
import app.viewmodel.EventViewModel
import app.viewmodel.LoadState

/**
 * Stateless promo card: the caller owns both the loading flag and the click handler, so the card
 * only reflects state and never changes it.
 */
@Composable
fun PremiumPromo(
    onClick: () -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Garraro Premium: 1 месяц без рекламы",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Опубликуй историю с Garraro на свою страницу ВКонтакте и пользуйся приложением без рекламы",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(16.dp))
        // Variant 0 selects the publish-story label in ButtonContent, and the fixed 42.dp height
        // leaves room for its 28.dp spinner, so the button keeps its size when the label is
        // swapped out.
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
            content = {
                ButtonContent(loading, 0)
            }
        )
    }
}

/**
 * Clipping to RoundedCornerShape(50) comes before the background in the chain, so the rectangular
 * background is drawn inside the circular clip and the 32.dp button appears round.
 */
@Composable
fun HistoryButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(50))
            .background(
                Color(0x4DD8CFCF),
                shape = RectangleShape,
            )
            .alpha(0.8f)
    )
    { Icon(Icons.Default.Close, contentDescription = null) }
}

@Composable
fun PromoBanner() {
    val banners = listOf("mooza_pr_1.png", "mooza_pr_2.png")
    AsyncImage(
        model = "file:///android_asset/${banners.random()}",
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun AuthScreen(viewModel: EventViewModel, onBackPressed: () -> Unit) {
    // Reading the state's value here makes the screen recompose on each new LoadState, and that
    // new value is what restarts the loading-keyed effect below.
    val loading = viewModel.loading.collectAsState().value
    // The empty initial value means nothing is toasted before the flow first emits, because the
    // effect below skips empty strings.
    val eventResult = viewModel.eventsFlow.collectAsState("")

    // These effects run only when their key changes, not on every recomposition. onBackPressed is
    // called when loading becomes SUCCESS, and a non-empty event message is toasted when it arrives.
    LaunchedEffect(loading) {
        if (loading == LoadState.SUCCESS) onBackPressed()
    }
    // The effect is keyed on the string itself, so if the same message arrives twice in a row the
    // state does not change and only the first one is toasted.
    LaunchedEffect(eventResult.value) {
        eventResult.value.also {
            if (it.isNotEmpty()) Toast.makeText(AppContext.instance, it, Toast.LENGTH_SHORT).show()
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        color = MaterialTheme.colorScheme.background
    ) {
        PremiumPromo(
            onClick = viewModel::authorisation,
            loading = loading == LoadState.LOADING
        )
    }
}
