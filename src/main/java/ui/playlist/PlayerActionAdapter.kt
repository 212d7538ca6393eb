/*
 * Passes one argument to one of several targets picked by kind. Kinds 0 to 6 cast receiver to
 * AudioListViewModel and call a method on it, casting the argument to AudioEntity, String, Number
 * or List to suit that method. Kind 7 works on a w0.e_2 receiver, and any other kind hands the
 * argument, as a function, to the receiver's b.a.
 */
package ui.playlist

import pk.a0_2
import app.viewmodel.AudioListViewModel
import ru.torsalia.garraro.data.db.entity.AudioEntity

// Bound function reference; kind selects which target is invoked.
class PlayerActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (this.kind) {
            0 -> {
                (this.receiver as AudioListViewModel).openAudio(p0 as AudioEntity)
            }

            1 -> {
                (this.receiver as AudioListViewModel).search(p0 as String)
            }

            // Any Number is accepted; toInt truncates, so 2.9 selects page 2.
            2 -> {
                (this.receiver as AudioListViewModel).selectPage((p0 as Number).toInt())
            }

            3 -> {
                (this.receiver as AudioListViewModel).selectAudio(p0 as AudioEntity)
            }

            4 -> {
                (this.receiver as AudioListViewModel).openAudios(p0 as List<*>)
            }

            5 -> {
                (this.receiver as AudioListViewModel).handleAudios(p0 as List<*>)
            }

            6 -> {
                (this.receiver as AudioListViewModel).handleAudio(p0 as AudioEntity)
            }

            // Takes field a of the c2.b_2 argument as the offset and calls a0_2.y only when
            // looking up x0.f_2.a on the node gives non-null; with null, this kind does nothing.
            7 -> {
                val offset = (p0 as c2.b_2).a
                val node = this.receiver as w0.e_2
                val localValue = v2.f_2.i(node, x0.f_2.a) as x0.e_2?
                if (localValue != null) {
                    val callback = w0.d_2(node, offset)
                    a0_2.y(node.p0(), null, null, n0.e_2(node, localValue, callback, null, 11), 3)
                }
            }

            else -> {
                (this.receiver as s0.a_2).b.a(p0 as (Any?) -> Any?)
            }
        }
    }
}
