// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.data

/** LazyListScope as the merged lambda sees it: k = items(count, key, contentType, itemContent). */
class g_2 {
    fun k(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
    }
}
