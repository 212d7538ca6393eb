// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.data

/** A lazy list's item position. */
class k_2 {
    fun d(delta: Int, forward: Boolean): k_2? = null

    fun k() {
    }
}
