package app.ui.wrappers

/**
 * The content type of a lazy list row of items, by its index: every row of one list shares one
 * type, so kind alone decides it.
 */
class IndexedLambda(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = kind
}
