/*
 * Gives callers a rememberComposableLambda entry point that hands key, block and composer on to
 * r1.d_2.e.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt: [remember] is rememberComposableLambda (tracked). */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = r1.d_2.e(key, block, composer)
}
