package lists

/**
 * A lambda over a list's indices, as a list of items hands it to a lazy list; [kind] picks the
 * body. Kind 2 is the items' content type: the items have none (null).
 */
class IndexedListLambda(val list: List<*>, val kind: Int) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = when (kind) {
        2 -> null
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
