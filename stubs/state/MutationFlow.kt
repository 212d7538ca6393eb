// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package state

/** A revision counter. */
class MutationFlow {
    private var value = 0
    fun get(): Int = value
    fun set(value: Int) {
        this.value = value
    }
}
