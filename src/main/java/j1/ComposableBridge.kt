package j1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block in [this] composer, for code that holds its composer by hand (the
 * compiled composables). A composable lambda is compiled to a function taking the composer and
 * the changed flags, so the block is called in that form.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.runComposable(block: @Composable () -> R): R =
    (block as (Composer, Int) -> R).invoke(this, 0)

/**
 * Hands a compiled composable lambda on as the composable function type a Compose API expects.
 * (A checked `as` would test the function's arity, which a composable lambda object does not
 * report for more than two parameters.)
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(block: Any?): T = block as T
