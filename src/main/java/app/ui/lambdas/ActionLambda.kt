/*
 * Packs 29 unrelated one-argument callbacks into one function class. caseIndex picks the branch in
 * invoke, target is the object that branch acts on, and p1 is the call's argument. Each branch
 * casts target and p1 to the types it expects, so a mismatched pair fails with ClassCastException
 * at call time. Branches either update state on target and return Unit, or compute and return a
 * value such as a consumed drag amount, a clamped delta or a description string. Any index outside
 * 0 to 28 falls to the last branch.
 */
package app.ui.lambdas

import app.dispatch.u0_2
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.coroutines.c1
import app.coroutines.e1_2
import app.coroutines.n1_2
import app.coroutines.s0_2
import app.coroutines.s_2
import g3.c0_2
import j1.d1
import app.task.z_2
import app.data.g_2
import app.data.k
import app.data.k_2
import app.data.m_2
import app.data.q_2
import kotlin.jvm.internal.Ref
import l0.g0_2
import l0.k0_2
import l0.y0_2
import m0.f0_2
import app.function.j1_2
import app.radio2.CountryEntity
import ru.torsalia.garraro.CacheListFragment
import ru.torsalia.garraro.ComposeAudiosFragment
import ru.torsalia.garraro.HomeFragment
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.PagesFragment
import ru.torsalia.garraro.PlayerFragment
import ru.torsalia.garraro.PlaylistAudiosFragment
import ru.torsalia.garraro.R
import ru.torsalia.garraro.SearchResultsFragment
import ru.torsalia.garraro.SnippetsFragment
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.CommunityEntity
import ru.torsalia.garraro.data.db.entity.UserEntity
import screens.BaseListFragment
import screens.BottomForm
import screens.ControllerFragment
import t2.y_2
import utils.Messages
import v2.b2_2
import app.viewmodel.AudioViewModel
import app.viewmodel.LoadState

/**
 * target is stored as Any? and cast again on every call, so an instance only works with the branch
 * its caseIndex selects.
 */
class ActionLambda(@JvmField val caseIndex: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    // The third argument is accepted but not stored.
    constructor(caseIndex: Int, target: Any?, extra: Any?) : this(caseIndex, target)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {

            0 -> {
                // The size and a lambda capturing the same list are passed together, so the count
                // given to k matches the list that lambda reads.
                val items = target as List<*>
                val scope = p1 as g_2
                scope.k(items.size, c0_2(10), m_2.b, r1.c_2(-1007858119, n1_2(1, items), true))
                return Unit
            }

            1 -> {
                val st = target as q_2
                // The delta is negated here and the consumed amount is negated again on return, so
                // the caller gets back the sign it passed in.
                var delta: Float = -(p1 as Float)
                var consumed = 0f
                // Dragging is refused when the negated delta is negative and c() is false, or
                // positive and b() is false; a zero delta always passes. A refused drag returns
                // -0f.
                val canDrag: Boolean =
                    (!(delta < 0f) || st.c()) && (!(delta > 0f) || st.b())
                if (canDrag) {
                    val epsilon: Float = 0.5f
                    if (!(Math.abs(st.h) <= epsilon)) {
                        h0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    st.d = true
                    // h keeps any remainder of 0.5 or less from earlier calls, so small deltas add
                    // up until they cross the threshold; 0.3 then 0.3 gives 0.6 and enters the
                    // block below.
                    st.h += delta

                    if (Math.abs(st.h) > epsilon) {
                        val pendingScroll: Float = st.h
                        // The accumulated value is rounded once, and that int is used for both
                        // lookups below; 1.6 becomes 2.
                        val scrollAmountToRoundedInt: Int = Math.round(pendingScroll)
                        val itemToShow: k_2? = st.f.value.d(scrollAmountToRoundedInt, !st.b)
                        var nextItem: k_2? = null
                        if (itemToShow != null) {
                            val previous: k_2? = st.c
                            // When a previous item exists, the new item is taken only if the
                            // previous one also resolves at the same offset; otherwise nextItem
                            // stays null and the else path runs.
                            if (previous != null) {
                                val itemIsOnScreen: k_2? = previous.d(scrollAmountToRoundedInt, true)
                                if (itemIsOnScreen != null) {
                                    st.c = itemIsOnScreen
                                    nextItem = itemToShow
                                }
                            } else {
                                nextItem = itemToShow
                            }
                        }
                        if (nextItem != null) {
                            st.f(nextItem, st.b, true)
                            st.v.value = Unit
                            // h is read again after f and the v assignment, so the amount passed
                            // reflects any change those calls made to h.
                            st.h(pendingScroll - st.h, nextItem)
                        } else {
                            st.k?.k()
                            st.h(pendingScroll - st.h, st.g())
                        }
                    }
                    // Any amount still above the threshold in h is subtracted from delta and h is
                    // reset, so that remainder is not reported as consumed; for a delta of 3 with
                    // h at 1, consumed is 2.
                    if (!(Math.abs(st.h) <= epsilon)) {
                        delta -= st.h
                        st.h = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            2 -> {
                val resolver = target as k3.k_2
                val request = p1 as k3.b0_2
                // A new b0_2 copies fields b through e and puts null in the first slot, so the
                // lookup receives null there instead of the request's own value.
                return resolver.a(k3.b0_2(null, request.b, request.c, request.d, request.e)).value
            }

            3 -> {
                val heightState = target as d1
                val coordinates = p1 as y_2
                // Only the low 32 bits of l() are kept before the float conversion; a packed value
                // of 0x0000000A000000C8 yields 200f.
                heightState.j((coordinates.l() and 0xffffffffL).toInt().toFloat())
                return Unit
            }

            4 -> {
                // p1 is unused; each call builds a new s0_2 around target with code 6, while the
                // next branch uses 8.
                return s0_2(6, target as l0.y_2)
            }

            5 -> {
                return s0_2(8, target as g0_2)
            }

            6 -> {
                // A null composite yields true.
                val composite = target as t1.e_2?
                return composite?.a(p1) ?: true
            }

            7 -> {
                val collected = target as Ref.ObjectRef<MutableList<k0_2>?>
                val prefetchState = (p1 as y0_2).p
                // The list is created on first use and reused afterwards, so the p of every y0_2
                // visited goes into one list held by the ObjectRef.
                var list = collected.element
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                collected.element = list
                return b2_2.SkipSubtreeAndContinueTraversal
            }

            8 -> {
                val state = target
                val op = p1 as l3.g_2
                // Text-bearing commands report only the text length, not the text itself; unlisted
                // types fall back to their simple class name, or to a fixed label for anonymous
                // classes.
                val description: String = when (op) {
                    is l3.a_2 -> "CommitTextCommand(text.length=${op.a.c.length}, newCursorPosition=${op.b})"
                    is l3.v_2 -> "SetComposingTextCommand(text.length=${op.a.c.length}, newCursorPosition=${op.b})"
                    is l3.u_2 -> op.toString()
                    is l3.e_2 -> op.toString()
                    is l3.f_2 -> op.toString()
                    is l3.w_2 -> op.toString()
                    is l3.h_2 -> "FinishComposingTextCommand()"
                    is l3.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (op::class.simpleName ?: "{anonymous EditCommand}")
                }
                // Identity, not equality, picks the " > " marker, so only the exact object held in
                // target is flagged; the three-space prefix keeps the other lines aligned.
                return (if (state === op) " > " else "   ") + description
            }

            9 -> {
                val state = target as u0_2
                state.v0(true)
                return Unit
            }

            10 -> {
                val holder = target as f0_2
                val floatValue = p1 as Float
                val state = holder.b
                // The float is divided by o() to get a step count, and 0 is used when o() is 0 to
                // avoid dividing by zero; the index is resolved from k() plus those steps and
                // written to s.
                val steps = fk.a_2.f(if (state.o() != 0) floatValue / state.o() else 0f)
                val index = state.j(state.k() + steps)
                state.s.j(index)
                return Unit
            }

            11 -> {
                val handleState = target as s_2
                (p1 as d3.k_2).g(e1_2.c, b1.d1(q0.f0_2.Cursor, handleState.a(), c1.Middle, true))
                return Unit
            }

            12 -> {
                val bounds = target as j1_2
                var floatValue = p1 as Float
                val offset = bounds.a
                // The delta is clamped so the offset stays between 0 and the limit. With an offset
                // of 30 and a limit of 100, a delta of 90 becomes 70 and a delta of -50 becomes
                // -30; the clamped delta is returned.
                val newOffset = offset.i() + floatValue
                val limit = bounds.b
                if (newOffset > limit.i()) {
                    floatValue = limit.i() - offset.i()
                } else if (newOffset < 0f) {
                    floatValue = -offset.i()
                }
                offset.j(offset.i() + floatValue)
                return floatValue
            }

            13 -> {
                // Putting a label in place of the collection itself keeps its string form from
                // recursing into itself.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }

            14 -> {
                val map = target
                return (p1 as Map.Entry<*, *>).let {
                    buildString {
                        // Key and value are checked separately, so a map holding itself as either
                        // one still renders without recursion.
                        append(if (it.key === map) "(this Map)" else it.key)
                        append('=')
                        append(if (it.value === map) "(this Map)" else it.value)
                    }
                }
            }

            15 -> {
                val fragment = target as ControllerFragment
                fragment.controller = p1 as z_2
                return Unit
            }

            16 -> {
                val form = target as BottomForm
                val error = p1 as Throwable
                Messages.showMessage(form, error.message)
                return Unit
            }

            17 -> {
                val fragment = target as BaseListFragment
                val controller = p1 as z_2
                fragment.controller = controller
                // The controller is assigned before k is called, so the fragment already holds it
                // during that call.
                controller.k(fragment)
                return Unit
            }

            18 -> {
                val resource = target as CacheListFragment
                val loading = p1 as LoadState
                // The indicator shows only for LOADING; every other state hides it.
                resource.refreshLayout.isRefreshing = loading == LoadState.LOADING
                return Unit
            }

            19 -> {
                val host = target as ComposeAudiosFragment
                host.playerState.value = p1 as z_2
                return Unit
            }

            20 -> {
                val vm = target as HomeFragment
                vm.playerState.value = p1 as z_2
                return Unit
            }

            21 -> {
                val activity = target as MainActivity
                (activity.playerState as androidx.compose.runtime.MutableState<Any?>).value = p1 as z_2
                return Unit
            }

            22 -> {
                val fragment = target as PagesFragment
                // A null p1 reaches the else arm and fails on !! with a NullPointerException, not
                // an UnsupportedOperationException.
                when (p1) {
                    is UserEntity -> {
                        val bundle = Bundle()
                        bundle.putInt("owner_id", p1.id)
                        bundle.putBoolean("toolbar_counters", true)
                        bundle.putString("username", p1.toString())
                        fragment.findNavController().navigate(R.id.fragment_audios, bundle, null)
                    }

                    is CommunityEntity -> {
                        val bundle = Bundle()
                        // Community ids are negated and user ids stay positive, so the same
                        // owner_id key carries both kinds of owner with opposite signs.
                        bundle.putInt("owner_id", -p1.id)
                        bundle.putString("title", p1.name)
                        fragment.findNavController().navigate(R.id.fragment_group_page, bundle, null)
                    }

                    is CountryEntity -> {
                        val bundle = bundleOf("country" to p1.code)
                        fragment.findNavController().navigate(R.id.fragment_radio_stations, bundle, null)
                    }

                    else -> throw UnsupportedOperationException("Unsupported type: ${p1!!.javaClass}")
                }
                return Unit
            }

            23 -> {
                val host = target as PlayerFragment
                host.playerState.value = p1 as z_2
                return Unit
            }

            24 -> {
                val fragment = target as PlaylistAudiosFragment
                fragment.selectionState.value = p1 as z_2
                return Unit
            }

            25 -> {
                val fragment = target as SearchResultsFragment
                val result = p1 as Result<List<*>>
                // showItems runs only on success and the error is shown only on failure, but the
                // refresh indicator is stopped in both cases.
                result.onSuccess { fragment.showItems(it) }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Messages.showError(fragment, error)
                }
                fragment.refreshLayout.isRefreshing = false
                return Unit
            }

            26 -> {
                val controller = target as SnippetsFragment
                controller.snippetState.value = p1 as z_2
                return Unit
            }

            27 -> {
                val composite = (target as t1.c_2).d
                return composite?.a(p1) ?: true
            }

            28 -> {
                val observer = target as u1.u_2
                // All access to i and its fields happens under the lock on g; i and its b must be
                // non-null here, or !! throws.
                synchronized(observer.g) {
                    val map = observer.i!!
                    val scope = map.b!!
                    val token = map.d
                    var reads = map.c
                    // The reads holder is created on first use and registered with f once, then
                    // reused on later calls while c stays set.
                    if (reads == null) {
                        reads = x.b0_2()
                        map.c = reads
                        map.f.m(scope, reads)
                    }
                    map.c(p1, token, scope, reads)
                }
                return Unit
            }

            else -> {
                // Every caseIndex above 28 or below 0 lands here, casts target to AudioViewModel
                // and always marks the audio as liked.
                val vm = target as AudioViewModel
                vm.setLiked(p1 as AudioEntity, isLiked = true)
                return Unit
            }
        }
    }
}
