// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package ke

/** The cached "Filled.KeyboardArrowUp" vector. */
object q0_2 {
    @JvmField var a: Any? = null
}

/** The cached "Filled.KeyboardArrowDown" vector. */
object p0_2 {
    @JvmField var a: Any? = null
}

/** Room's blocking query run: d(database, readOnly, inTransaction, block); runs nothing. */
object i0_2 {
    @JvmStatic
    fun d(database: Any?, readOnly: Boolean, inTransaction: Boolean, block: Any?): Any? = null
}
