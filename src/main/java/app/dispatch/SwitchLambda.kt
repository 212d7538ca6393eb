/*
 * Implements a single invokable object that stands in for many different no-argument callbacks.
 * The integer kind chosen at construction picks which branch of invoke runs, and the two captured
 * values are cast to whatever types that branch expects. Branches range from UI actions to
 * launching view-model coroutines, computing magnifier centers for text selection, building
 * serializer descriptors and walking hash-set slots. Only callers keep each kind paired with
 * values of the right types, and nothing checks this before the casts. Kinds outside 0 to 28 fall
 * through to the text-substitution branch.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.scan.ScanResultLambda
import app.scan.ScanSuccessListener
import app.viewmodel.AudioDetailViewModel2
import bl.e
import bl.f
import bl.g
import bl.h
import f.a
import j1.i
import l3.b
import l3.c
import l3.s
import m0.k
import app.viewmodel.LoadAudioByIdCoroutine
import app.viewmodel.LoadPlaylistTask
import app.viewmodel.LoadState
import app.viewmodel.LoginViewModel
import app.viewmodel.PlaylistAudioSync
import app.viewmodel.PlaylistViewModel
import app.viewmodel.SnippetCatalogLoader
import app.viewmodel.SnippetViewModel
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.CreatePlaylistActivity
import ru.torsalia.garraro.WebLoginActivity
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.ArtistEntity

/**
 * Shared body for several zero-argument lambdas; [kind] selects the body,
 * [first] and [second] hold the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Fixes kind to 4, so invoking the object launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(4, scope, block)

    /**
     * Action branches return Unit. The others return a computed value such as a Boolean, an Int, a
     * descriptor, a name map, a string or a wrapped packed offset, so callers must know which kind
     * they hold.
     */
    override fun invoke(): Any? {
        // Packed offset meaning "unspecified"
        var center = 9205357640488583168L
        return when (kind) {
            0 -> {
                (first as rk.i_2).k(second)
                Unit
            }
            1 -> {
                (first as (ArtistEntity) -> Unit)(second as ArtistEntity)
                Unit
            }
            2 -> {
                val root = first as View
                val checked = second as MutableState<Boolean>
                root.playSoundEffect(SoundEffectConstants.CLICK)
                // Flips the flag after the click sound, so each invocation toggles it once: true
                // becomes false and false becomes true.
                checked.value = !checked.value
                Unit
            }
            3 -> {
                // Magnifier center for the handle being dragged
                val manager = first as b1.t1_2
                val magnifierSize = (second as MutableState<s3.l>).value.a
                // Nothing is computed when there is no selection or no handle, and center keeps
                // its unspecified value.
                val selection = manager.g()
                if (selection != null) {
                    val handle = manager.f()
                    if (handle != null) {
                        center = when (handle) {
                            // Each selection handle passes its own end of the selection (a for the
                            // start, b for the end) to b1.v1_2.r together with the magnifier size.
                            q0.f0_2.SelectionStart -> b1.v1_2.r(manager, magnifierSize, selection.a)
                            q0.f0_2.SelectionEnd -> b1.v1_2.r(manager, magnifierSize, selection.b)
                            // A selection container has no cursor handle, so reaching this case is
                            // treated as a broken state and throws instead of returning a
                            // position.
                            q0.f0_2.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                        }
                    }
                }
                c2.b_2(center)
            }
            4 -> {
                val scope = first as CoroutineScope
                val block = second as suspend () -> Unit
                // UNDISPATCHED runs block in the caller's thread until its first suspension point,
                // so any work before that point happens before invoke returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
                Unit
            }
            5 -> {
                // Magnifier center for a text field, kept on the line of the dragged handle
                val manager = first as b1.t2_2
                val magnifierSize = (second as MutableState<s3.l>).value.a
                val dragPosition = manager.i()
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.l()
                    // Empty text or a missing drag position or handle leaves center at its
                    // unspecified value.
                    if (text != null && text.c.length != 0) {
                        val handle = manager.r.value as q0.f0_2?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The selection value packs two offsets into one Long. The cursor
                                // and the start handle read the upper 32 bits, and the end handle
                                // reads the lower 32 bits.
                                q0.f0_2.Cursor, q0.f0_2.SelectionStart -> manager.m().b shr 32
                                q0.f0_2.SelectionEnd -> manager.m().b and 0xffffffffL
                            }.toInt()
                            val textState = manager.d
                            if (textState != null) {
                                val layoutResult = textState.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val transformedText = currentState.a.a
                                        if (transformedText != null) {
                                            // The offset is mapped through manager.b.s and clamped
                                            // to the transformed text length, so later line
                                            // lookups never see an offset outside the text.
                                            val textOffset = manager.b.s(rawOffset)
                                                .coerceIn(0, transformedText.c.length)
                                            // Only the x coordinate of the drag position is used,
                                            // taken from the upper 32 bits of the packed value
                                            // returned by layoutResult.d.
                                            val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val multiParagraph = textLayout.b
                                            val line = multiParagraph.d(textOffset)
                                            val lineStart = textLayout.e(line)
                                            val lineEnd = textLayout.f(line)
                                            // Clamps the drag x into the horizontal extent of the
                                            // line, ordering the bounds first so right-to-left
                                            // lines work too. For example, with a line from 10 to
                                            // 200 and a drag at 250, centerX is 200.
                                            val centerX = dragX.coerceIn(min(lineStart, lineEnd), max(lineStart, lineEnd))
                                            // The center is set only when the magnifier size is
                                            // zero or the drag lies within half the magnifier
                                            // width of the clamped x. Continuing the example with
                                            // a width of 80, the half-width is 40, and a distance
                                            // of 50 exceeds it, so center stays unspecified.
                                            if (s3.l.a(magnifierSize, 0L) ||
                                                !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = multiParagraph.f(line)
                                                // The vertical center is the midpoint between the
                                                // line's top and the value from multiParagraph.b for
                                                // that line.
                                                val centerY = (multiParagraph.b(line) - top) / 2 + top
                                                // Packs the raw float bits of x into the upper 32
                                                // bits and y into the lower 32 bits, the same layout
                                                // that is read from the drag position above.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                c2.b_2(center)
            }
            6 -> {
                val timerActive = first as MutableState<Boolean>
                val showDialog = second as MutableState<Boolean>
                // Acts as a toggle. An active sleep timer is cancelled by its unique work name and
                // marked inactive, and otherwise the dialog opens to let the user start one.
                if (timerActive.value) {
                    WorkManager.getInstance(AppContext.context).cancelUniqueWork("sleep_timer")
                    timerActive.value = false
                } else {
                    showDialog.value = true
                }
                Unit
            }
            7 -> {
                // Minutes to milliseconds
                (first as (Long) -> Unit)((second as j1.e1_2).i() * 60 * 1000L)
                Unit
            }
            8 -> {
                val node = first as c0.o_2
                val scope = second as v2.j0_2
                // Recomputes node.x from the scope's layout direction and the value read through
                // scope.b.c.A().
                node.x = node.s.a(scope.b.c.A(), scope.layoutDirection, scope)
                Unit
            }
            9 -> {
                (first as Ref.ObjectRef<Any?>).element = v2.f_2.i(second as c0.j0_2, t2.z0_2.a)
                Unit
            }
            10 -> {
                val state = second as c0.c1
                v2.f_2.x(state).y
                state.r.i()
                val size = state.s.i()
                (0.33333334f * size).roundToInt()
            }
            11 -> {
                val root = first as View
                val context = second as Context
                root.playSoundEffect(SoundEffectConstants.CLICK)
                context.startActivity(Intent(context, CreatePlaylistActivity::class.java))
                Unit
            }
            12 -> {
                // Returns false only when both states are true, and true otherwise.
                if ((first as State<Boolean>).value && (second as State<Boolean>).value) false else true
            }
            13 -> {
                val serializer = first as dl.z_2
                val serialName = second as String
                // A cached descriptor is returned directly from invoke. Otherwise a new one is
                // built, listing every enum constant by name in declaration order.
                val cached = serializer.c as dl.y_2?
                if (cached != null) {
                    return cached
                }
                val values = serializer.b as Array<Enum<*>>
                val descriptor = dl.y_2(serialName, values.size)
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
            14 -> {
                val serialName = first as String
                val serializer = second as dl.z_2
                // Builds the descriptor through ke.e0_2.b with no element descriptors, delegating
                // further work to a0.s1_2 around the captured serializer.
                ke.e0_2.b(serialName, bl.m_2.e, emptyArray<bl.g_2>(), a0.s1_2(6, serializer))
            }
            15 -> {
                val viewModel = first as PlaylistViewModel
                (second as MutableState<Boolean>).value = true
                val dispatcher = viewModel.dispatcher
                viewModel.viewModelScope.launch(dispatcher) { LoadPlaylistTask(viewModel).run() }
                viewModel.viewModelScope.launch(dispatcher) { PlaylistAudioSync(viewModel).sync() }
                Unit
            }
            16 -> {
                val sheetState = first as f1.c6_2
                val scope = second as CoroutineScope
                // The sheet coroutine is launched only when the state's confirm function accepts
                // PartiallyExpanded. The branch returns true either way.
                if ((sheetState.c.e as (f1.d6_2) -> Boolean)(f1.d6_2.PartiallyExpanded)) {
                    scope.launch(block = f1.x3_2(sheetState, null, 7))
                }
                true
            }
            17 -> {
                val value = first as f1.m6_2
                val holder = second as f1.t1_2
                // Nothing happens when the value equals holder.a. Otherwise the update is posted
                // through qj.t_2.w, and holder.c, when present, is passed to s on its a.
                if (value != holder.a) {
                    qj.t_2.w(holder.b, a0.s1_2(17, value))
                    val scope = holder.c
                    if (scope != null) {
                        scope.a?.s(scope, null)
                    }
                }
                Unit
            }
            18 -> {
                // Alternative names per element, rejecting duplicates
                val descriptor = first as bl.g_2
                val json = second as el.c_2
                val map = LinkedHashMap<String, Int>()
                // Any repeated name throws, whether it comes from another element or from the same
                // element's list. Each name maps to the index of the element that declared it.
                fl.r_2.o(descriptor, json)
                val count = descriptor.f()
                for (index in 0 until count) {
                    val annotations = descriptor.h(index) as Iterable<*>
                    val candidates = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is el.v_2) {
                            candidates.add(annotation)
                        }
                    }
                    // Names are taken only when the element carries exactly one el.v_2 annotation.
                    // With zero, or with two or more, the element contributes nothing.
                    val jsonNames = (if (candidates.size == 1) candidates[0] else null) as el.v_2?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // The error message says "enum value" when descriptor.e() equals
                            // bl.l.b, and "property" otherwise.
                            val entryKind = if (descriptor.e() == bl.l.b) "enum value" else "property"
                            if (map.containsKey(name)) {
                                throw fl.q_2(
                                    "The suggested name '" + name + "' for " + entryKind + " " + descriptor.g(index) +
                                        " is already one of the names for " + entryKind + " " +
                                        descriptor.g(map.getValue(name)) + " in " + descriptor,
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                // A map that ends up empty is replaced by emptyMap instead of returning the empty
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            19 -> {
                val viewModel = first as AudioDetailViewModel2
                (second as MutableState<Boolean>).value = true
                // The status is set to LOADING before the load coroutine is launched, so observers
                // see the loading state first.
                viewModel.status.j(LoadState.LOADING)
                viewModel.viewModelScope.launch(viewModel.dispatcher) { LoadAudioByIdCoroutine(viewModel).run() }
                Unit
            }
            20 -> {
                val scope = first as CoroutineScope
                scope.launch(block = g1.r_2(second as f1.m8_2, null, 0))
                true
            }
            21 -> {
                val viewModel = first as SnippetViewModel
                val snippet = second as Snippet
                viewModel.viewModelScope.launch(viewModel.dispatcher) { SnippetCatalogLoader(snippet, viewModel)() }
                Unit
            }
            22 -> {
                val snippet = first as Snippet
                val pagerState = second as m0.c_2
                // The pager's current page must be a valid index into the snippet's audios. The
                // result is null when the album or its thumbnail is missing.
                val album = snippet.audios[pagerState.k()].album
                album?.thumb?.photo_300
            }
            23 -> {
                // Walk the occupied slots of the set and record each element
                val set = first as x.h0_2
                val composition = second as j1.x_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // Metadata is read in 64-bit groups of eight one-byte slots, and a whole group is
                // skipped when the mask test finds no occupied byte.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last scans 8 bytes. At i == lastIndex, the
                            // value ~(0) is negative, its shifted sign bit is 1, and only 7 bytes
                            // are scanned before the loop stops.
                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until bitCount) {
                                // A byte below 128 marks an occupied slot, whose element sits at
                                // index i * 8 + j. Shifting moves the next slot's byte into the
                                // low position.
                                if ((slot and 0xffL) < 128L) {
                                    composition.A(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            if (bitCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            24 -> {
                // Start the Play services code scanner
                val context = first as Context
                val viewModel = second as LoginViewModel
                // Sets the client type to "official" before the scanner starts.
                AppContext.setClientType("official")
                val options = gh.a_2()
                val scanner = hh.c_2(context, options)
                val scannerContext = scanner.a
                val task: se.k_2
                // When md.f_2.a reports a value below this threshold, an error with code 207 is
                // recorded through scanner.b and the task fails at once with the upgrade message.
                if (md.f_2.a(scannerContext) < 221500000) {
                    scanner.b(207, SystemClock.elapsedRealtime(), System.currentTimeMillis())
                    task = ke.i_2.e(
                        zg.a_2(
                            "Code scanner module is not supported on current Google Play Services version, please upgrade.",
                            207,
                        ),
                    )
                } else {
                    val apiClient = ud.g_2(scannerContext, ud.g_2.k, nd.b_2.a, nd.e_2.c)
                    val apis = arrayOf<nd.j_2>(hh.b_2.a)
                    qd.w_2.h(apis[0], "Requested API must not be null.")
                    val request = ud.a_2.a(Arrays.asList(*apis), false)
                    val availabilityTask: se.k_2
                    // An empty API list yields an already-completed availability task. Otherwise
                    // an availability call is built and issued through apiClient.b.
                    if (request.b.isEmpty()) {
                        availabilityTask = ke.i_2.f(td.a_2(true, 0))
                    } else {
                        val builder = af.h_2.b()
                        builder.f = arrayOf<md.d_2>(fe.b_2.c)
                        builder.c = 27301
                        builder.d = false
                        builder.e = pn.h_2(apiClient, request)
                        availabilityTask = apiClient.b(0, builder.a())
                    }
                    val continuation = jb.p_2(26, scanner)
                    val executor: ra.b_2 = se.i_2.a
                    task = se.k_2()
                    // The scanner continuation is chained onto the availability task and completes
                    // task, so scanning starts only after availability resolves.
                    availabilityTask.b.j(se.j_2(executor, continuation, task, 6))
                    availabilityTask.n()
                }
                // Success results go to the login view model through ScanResultLambda, and ha.n_2
                // for the same context is attached through task.h.
                task.b(se.i_2.a, ScanSuccessListener(0, ScanResultLambda(viewModel, 1)))
                task.h(ha.n_2(context))
                Unit
            }
            25 -> {
                (first as f.i_2).a(Intent(second as Context, WebLoginActivity::class.java))
                Unit
            }
            26 -> {
                // Builds and returns an l0.q0_2 from the captured values, with an empty map.
                l0.q0_2(first as t1.e_2, emptyMap(), second as t1.b_2)
            }
            27 -> {
                val contentState = first as j1.e0_2
                val pagerState = second as m0.a0_2
                val content = contentState.value as m0.p_2
                val range = (pagerState.d.g as l0.f0_2).value as jk.h_2
                val keyIndexMap = b1.l(range, content)
                // Rebuilds the key-to-index map from the pager's current range and content, then
                // returns an m0.q_2 built from all three.
                m0.q_2(pagerState, content, keyIndexMap)
            }
            28 -> {
                val value = first as l3.x_2
                val state = second as MutableState<l3.x_2>
                // The state is assigned only when the b fields differ according to g3.l0_2.b or
                // the c fields differ, so an equal value is never written.
                if (!g3.l0_2.b(value.b, state.value.b) || value.c != state.value.c) {
                    state.value = value
                }
                Unit
            }
            else -> {
                val substitution = first as q0.o1_2?
                var text = second as g3.g_2?
                if (substitution != null) {
                    val transforms = substitution.c
                    val result: g3.g_2?
                    if (transforms.isEmpty()) {
                        // Without transforms the stored value is reused as is. Otherwise each
                        // transform runs in list order on a builder seeded with that value.
                        result = substitution.b
                    } else {
                        val builder = q0.v0_2(substitution.b)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as Function1<q0.v0_2, *>).invoke(builder)
                        }
                        result = builder.b
                    }
                    // The result is written back into the substitution. The captured text is
                    // returned whenever the substitution is absent or its result is null.
                    substitution.b = result
                    if (result != null) {
                        text = result
                    }
                }
                text
            }
        }
    }
}
