/*
 * Adds an audio by key, owner id and access key through AppServices, then records it under key in
 * the view model's events and deletingAudios maps.
 */
package app.viewmodel

import app.util2.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AudioCacheTask(
    private val key: Int,
    private val ownerId: Int,
    private val accessKey: String,
    private val cache: AudioQueueViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call delegates to the parameterless invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val audioId = AppServices.audios.add(key, ownerId, accessKey)
            cache.events[key] = true
            cache.deletingAudios[key] = audioId
        } catch (e: Exception) {
            e.printStackTrace()
            cache.mutableError.postValue(e)
        }
    }
}
