// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package snapshot

/** A snapshot int. */
class IntHolder {
    fun get(): Int = 0
}
