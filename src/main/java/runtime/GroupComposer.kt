@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * Compose runtime's Composer under the readable name the compiled composables use. The members
 * below are the names they call that the Composer holds under another name or form.
 */
typealias GroupComposer = Composer

/** shouldExecute, with the flags first. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** endNode when [isNode], else endReplaceGroup. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
