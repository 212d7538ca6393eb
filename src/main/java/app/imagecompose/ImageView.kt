package app.imagecompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** Coil's AsyncImage under the name the rows show their avatars with. */
@Composable
fun ImageView(model: Any?, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model, contentDescription, modifier)
}
