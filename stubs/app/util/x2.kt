// Stand-in for a Material 3 composable reached only by a restart kind of the merged lambda VerificationActionLambda (kind 3), which nothing in the tree builds.
package app.util

object x2 {
    @JvmStatic
    fun b(vararg args: Any?) {
    }
}
