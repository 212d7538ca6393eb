/*
 * Backs a value-returning three-argument callback in which the kind code picks one of ten branches
 * over a single capture. Kinds 0, 1, 2 and the default read the composer j1.r_2 from the second
 * argument and Int flags from the third. Kind 5 passes adjusted constraints to the measurable and
 * returns scope.F, and kind 8 applies a selection change and returns whether it did. Kinds 3 and 4
 * hand their argument to the captured function, 6 and 7 call into a captured yk object, and every
 * branch except 5 and 8 returns Unit.
 */
package app.ui.wrappers

import androidx.compose.runtime.State
import app.ui.toolbar.ToolbarIconButton
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.Lyrics

class ItemContent(
    val kind: Int,
    val content: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixes kind 6 and keeps only the mutex as the content.
     */
    constructor(mutex: yk.c_2, owner: yk.b_2) : this(6, mutex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            0 -> {
                val body = content as (Any?, Any?, Any?) -> Any?
                val scope = a as k0.c_2
                val composer = b as j1.r_2
                var changed = c as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bits in 0xe are forwarded. For example, 0 becomes 4 when
                    // composer.f(scope) is true, and body then receives 4.
                    body(scope, composer, changed and 0xe)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                val launcher = content as f.i_2
                val composer = b as j1.r_2
                val changed = c as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val launcherChanged = composer.h(launcher)
                    var onClick = composer.K()
                    if (launcherChanged || onClick == j1.m_2.a) {
                        // The handler is rebuilt only when the launcher changed or K returned the
                        // j1.m_2.a marker, so a stable launcher keeps one cached handler.
                        onClick = a0.l0_2(6, launcher)
                        composer.h0(onClick)
                    }
                    CategoryButton(onClick as () -> Unit, composer, 0)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val body = content as r1.c_2
                val composer = b as j1.r_2
                val changed = c as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = i0.o_2.a(i0.h_2.c, w1.c_2.n, composer, 0)
                    val keyHash = composer.T
                    // Folds the 64-bit value T into an Int by XOR-ing its high half into its low
                    // half.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val modifier = w1.a_2.c(composer, w1.o_2.b)
                    val factory = v2.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(v2.j_2.f, composer, measurePolicy)
                    j1.b_2.z(v2.j_2.e, composer, locals)
                    val setHash = v2.j_2.g
                    // The hash goes through w2.w_2.p only when S is true or the value K returns
                    // differs from it, so an unchanged hash skips that call.
                    if (composer.S || composer.K() != hash) {
                        w2.w_2.p(hash, composer, hash, setHash)
                    }
                    j1.b_2.z(v2.j_2.d, composer, modifier)
                    body.invoke(i0.r_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            3 -> {
                val act = content as (Any?) -> Any?
                val change = b as p2.u_2
                // Only the second argument is used: its c field is wrapped in c2.b_2 before
                // reaching act.
                act(c2.b_2(change.c))
            }
            4 -> {
                val onErr = content as ((Throwable) -> Unit)
                onErr(a as Throwable)
            }
            5 -> {
                val state = content as q0.k1_2
                val scope = a as t2.q0_2
                val measurable = b as t2.n0_2
                val constraints = (c as s3.a_2).a
                // state.f packs two Ints in a Long. The high 32 bits go to the first zl.a_2.e call
                // with readings j and h, and the low 32 bits go to the second with i and g. For
                // example, 0x0000006400000032 yields 100 and 50.
                val minSize = state.f
                val placeable = measurable.w(
                    s3.a_2.a(
                        zl.a_2.e((minSize shr 32).toInt(), s3.a_2.j(constraints), s3.a_2.h(constraints)), constraints, 0,
                        zl.a_2.e((0xffffffffL and minSize).toInt(), s3.a_2.i(constraints), s3.a_2.g(constraints)), 0, 10,
                    ),
                )
                return scope.F(placeable.b, placeable.c, qj.w_2.b, a1.l(placeable, 10))
            }
            6 -> {
                val mutex = content as yk.c_2
                yk.c_2.i.set(mutex, null)
                mutex.d(null)
            }
            7 -> (content as yk.h_2).e()
            8 -> {
                val manager = content as z0.e_2
                var start = a as Int
                var end = b as Int
                val isOriginal = c as Boolean
                // When isOriginal is false, each end is mapped through manager.w.k separately
                // before any check.
                if (!isOriginal) {
                    start = manager.w.k(start)
                }
                if (!isOriginal) {
                    end = manager.w.k(end)
                }
                var changed = false
                if (manager.u) {
                    val selection = manager.s.b
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32. When both already match, nothing changes and false is returned.
                    if (start != (selection shr 32).toInt() || end != (0xffffffffL and selection).toInt()) {
                        // Both ends must lie within 0 and the text length. With 5 characters, (2,
                        // 5) is applied, but (2, 6) only resets the toolbar and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= manager.s.a.c.length) {
                            // A non-empty range from mapped positions calls x.h(true). An empty
                            // range or original positions call s(false) and p(None) instead.
                            if (!isOriginal && start != end) {
                                manager.x.h(true)
                            } else {
                                val toolbar = manager.x
                                toolbar.s(false)
                                toolbar.p(q0.g0_2.None)
                            }
                            // The callback v receives a new l3.x_2 that keeps manager.s.a and
                            // carries the new range, and the branch then reports true.
                            manager.t.v.invoke(l3.x_2(manager.s.a, g3.d0_2.b(start, end), null))
                            changed = true
                        } else {
                            val toolbar = manager.x
                            toolbar.s(false)
                            toolbar.p(q0.g0_2.None)
                        }
                    }
                }
                return changed
            }
            else -> {
                val stateRef = content as State<Result<Lyrics>?>
                val composer = b as j1.r_2
                val changed = c as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val lyricsText = stateRef.value?.getOrNull()?.getText()
                    // The copy button appears only when the state holds a success with non-null
                    // text. A null state or a failure takes the empty branch, and both paths end
                    // with p(false).
                    if (lyricsText != null) {
                        composer.W(274024177)
                        val stateChanged = composer.f(stateRef)
                        var onCopy = composer.K()
                        if (stateChanged || onCopy == j1.m_2.a) {
                            onCopy = b1.i1_2(stateRef, 7)
                            composer.h0(onCopy)
                        }
                        ToolbarIconButton(R.drawable.ic_vec_copy, 0L, onCopy as () -> Unit, composer, 6, 2)
                    } else {
                        composer.W(271763006)
                    }
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }
}
