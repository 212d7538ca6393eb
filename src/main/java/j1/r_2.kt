@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@file:Suppress("UNCHECKED_CAST")

package j1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Compose runtime's Composer under its shrunk name. The members below are the short names the
 * compiled composables call; each hands on to the Composer member it stands for.
 */
typealias r_2 = Composer

/** startRestartGroup */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** shouldExecute, with the flags first and the parameters-changed test second. */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** skipToGroupEnd */
fun Composer.Q() = skipToGroupEnd()

/** consume: reads a composition local. */
fun Composer.j(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

/** The compound key of the current group (64 bits). */
val Composer.T: Long get() = compositeKeyHashCode

/** currentCompositionLocalMap */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.a0() = startReusableNode()

/** inserting */
val Composer.S: Boolean get() = inserting

/** startDefaults */
fun Composer.S() = startDefaults()

/** defaultsInvalid */
fun Composer.x(): Boolean = defaultsInvalid

/** endDefaults */
fun Composer.q() = endDefaults()

/** createNode */
fun Composer.k(factory: Any) = createNode(factory as () -> Any?)

/** useNode */
fun Composer.k0() = useNode()

/** rememberedValue */
fun Composer.K(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** Ends the current node (true) or replace group (false). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** startReplaceGroup */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)
