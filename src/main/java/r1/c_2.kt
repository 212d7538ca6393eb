@file:OptIn(ComposeCompilerApi::class)

package r1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition (not remembered): key, compiled block, tracked.
 * Hands every call on to Compose's own instance.
 */
class c_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
