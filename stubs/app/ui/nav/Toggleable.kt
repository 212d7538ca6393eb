// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package app.ui.nav

/** Something that can be switched on and off. */
interface Toggleable {
    var isEnabled: Boolean
}
