// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package app.dispatch

/** Spring specs and animating a target. */
object Animations {
    fun springConfig(stiffness: Float, visibilityThreshold: Float): Any? = null

    suspend fun animateTo(target: AnimationTarget, value: Float, spec: Any?, listener: Any?) {
    }
}
