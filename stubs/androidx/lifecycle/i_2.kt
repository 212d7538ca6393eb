// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package androidx.lifecycle

/** A LiveData's count of active observers (c). */
open class i_2 {
    @JvmField var c: Int = 0
}
