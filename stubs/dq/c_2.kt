// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package dq

import androidx.compose.runtime.Composer

object c_2 {
    /** The screen of the view model pq.g1_2; shows nothing. */
    @JvmStatic
    fun a(viewModel: pq.g1_2, composer: Composer, changed: Int) {
    }
}
