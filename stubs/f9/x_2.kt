// Stand-in for Room's internal invalidation-tracker plumbing that createTableFlow (which nothing calls) reaches into.
package f9

class x_2 {
    fun k(): Tracker = Tracker()

    class Tracker {
        val b: Implementation = Implementation()
    }

    class Implementation {
        /** The table names as given, with ids in order. */
        fun g(tables: Array<String>): Resolved = Resolved(tables, IntArray(tables.size) { it })
    }

    class Resolved(val b: Any, val c: Any)
}
