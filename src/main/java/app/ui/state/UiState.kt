package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.viewmodel.LoadState
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** A view model's LiveData (its loading state) as Compose state, [initial] until it has a value. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<*>.observeAsState(initial: T): State<T> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf((value ?: initial) as T) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<Any?> { state.value = (it ?: initial) as T }
        (this@observeAsState as LiveData<Any?>).observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** A view model's error LiveData as Compose state; null while there is no error. */
@Composable
fun LiveData<*>.observeAsState(): State<Throwable?> = observeAsState<Throwable?>(null)

fun LoadState.isLoading(): Boolean = this == LoadState.LOADING

/** Playlists whose stored state (their cached tracks) changed, for the lists that show them. */
val playlistUpdates = MutableSharedFlow<PlaylistEntity>(extraBufferCapacity = 16)

/** Calls [onUpdate] with each playlist of [playlistUpdates] while this is in composition. */
@Composable
fun OnPlaylistUpdated(onUpdate: (PlaylistEntity) -> Unit) {
    val current = rememberUpdatedState(onUpdate)
    LaunchedEffect(Unit) { playlistUpdates.collect { current.value(it) } }
}
