// Stand-in for a composable reached only by a restart kind of the merged lambda VerificationActionLambda (kind 7), which nothing in the tree builds.
package button

object IconButtonKt {
    @JvmStatic
    fun showIconButton(vararg args: Any?) {
    }
}
