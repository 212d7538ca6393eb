// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package hq

import androidx.compose.runtime.Composer

object h_2 {
    /** The screen of the view model pq.c2_2; shows nothing. */
    @JvmStatic
    fun c(viewModel: pq.c2_2, composer: Composer, changed: Int) {
    }
}
