// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package app.util

import androidx.compose.runtime.Composer

/** A composable content holder: a(changed, composer). */
class n3_2 {
    fun a(changed: Int, composer: Composer) {
    }
}
