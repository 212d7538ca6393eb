package app.common

/**
 * Callbacks that hold no state, chosen by kind: 14 is a search field's keyboard search, which has
 * nothing to do where the list already follows the query as it is typed.
 */
class StatelessLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        14 -> Unit
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
