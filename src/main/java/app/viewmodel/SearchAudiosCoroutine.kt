/*
 * Runs one audio search and publishes the outcome to the view model's mutable state as a Result:
 * converted entities on success, the exception on failure.
 */
package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.AudioEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine performing audio search. Results or errors are delivered back to the
 * [StateViewModel] through its mutable state.
 */
class SearchAudiosCoroutine(
    private val query: String,
    private val exactMatch: Boolean,
    private val viewModel: StateViewModel,
) {

    suspend fun run() {
        val mutableState = viewModel.mutableState
        try {
            val results = AppServices.audios.search(
                query,
                200,
                if (exactMatch) 1 else 0
            )

            val audios = results.map { AudioEntity.from(it) }
            mutableState.value = Result.success(audios)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.value = Result.failure<List<AudioEntity>>(e)
        }
    }
}
