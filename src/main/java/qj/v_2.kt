package qj

/** Kotlin's EmptyList: [b] is emptyList(). */
object v_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
