// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.coroutines

class e1_2 {
    companion object {
        /** The semantics key of selection handle info. */
        @JvmField
        val c: Any? = null
    }
}
