@file:OptIn(ComposeCompilerApi::class)

package r1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import j1.runComposable

/** ComposableLambdaKt: [e] is rememberComposableLambda (tracked). */
object d_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.runComposable { rememberComposableLambda(key, true, block) }
}
