// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package content

/** Produces a value when asked. */
interface Loader {
    fun load(): Any?
}
