// Stand-in: a multi-kind suspend block merged into androidx.lifecycle; kind 11 (AudioViewModel.showAudioInfo) is not recovered.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
    }
}
