// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.collect

class FixedList

class FixedListBuilder {
    fun add(value: Any?): FixedListBuilder = this

    fun build(): FixedList = FixedList()
}

object ListFactory {
    @JvmStatic
    fun builder(): FixedListBuilder = FixedListBuilder()
}
