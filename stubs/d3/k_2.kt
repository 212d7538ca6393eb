// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package d3

/** A semantics property receiver: g = set(key, value). */
class k_2 {
    fun g(key: Any?, value: Any?) {
    }
}
