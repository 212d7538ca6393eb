// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package t1

class c_2() {
    /** LazyValueProvider kind 3 makes one around an empty map; nothing reads the map. */
    constructor(map: MutableMap<Any?, Any?>) : this()

    @JvmField
    var d: e_2? = null
}
