// Stand-in for a composable reached only by a restart kind of the merged lambda VerificationActionLambda (kind 6), which nothing in the tree builds.
package login

object LoginFieldKt {
    @JvmStatic
    fun loginField(vararg args: Any?) {
    }
}
