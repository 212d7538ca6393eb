// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package t1

/** A saveable state registry. */
class e_2 {
    /** canBeSaved */
    fun a(value: Any?): Boolean = true
}
