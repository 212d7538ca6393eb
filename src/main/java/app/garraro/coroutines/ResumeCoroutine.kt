/*
 * Top-level suspend helpers, each the body of one coroutine: they poll the player, seek navigation
 * transitions, move focus, call repository services, load images on the main thread, forward flows
 * and page lists. Results go into passed-in State objects or view-model flows, and the repository
 * helpers catch Exception and hand it to an events handler instead of rethrowing. Apart from
 * GlobalSnapshotManager.sent, the helpers keep no state of their own. No call order is needed
 * between them.
 */
package app.garraro.coroutines

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import app.config.Settings
import app.config.deviceId
import app.util2.AppServices
import app.image.ImageLoader
import app.image.ImageRequest
import app.image.ImageTarget
import app.image.ViewRequestManager
import app.list.ListScrollState
import app.operation.CallbackOperation
import app.operation.OperationExecutor
import app.operation.OperationInput
import app.operation.PendingOperation
import app.task.Player
import app.viewmodel.AddAudiosViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.AuthRepository
import audiocache.PlaybackInfo
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive

internal suspend fun bringChildIntoView(
    node: BringIntoViewResponderNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?
) {
    // The responder is asked with the child's bounds in the node's local coordinates
    node.responder.bringChildIntoView { node.localRect(childCoordinates, boundsProvider) }
}

/**
 * Samples the player every 500 ms until the scope is cancelled, so three seconds of playback gives
 * about six updates; the delay comes before each sample, so the first update lands 500 ms after
 * start.
 */
internal suspend fun pollPlaybackPosition(scope: CoroutineScope, state: ProduceStateScope<PlaybackInfo>, player: Player) {
    while (scope.isActive) {
        delay(500)
        // While loading is set, the player fields are left untouched and only loading-time values
        // stay in the state.
        if (!state.value.loading) {
            state.value = state.value.copy(
                currentPosition = player.currentPosition,
                duration = player.duration,
                isPlaying = player.isPlaying()
            )
        }
    }
}

internal suspend fun emitAudioAction(viewModel: AudioViewModel, action: String, audio: AudioEntity) {
    viewModel.actions.emit(AudioViewModel.AudioAction(action, audio))
}

/**
 * The created playlist's id goes to audioEvents; when createPlaylist throws, no event is emitted
 * and the exception goes to events.handle.
 */
internal suspend fun requestPlaylistCreation(viewModel: AddAudiosViewModel, name: String, description: String) {
    try {
        val playlist = AppServices.audios.createPlaylist(Settings.userId(), name, description)
        viewModel.audioEvents.emit(AddAudiosViewModel.AudioEvent.CreatePlaylist(playlist.id))
    } catch (e: Exception) {
        viewModel.events.handle(e)
    }
}

/**
 * The ids are passed in the form joinAudioIds builds from the entities. DeleteFromPlaylist is
 * emitted only after the removal call returns.
 */
internal suspend fun removeAudiosFromPlaylist(entity: PlaylistEntity, viewModel: AddAudiosViewModel, audioIds: List<AudioEntity>) {
    try {
        AppServices.audios.removeFromPlaylist(Settings.userId(), entity.id, viewModel.joinAudioIds(audioIds))
        viewModel.audioEvents.emit(AddAudiosViewModel.AudioEvent.DeleteFromPlaylist(entity.id))
    } catch (e: Exception) {
        viewModel.events.handle(e)
    }
}

/**
 * On success the verification methods go to accounts; on failure the trace is printed and the
 * exception goes to events.
 */
internal suspend fun loadVerificationMethods(phone: String, sid: String, state: AuthRepository) {
    try {
        val methods = AppServices.ecosystem.getVerificationMethods(phone, deviceId.value(), sid)
        state.accounts.emit(methods.methods)
    } catch (e: Exception) {
        e.printStackTrace()
        state.events.handle(e)
    }
}

internal suspend fun seekToPreviousEntry(
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    backStack: State<List<NavBackStackEntry>>,
    progress: FloatState
) {
    // Takes the second-to-last back stack entry: with three entries it is index 1. Fewer than two
    // entries gives index -1 or less and throws IndexOutOfBoundsException.
    val previousEntry = backStack.value[backStack.value.size - 2]
    transitionState.seekTo(progress.floatValue, previousEntry)
}

internal suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    requested: MutableState<Boolean>
) {
    // Nothing happens unless requested is true; the keyboard is shown only after the focus request
    // and a 100 ms pause, and a null controller skips showing it.
    if (!requested.value) return
    focusRequester.requestFocus()
    delay(100)
    keyboardController?.show()
    requested.value = true
}

/**
 * The load is started before the view's request manager is cleared and is awaited afterwards. A
 * target that is not an ImageTarget throws ClassCastException.
 */
internal suspend fun executeOnMain(scope: CoroutineScope, request: ImageRequest, imageLoader: ImageLoader): Any? {
    val job = scope.async(Dispatchers.Main.immediate) { imageLoader.executeMain(request) }
    ViewRequestManager.of((request.target as ImageTarget).view).clear()
    return job.await()
}

internal suspend fun <T> emitProducedValues(scope: CoroutineScope, collector: FlowCollector<T>, flow: ChannelFlow<T>) {
    // produceImpl opens a channel in the given scope, and emitAll forwards each element to the
    // collector until the channel closes.
    collector.emitAll(flow.produceImpl(scope))
}

/**
 * showSnackbar suspends until the message is dismissed, so the activity finishes only after that;
 * a non-Activity context throws ClassCastException.
 */
internal suspend fun showMessageAndFinish(snackbarHostState: SnackbarHostState, message: String, context: Context) {
    snackbarHostState.showSnackbar(message)
    (context as Activity).finish()
}

internal suspend fun runOperation(operation: PendingOperation, executor: OperationExecutor, input: OperationInput) {
    // beforeStart runs before execute and is skipped when null; if it throws, execute is not
    // called.
    operation.beforeStart?.invoke()
    executor.execute(input)
}

internal suspend fun runWithCallbacks(operation: CallbackOperation, executor: OperationExecutor) {
    try {
        operation.onStart?.invoke()
        executor.execute(operation)
    } finally {
        // onFinish is in finally, so it runs after onStart or execute throws and on cancellation
        // too.
        operation.onFinish?.invoke()
    }
}

internal suspend fun consumeApplyNotifications(channel: Channel<Unit>) {
    // Each signal from the global write observer triggers one round of apply notifications
    channel.consumeEach {
        // The sent flag is cleared first, then pending global snapshot changes are sent to
        // observers.
        GlobalSnapshotManager.sent.set(false)
        Snapshot.sendApplyNotifications()
    }
}

/**
 * Only new, non-null last visible indices reach onReachedItem, and only while not loading. Because
 * distinctUntilChanged runs before the loading filter, an index dropped during loading fires again
 * only after the index changes.
 */
internal suspend fun <T> collectLazyList(scrollState: ListScrollState, loading: MutableState<Boolean>, items: SnapshotStateList<T>) {
    snapshotFlow { scrollState.lastVisibleIndex() }
        .filterNotNull()
        .distinctUntilChanged()
        .filter { !loading.value }
        .collect { scrollState.onReachedItem(it, loading, items) }
}

/**
 * Only currentState is read in the snapshot block, so value is recomputed when it changes, not
 * when targetState alone changes.
 */
internal suspend fun <S> ProduceStateScope<Boolean>.observeTransition(transition: Transition<S>, targetState: State<S>) {
    snapshotFlow { transition.currentState }
        .collect { value = transition.targetState == targetState.value }
}

internal suspend fun registerSource(measurementManager: MeasurementManager, attributionSource: Uri, inputEvent: InputEvent?) {
    // The attribution source and the optional input event are passed unchanged to the measurement
    // manager.
    measurementManager.registerSource(attributionSource, inputEvent)
}
