// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package transforms

import kotlin.coroutines.Continuation

/** A suspending transform of one value; [kind] picks which. */
class TransformStep(val target: Any?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
