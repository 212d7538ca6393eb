/*
 * Dispatches two-argument callbacks through one function object whose integer tag picks one of 29
 * numbered branches or a fallback for every other tag. Each branch casts the stored body and the
 * two arguments to the types it expects, then does its own job. Those jobs include rendering UI
 * content, ordering points or list items, computing bottom-sheet anchors, finding delimiters in
 * text and forwarding changed-value sets. The tag and body are fixed at construction and read on
 * every call, and branches share no other state. An instance can be invoked any number of times,
 * but each call must pass arguments of the types its tag expects.
 */
package app.dispatch

import android.content.Context
import android.graphics.RectF


import com.google.android.gms.internal.ads.k8_2

import app.util.c6_2
import app.util.d6_2
import app.util.n3_2

import app.util2.e8_2

import j1.*

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.AudioCatalogFragment
import ru.torsalia.garraro.ComposeAudiosFragment
import ru.torsalia.garraro.HomeFragment
import ru.torsalia.garraro.PlayerFragment
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.AppDatabase
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Holds a branch selector and an untyped payload and exposes them as a (Any?, Any?) -> Any?
 * function. Because every branch casts with `as`, a body or argument of the wrong type for the tag
 * throws ClassCastException at call time, not at construction.
 */
class TaggedInvokeLambda(
    @JvmField val tag: Int,
    @JvmField val body: Any
) : (Any?, Any?) -> Any? {

    /**
     * Takes its arguments in the order (body, flags, tag) and forwards only tag and body, so flags
     * never affects behaviour.
     */
    constructor(body: Any, flags: Int, tag: Int) : this(tag, body)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val content = body as ComposeContent
                val composer = p1 as j1.r_2
                // Hands the composer to the stored content along with j1.b_2.C(1), the same extra
                // argument that tags 3, 4, 7, 11, 22 and 24 pass.
                content.content(j1.b_2.C(1), composer)
                return Unit
            }
            1 -> {
                val manager = body as b1.t1_2
                val menuScope = p1 as s0.a_2
                val context = p2 as Context
                val textAndLayout = manager.e()
                // When manager.e() returns null, both text and layout are null, and the menu is
                // built without them.
                val text = if (textAndLayout != null) textAndLayout.first as g3.g_2? else null
                val layout = if (textAndLayout != null) textAndLayout.second as g3.l0_2? else null
                // The menu receives a TaggedCallback with tag 11 that captures the same manager
                // and context, so later menu actions reach the same objects.
                b1.c0_2.a(menuScope, context, false, text, layout, manager.w, TaggedCallback(11, manager, context))
                return Unit
            }
            2 -> {
                val coordinates = body as t2.y_2
                val first = p1 as b1.r_2
                val second = p2 as b1.r_2
                val firstCoordinates = first.c()
                val secondCoordinates = second.c()
                // When an item has no coordinates, its offset falls back to 0L, which unpacks to x
                // = 0 and y = 0, so that item sorts as if it sat at the origin.
                val firstOffset = if (firstCoordinates != null) coordinates.D(firstCoordinates, 0L) else 0L
                val secondOffset = if (secondCoordinates != null) coordinates.D(secondCoordinates, 0L) else 0L
                // Each offset packs two floats in one Long: the high 32 bits hold x and the low 32
                // bits hold y, as raw float bits.
                val firstY = Float.fromBits((firstOffset and 0xffffffffL).toInt())
                val secondY = Float.fromBits((secondOffset and 0xffffffffL).toInt())
                // Same row: order by x, otherwise by y
                return if (firstY == secondY) {
                    // Example: offsets (x=30, y=10) and (x=5, y=10) share a row, so x decides and
                    // compareValues(30, 5) returns a positive value, putting the second item
                    // first.
                    compareValues(
                        Float.fromBits((firstOffset shr 32).toInt()),
                        Float.fromBits((secondOffset shr 32).toInt())
                    )
                } else {
                    compareValues(firstY, secondY)
                }
            }
            3 -> {
                val viewModel = body as pq.b1_2
                val composer = p1 as j1.r_2
                // The composer is passed to bq.e_2.h along with the view model taken from body.
                bq.e_2.h(viewModel, composer, j1.b_2.C(1))
                return Unit
            }
            4 -> {
                val viewModel = body as pq.g1_2
                val composer = p1 as j1.r_2
                dq.c_2.a(viewModel, composer, j1.b_2.C(1))
                return Unit
            }
            5 -> {
                val dragAmount = body as kotlin.jvm.internal.Ref.FloatRef
                val change = p1 as p2.u_2
                val amount = p2 as Float
                // change.a() runs before the amount is stored. Each call overwrites the shared
                // FloatRef, so whoever holds that ref sees only the most recent amount.
                change.a()
                dragAmount.element = amount
                return Unit
            }
            6 -> {
                val state = body as e0.w1_2
                val x = p1 as Float
                val y = p2 as Float
                pk.a0_2.y(state.p0(), null, null, e0.v1_2(state, x, y, null), 3)
                // Returns true on every call, whatever x and y are.
                return true
            }
            7 -> {
                val content = body as n3_2
                val composer = p1 as j1.r_2
                content.a(j1.b_2.C(1), composer)
                return Unit
            }
            8 -> {
                val sheetState = body as c6_2
                val layoutSize = p1 as s3.l
                // p2 is unwrapped to its field a, and constraintsMaxHeight reads the maximum
                // height from it. The result becomes the Hidden anchor's offset.
                val maxHeight = constraintsMaxHeight((p2 as s3.a_2).a).toFloat()
                val anchors = LinkedHashMap<d6_2, Float>()
                var target = d6_2.Hidden
                anchors[target] = maxHeight
                // The low 32 bits of layoutSize.a hold the sheet height. Example: maxHeight 1000
                // and height 600 give 600 > 500, so PartiallyExpanded sits at 500.
                if ((layoutSize.a and 0xffffffffL).toInt() > maxHeight / 2) {
                    anchors[d6_2.PartiallyExpanded] = maxHeight / 2.0f
                }
                val sheetHeight = (layoutSize.a and 0xffffffffL).toInt()
                // Continuing the example, height 600 puts Expanded at 400. A height of 300 skips
                // PartiallyExpanded and puts Expanded at 700. A height above maxHeight is clamped
                // to 0, and a height of 0 leaves Hidden as the only anchor.
                if (sheetHeight != 0) {
                    anchors[d6_2.Expanded] = Math.max(0.0f, maxHeight - sheetHeight)
                }
                val draggableAnchors = g1.e0_2(anchors)
                // Keeps the current value if it is still an anchor, otherwise falls back
                when (((sheetState.c.i as j1.e0_2).value as d6_2).ordinal) {
                    // Ordinal 0 keeps the target at Hidden, which is always present.
                    0 -> {
                    }
                    // Ordinal 1 moves to Expanded only if that anchor exists, otherwise the target
                    // stays Hidden.
                    1 -> {
                        if (anchors.containsKey(d6_2.Expanded)) {
                            target = d6_2.Expanded
                        }
                    }
                    // Ordinal 2 prefers PartiallyExpanded, falls back to Expanded, and stays
                    // Hidden when neither was added. Any other ordinal throws b3.e_2.
                    2 -> {
                        if (anchors.containsKey(d6_2.PartiallyExpanded)) {
                            target = d6_2.PartiallyExpanded
                        } else if (anchors.containsKey(d6_2.Expanded)) {
                            target = d6_2.Expanded
                        }
                    }
                    else -> throw b3.e_2()
                }
                // Returns the anchors wrapped by g1.e0_2 together with the chosen target, so the
                // caller gets both in one value.
                return Pair(draggableAnchors, target)
            }
            9 -> {
                val comparator = body as ej.a_2
                val rect1 = d2.n0_2.B(p1 as RectF)
                val rect2 = d2.n0_2.B(p2 as RectF)
                // When comparator.b is 3 the result comes from rect1.g(rect2). Every other value
                // of b uses the point test below.
                return when (comparator.b) {
                    3 -> rect1.g(rect2)
                    else -> {
                        val packed = rect1.b()
                        val cx = Float.fromBits((packed shr 32).toInt())
                        val cy = Float.fromBits((packed and 0xffffffffL).toInt())
                        // The point test is half-open: cx equal to rect2.c or cy equal to rect2.d
                        // counts as outside. The non-short-circuit `and` evaluates all four
                        // comparisons.
                        val afterLeft = cx >= rect2.a
                        (cx < rect2.c) and afterLeft and (cy >= rect2.b) and (cy < rect2.d)
                    }
                }
            }
            10 -> {
                val navController = body as p8.f0_2
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                // The two arguments come from the changed flags. Example: changed = 2 gives N(0,
                // false), and changed = 3 gives N(1, true). When N returns false, only
                // composer.Q() runs.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val title = ke.z_2.b(R.string.item_snippets, composer)
                    val controllerChanged = composer.h(navController)
                    var navBack = composer.K()
                    // A new navigateUp reference is created and stored with h0 only when the
                    // controller changed or K() returned j1.m_2.a. Otherwise the previously stored
                    // value is reused as navBack.
                    if (controllerChanged || navBack === j1.m_2.a) {
                        val reference: () -> Unit = navController::navigateUp
                        composer.h0(reference)
                        navBack = reference
                    }
                    sp.a_2.f(title, null, navBack as () -> Unit, null, null, false, 0, 0L, 0L, null, composer, 0, 1018)
                } else {
                    composer.Q()
                }
                return Unit
            }
            11 -> {
                val viewModel = body as pq.c2_2
                val composer = p1 as j1.r_2
                hq.h_2.c(viewModel, composer, j1.b_2.C(1))
                return Unit
            }
            12 -> {
                val alignment = body as w1.i_2
                val size = p1 as s3.l
                // The high 32 bits are always 0, so only the alignment result for the height lands
                // in the low 32 bits. Example: a result of 50 packs to 50L.
                val offset = (0L shl 32) or (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return s3.j_2(offset)
            }
            13 -> {
                val alignment = body as w1.j_2
                val size = p1 as s3.l
                val layoutDirection = p2 as s3.m_2
                // Unlike tag 12, the whole packed size and the layout direction go to the
                // alignment, so both axes can be offset.
                val offset = alignment.a(0L, size.a, layoutDirection)
                return s3.j_2(offset)
            }
            14 -> {
                val state = body as k8_2
                // The three type checks are independent `if`s, so a value matching several of
                // these types runs every matching branch in this order.
                if (p2 is j1.i_2) {
                    var scopes = state.h as x.h0_2?
                    if (scopes == null) {
                        // The collection in state.h is created on first use and stored back, so
                        // later calls add to the same instance.
                        scopes = x.h0_2()
                        state.h = scopes
                    }
                    scopes.j(p2)
                    (state.f as l1.e_2).b(p2)
                }
                if (p2 is j1.y1_2) {
                    state.e(p2)
                }
                if (p2 is j1.r1_2) {
                    p2.d()
                }
                return Unit
            }
            15 -> {
                val recomposer = body as j1.w1_2
                val modified = p1 as Set<*>
                var continuation: Any? = null
                // The pending set and the state check are read under recomposer.b's lock, and
                // nothing is added unless the state compares at or above Idle.
                synchronized(recomposer.b) {
                    // The enum comparison uses declaration order, so states declared before Idle
                    // skip the whole block and leave continuation null.
                    if ((recomposer.t.value as j1.s1_2) >= j1.s1_2.Idle) {
                        val pending = recomposer.g
                        if (modified is l1.h_2<*>) {
                            // Walks the occupied slots of the scatter set's metadata
                            val elements = modified.b.b
                            val metadata = modified.b.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Metadata is read one Long at a time, covering eight slot
                                    // bytes. A group whose masked value equals the constant is
                                    // skipped whole, without looking at its bytes.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Example: for every group before lastIndex, i - lastIndex
                                        // is negative, its inv() is non-negative and the shift
                                        // gives 0, so count is 8. At i == lastIndex the shift
                                        // gives 1, so the last group scans 7 slots.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only a slot byte below 128, with its high bit clear,
                                            // is read as occupied.
                                            if ((slot and 0xffL) < 128L) {
                                                // Group i and slot j map to element index i * 8 + j.
                                                // Example: i = 2 and j = 3 read elements[19].
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are not u1.z_2 are always added. A
                                                // u1.z_2 element is added only when g(1) returns
                                                // true.
                                                if (element !is u1.z_2 || element.g(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            // Shifting right by eight bits brings the next slot's
                                            // byte into the low position for the next pass.
                                            slot = slot shr 8
                                        }
                                        // A group that scanned fewer than eight slots was the last
                                        // one, so the walk ends.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in modified) {
                                if (element is u1.z_2 && !element.g(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // The continuation is taken inside the lock, but only when the state check
                        // passed.
                        continuation = recomposer.B()
                    }
                }
                val resumed = continuation
                // The continuation is resumed after the synchronized block ends, so the lock is
                // already released when it runs.
                if (resumed != null) {
                    (resumed as pk.k_2<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            16 -> {
                val channel: rk.u_2<Set<*>> = body as rk.u_2<Set<*>>
                val values = p1 as Set<*>
                if (values is l1.h_2<*>) {
                    // Walks the occupied slots of the scatter set's metadata
                    val elements = values.b.b
                    val metadata = values.b.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The first element that is not a u1.z_2, or that returns
                                        // true from g(4), sends the whole set once and ends the
                                        // call. Later elements are not examined.
                                        if (element !is u1.z_2 || element.g(4)) {
                                            channel.k(values)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // This path is for sets of any other type and applies the same rule. An empty set
                // sends nothing.
                if (values.any { it !is u1.z_2 || it.g(4) }) {
                    channel.k(values)
                }
                return Unit
            }
            17 -> {
                val config = body as kp.d_2
                val iconSize = config.f
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                // The whole column is built only when N returns true, using the same flag test as
                // tag 10.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = w1.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c,
                        0.0f, 8.0f, 1
                    )
                    val alignment = w1.c_2.o
                    val measurePolicy = i0.o_2.a(i0.h_2.f, alignment, composer, 54)
                    val keyHash = composer.T
                    // The 64-bit key is folded into an Int. Example: a key of 0x0000000100000002
                    // xors with 1 to give 0x0000000100000003, and toInt() keeps 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = w1.a_2.c(composer, columnModifier)
                    val factory = v2.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(v2.j_2.f, composer, measurePolicy)
                    j1.b_2.z(v2.j_2.e, composer, localMap)
                    val setHash = v2.j_2.g
                    // The hash is written only while S is true or when K() holds a different
                    // value, so an unchanged hash is not written again.
                    if (composer.S || composer.K() != hash) {
                        w2.w_2.p(hash, composer, hash, setHash)
                    }
                    j1.b_2.z(v2.j_2.d, composer, materialized)
                    var arrowUp = ke.q0_2.a
                    // The icon is built from path nodes the first time only and kept in ke.q0_2.a,
                    // so later calls reuse the same object.
                    if (arrowUp == null) {
                        val builder = j2.e_2(
                            "Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96
                        )
                        val fill = d2.u0_2(d2.u_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(j2.o_2(7.41f, 15.41f))
                        nodes.add(j2.n_2(12.0f, 10.83f))
                        nodes.add(j2.v_2(4.59f, 4.58f))
                        nodes.add(j2.n_2(18.0f, 14.0f))
                        nodes.add(j2.v_2(-6.0f, -6.0f))
                        nodes.add(j2.v_2(-6.0f, 6.0f))
                        nodes.add(j2.k_2.c)
                        j2.e_2.a(builder, nodes, fill)
                        arrowUp = builder.b()
                        ke.q0_2.a = arrowUp
                    }
                    val colorScheme = f1.p0_2.a
                    // The tint is read from the same color-scheme lookup each time, here taking
                    // field s. The down arrow reads it again in the same way.
                    val upTint = (composer.j(colorScheme) as f1.o0_2).s
                    val spacing = config.e
                    f1.k2_2.b(
                        arrowUp,
                        "\u041f\u0440\u043e\u043a\u0440\u0443\u0442\u0438\u0442\u044c \u0432\u0432\u0435\u0440\u0445",
                        androidx.compose.foundation.layout.c_2.i(modifier, iconSize), upTint, composer, 48, 0
                    )
                    val trackModifier = androidx.compose.foundation.layout.c_2.m(modifier, spacing)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The track between the two arrows takes weight 1 and the spacing width. Its
                    // background is the scheme color a at 0.6 alpha, and its shape uses a corner
                    // radius of half the spacing.
                    i0.l.a(
                        androidx.compose.foundation.a_2.b(
                            fk.a_2.b(trackModifier.l(LayoutWeightElement(1.0f, true)), p0.h_2.b(spacing / 2)),
                            d2.u_2.b(0.6f, (composer.j(colorScheme) as f1.o0_2).a),
                            d2.n0_2.a
                        ),
                        composer, 0
                    )
                    var arrowDown = ke.p0_2.a
                    // Works the same way as the up arrow, caching in ke.p0_2.a.
                    if (arrowDown == null) {
                        val builder = j2.e_2(
                            "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96
                        )
                        val fill = d2.u0_2(d2.u_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(j2.o_2(7.41f, 8.59f))
                        nodes.add(j2.n_2(12.0f, 13.17f))
                        nodes.add(j2.v_2(4.59f, -4.58f))
                        nodes.add(j2.n_2(18.0f, 10.0f))
                        nodes.add(j2.v_2(-6.0f, 6.0f))
                        nodes.add(j2.v_2(-6.0f, -6.0f))
                        nodes.add(j2.v_2(1.41f, -1.41f))
                        nodes.add(j2.k_2.c)
                        j2.e_2.a(builder, nodes, fill)
                        arrowDown = builder.b()
                        ke.p0_2.a = arrowDown
                    }
                    val downTint = (composer.j(colorScheme) as f1.o0_2).s
                    f1.k2_2.b(
                        arrowDown,
                        "\u041f\u0440\u043e\u043a\u0440\u0443\u0442\u0438\u0442\u044c \u0432\u043d\u0438\u0437",
                        androidx.compose.foundation.layout.c_2.i(modifier, iconSize), downTint, composer, 48, 0
                    )
                    // Reached only after a0, the node setup and both icons, at the end of the N
                    // branch.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            18 -> {
                val list = body as u1.p_2<String>
                val index = p1 as Int
                val value = p2 as String
                list.set(index, value)
                return Unit
            }
            19 -> {
                val delimiters = body as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // Every delimiter here is one char, so a match always has length 1. Example:
                // delimiters [',', ';'] in "a;b" from index 0 give (1, 1). No match gives null.
                return if (index >= 0) Pair(index, 1) else null
            }
            20 -> {
                val delimiters = body as List<String>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                var found: Pair<Int, String>? = null
                // A single delimiter uses plain indexOf. An empty list goes through the
                // multi-delimiter path, finds nothing and returns null.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    if (index >= 0) {
                        found = Pair(index, delimiter)
                    }
                } else {
                    // The scan starts at startIndex, clamped at 0, and runs through
                    // sequence.length inclusive, so a zero-length delimiter can match even at the
                    // end.
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (index in indices) {
                            // At each index the first delimiter in list order wins. Example: with
                            // ["ab", "abc"] and text "abc", the result is (0, 2), not (0, 3).
                            val matching = delimiters.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (matching != null) {
                                found = Pair(index, matching)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val matching = delimiters.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (matching != null) {
                                found = Pair(index, matching)
                                break
                            }
                        }
                    }
                }
                // The caller gets the match position and the delimiter length, not the delimiter
                // text.
                return if (found != null) Pair(found.first, found.second.length) else null
            }
            21 -> {
                val registrar = body as b1.a2_2
                val selectableId = p2 as Long
                // p1 is not read. The id comes back boxed when b1.b2_2.a accepts it, otherwise
                // null.
                return if (b1.b2_2.a(registrar, selectableId)) selectableId else null
            }
            22 -> {
                val selection = body as b1.t2_2
                val composer = p1 as j1.r_2
                q0.n0_2.i(selection, composer, j1.b_2.C(1))
                return Unit
            }
            23 -> {
                val outer = body as q0.y0_2
                // Only field a of p2 is passed on, and p1 is ignored.
                outer.e((p2 as c2.b_2).a)
                return Unit
            }
            24 -> {
                val outer = body as q0.o1_2
                val composer = p1 as j1.r_2
                outer.a(j1.b_2.C(1), composer)
                return Unit
            }
            25 -> {
                val fragment = body as AudioCatalogFragment
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    ke.v_2.a(fragment.catalogViewModel.value as pq.g_2, null, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            26 -> {
                val adapter = body as sn.k_2
                val first = p1 as ho.c_2
                val second = p2 as ho.c_2
                val containsFirst = adapter.p.contains(first.id().toLong())
                // The arguments are swapped so that ids contained in adapter.p sort first.
                // Example: first contained and second not gives compareValues(false, true) = -1.
                return compareValues(adapter.p.contains(second.id().toLong()), containsFirst)
            }
            27 -> {
                val fragment = body as ComposeAudiosFragment
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val audiosViewModel = fragment.audiosViewModel.value as pq.j_2
                    val playbackViewModel = fragment.playbackViewModel.value as pq.m1_2
                    // fragment.userId() is called twice, once for the owner id and once for the
                    // lookup.
                    val ownerId = fragment.userId()
                    val database: AppDatabase = AppContext.database
                    val userDao = database.userDao()
                    val userId = fragment.userId()
                    // The result of the lookup is cast to a nullable UserEntity. Calling
                    // toString() on a null receiver yields the string "null".
                    val user = ke.i0_2.d(userDao.a, true, false, k0.n_2(userId, 11)) as UserEntity?
                    up.o_2.b(
                        audiosViewModel,
                        playbackViewModel,
                        ownerId,
                        user.toString(),
                        null,
                        composer,
                        0,
                        16
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            28 -> {
                val fragment = body as HomeFragment
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    e8_2.a(
                        fragment.audiosViewModel.value as pq.j_2,
                        fragment.playbackViewModel.value as pq.m1_2,
                        fragment.homeViewModel.value as pq.t1_2,
                        composer,
                        0
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                // Every tag other than 0 through 28 lands here and expects a PlayerFragment body.
                val fragment = body as PlayerFragment
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // A null player state still opens a group with W, but emits nothing inside it.
                    if ((fragment.playerState.value as j8.z_2?) == null) {
                        composer.W(983277868)
                    } else {
                        composer.W(983277869)
                        bq.e_2.i(
                            fragment.playerViewModel.value as pq.s0_2,
                            fragment.queueViewModel.value as pq.b1_2,
                            composer,
                            0
                        )
                    }
                    // Both W branches are followed by p(false), so each call that passes N makes
                    // one W and one p call.
                    composer.p(false)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
