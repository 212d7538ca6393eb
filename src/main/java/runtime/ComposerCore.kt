@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * Compose runtime's Composer under the second readable name the compiled composables use (the
 * other is [GroupComposer]); the members below are the names they call that the Composer holds
 * under another name.
 */
typealias ComposerCore = Composer

/** compositeKeyHashCode */
val Composer.compoundKey: Long get() = compositeKeyHashCode

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.startNode() = startReusableNode()

/** updateRememberedValue */
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)

/** startReplaceGroup */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** endNode when [isNode], else endReplaceGroup. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** skipToGroupEnd */
fun Composer.skip() = skipToGroupEnd()
