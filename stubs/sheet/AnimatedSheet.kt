// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package sheet

/** A sheet with an animator of its offset. */
class AnimatedSheet {
    class Animator {
        suspend fun animateTo(value: Float) {
        }
    }

    val animator = Animator()
}
