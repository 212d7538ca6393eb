// Stand-in for a composable reached only by a restart kind of the merged lambda UiLambda that nothing in the build constructs.
package sp

fun ActionButton(vararg args: Any?) {
}
