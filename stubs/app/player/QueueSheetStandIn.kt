// Stand-in for a composable reached only by a restart kind of the merged lambda UiLambda that nothing in the build constructs.
package app.player

fun QueueSheet(vararg args: Any?) {
}

/** A button's content lambda. */
object ButtonContent : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
