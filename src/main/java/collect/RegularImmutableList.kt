package collect

import com.google.common.collect.ImmutableList

object RegularImmutableList {
    /** Guava's empty immutable list. */
    @JvmField
    val EMPTY: ImmutableList<Nothing> = ImmutableList.of()
}
