/*
 * Turns an integer variant into a single UI event and emits it on the audio view model's event
 * stream.
 */
package app.viewmodel

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

class EmitUiEventCoroutine(
    private val variant: Int,
    private val viewModel: AudioViewModel,
) {

    /**
     * Emits the event selected by the variant to [AudioViewModel.mutableEvents].
     */
    suspend fun run() {
        // Example: variant 5 matches neither branch and yields the empty-audios snackbar.
        val event = when (variant) {
            0, 1 -> NavigateBackEvent
            2, 3 -> ShowLoadingEvent
            else -> Snackbar(AppContext.instance.getString(R.string.audios_is_empty))
        }
        viewModel.mutableEvents.emit(event)
    }
}
