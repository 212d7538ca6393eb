@file:Suppress("UNCHECKED_CAST")

package pa

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A Saver made of two functions: [save] (scope, value) -> saveable and [restore] saveable -> value.
 * [kind] and [flag] are the shape the compiled code builds it with and change nothing here.
 */
class c_2(val kind: Int, val save: Any, val restore: Any, val flag: Boolean) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = (save as (Any?, Any?) -> Any?).invoke(this, value)

    override fun restore(value: Any): Any? = (restore as (Any?) -> Any?).invoke(value)
}
