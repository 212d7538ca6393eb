/*
 * Runs one of three one-argument actions selected by mode, reading its inputs from five untyped
 * fields. Mode 0 stores a launcher obtained from extra on a ResultHolder. Mode 1 reports a
 * navigation entry together with the entries since the last report. Mode 2 adds its target as a
 * view and then calls k on it. Modes 0 and 2 return a TagResult wrapping target, while mode 1
 * returns Unit.
 */
package app.ui.nav

import android.os.Bundle
import app.coroutines.TagResult
import app.result.StateCallback
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// What each field holds depends on the mode.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val target: Any?,
    private val extra: Any?,
    private val key: Serializable?,
    private val callback: Any?,
    private val bundle: Any?,
    private val mode: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Arguments land in fields other than their order suggests: a goes to extra, s to key, x to
     * callback and m to bundle.
     */
    constructor(
        t: w3.t_2,
        a: () -> Any?,
        x: w3.x_2,
        s: String,
        m: s3.m_2,
    ) : this(t, a, s, x, m, 2)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                target as ResultHolder
                target.launcher = (extra as h.i_2).d(
                    key as String,
                    callback as i.b_2<*, *>,
                    StateCallback(7, bundle as j1.z0_2<*>)
                )
                return TagResult(1, target)
            }

            1 -> {
                // index.element marks where the previous report ended, and target is set to true
                // on every call.
                val entry = p1 as p8.m_2
                val index = key as Ref.IntRef
                target as Ref.BooleanRef
                target.element = true
                var subList: List<Any?> = emptyList()
                // For extra [A, B, C, D] with index.element 1 and entry C, i is 2, the sublist is
                // [B, C], and index.element moves to 3. An entry absent from extra leaves the list
                // empty and the index unchanged. An entry lying before index.element makes subList
                // throw.
                val i = (extra as ArrayList<Any?>).indexOf(entry)
                if (i != -1) {
                    // subList returns a view backed by extra, so later structural changes to extra
                    // invalidate it.
                    subList = extra.subList(index.element, i + 1)
                    index.element = i + 1
                }

                (callback as p8.f0_2).a(
                    entry.c,
                    bundle as Bundle?,
                    entry,
                    subList
                )

                return Unit
            }

            else -> {
                target as w3.t_2
                target.o.addView(
                    target,
                    target.p
                )
                target.k(
                    extra as () -> Unit,
                    callback as w3.x_2,
                    key as String,
                    bundle as s3.m_2
                )
                return TagResult(13, target)
            }
        }
    }
}
