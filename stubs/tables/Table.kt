// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package tables

/** A growable array of [items], of which the first [size] are used. */
class Table {
    var items: Array<Any?> = arrayOfNulls(16)
    var size: Int = 0

    fun clear() {
        items.fill(null)
        size = 0
    }
}
