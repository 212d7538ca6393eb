/*
 * Adapts many unrelated composable calls, gesture handlers and a layout measurement to a single
 * two-argument function type, choosing the behaviour by the integer kind. Three captured values
 * are stored once at construction and cast on each invoke to the types the selected branch needs.
 * The per-call arguments p1 and p2 vary by kind: most kinds take a composer and an Int, kind 3
 * takes a pointer change and a drag amount, kind 4 takes two Floats, and kind 7 takes a measure
 * scope and constraints. The secondary constructors reorder their parameters into the primary one,
 * and the ones for kinds 2 and 9 fix the kind themselves. A kind whose stored values do not fit
 * its branch's casts fails with ClassCastException when invoked.
 */
package app.ui.wrappers

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.auth.AuthScreens
import app.coroutines.t2_2
import app.ui.dialogs.AppDialogsKt
import app.ui.dialogs.PlaylistDialogsKt
import e0.b2_2
import e0.d2_2
import app.util.c6_2
import app.util.i7_2
import app.util.j7_2
import app.util.n7_2
import app.util.o7_2
import app.util.p6
import i0.c1
import j1.e1_2
import j1.q2_2
import j1.z0_2
import kotlin.jvm.internal.Ref
import p2.u_2
import app.player.PlayerComposablesKt
import player.PresetClickLambda
import ui.playlist.PlaylistComposables
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import screens.AudioScreens
import app.util2.ComposeItems
import screens.DragUtils
import screens.PlaylistScreenHolder
import app.util2.Screens
import screens.ScreensHolder
import story.StoryScreens
import t2.p1_2
import verification.VerificationScreens
import app.viewmodel.AudioDetailViewModel2
import app.viewmodel.AudioListViewModel
import app.viewmodel.EventViewModel
import viewmodel.LibraryViewModel
import app.viewmodel.LoadState
import app.viewmodel.PlaylistsViewModel
import viewmodel.SongViewModelHolder

/**
 * Holds the three captured values and the branch selector. Nothing here checks at construction
 * that the value types fit the chosen kind.
 */
class ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The leading Int is discarded; only kind and the three values reach the primary constructor.
     */
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?, third: Any?) : this(first, second, third, kind)

    /**
     * Always yields kind 2, whose branch reads first as a Function1, second as a w1.r_2 and third
     * as a Function0; the trailing Int is discarded.
     */
    constructor(third: Function0<*>, first: Function1<*, *>, second: w1.r_2, ignored: Int) : this(first, second, third, 2)

    /**
     * Always yields kind 9, matching that branch's casts of first to EventViewModel, second to
     * z0_2 and third to a Function0.
     */
    constructor(third: Function0<*>, first: EventViewModel, second: z0_2) : this(first, second, third, 9)

    // Note the swapped order: the second argument is stored as third and vice versa.
    constructor(first: Any?, third: Any?, second: Any?, ignored: Int, kind: Int, flag: Boolean) : this(first, second, third, kind)

    /**
     * Returns Unit for every kind except 7, which returns whatever scope.F yields. The casts
     * inside each branch, not the declared Any? types, decide which p1 and p2 values are accepted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val listState = first as c6_2
                val audioId = second as pk.y_2
                val model = third as Function0<Unit>
                val composer = p1 as j1.r_2
                // The cast only checks that p2 is an Int; its value is dropped and the fixed
                // j1.b_2.C(1) is passed instead, as in the other forwarding branches.
                p2 as Int
                uploadHelper(listState, audioId, model, composer, j1.b_2.C(1))
                Unit
            }
            1 -> {
                val listState = first as e1_2
                val item = second as z0_2
                val customAudios = third as List<*>
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                // With changed = 2 the arguments are 0 and false; with changed = 3 they are 1 and
                // true. When N returns false, the whole layout is skipped and only composer.Q()
                // runs.
                if (composer.N(changed and 1, changed and 3 != 2)) {
                    val horizontalAlignment = w1.c_2.o
                    val columnArrangement = i0.h_2.g(24f)
                    val modifier = w1.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val columnPolicy = i0.o_2.a(columnArrangement, horizontalAlignment, composer, 54)
                    val keyHash = composer.T
                    // If T holds a Long, this XORs its upper 32 bits into the lower ones before
                    // truncating, so 0x1_0000_0002 becomes 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val columnMaterialized = w1.a_2.c(composer, columnModifier)
                    val factory = v2.j_2.b
                    // Emit the column node
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    j1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = v2.j_2.e
                    j1.b_2.z(setLocalMap, composer, localMap)
                    val setHash = v2.j_2.g
                    // The hash is handed to w2.w_2.p only when S is true or K() returns something
                    // other than hash, so an equal value is not set again.
                    if (composer.S || composer.K() != hash) {
                        w2.w_2.p(hash, composer, hash, setHash)
                    }
                    val setModifier = v2.j_2.d
                    j1.b_2.z(setModifier, composer, columnMaterialized)
                    val value = listState.i()
                    // onValueChange and onToggle are built only when K() yields the sentinel
                    // j1.m_2.a. Nothing else rebuilds them, unlike the preset callbacks below,
                    // which are also rebuilt when d(preset) reports a change.
                    var onValueChange = composer.K()
                    val empty = j1.m_2.a
                    if (onValueChange === empty) {
                        onValueChange = a0.p0_2(13, listState, item)
                        composer.h0(onValueChange)
                    }
                    var onToggle = composer.K()
                    if (onToggle === empty) {
                        onToggle = StateLambda(item, 11)
                        composer.h0(onToggle)
                    }
                    PlayerComposablesKt.ValuePicker(
                        value,
                        onValueChange as Function1<Any?, Unit>,
                        onToggle as Function0<Unit>,
                        item.getValue() as Boolean,
                        androidx.compose.foundation.layout.c_2.i(modifier, 240f),
                        composer,
                        25008
                    )
                    // A second container below the picker is built with the same a0, k or k0, z,
                    // hash and modifier sequence as the column. Each of its buttons gets
                    // LayoutWeightElement(1.0f, true).
                    val rowArrangement = i0.h_2.g(8f)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = c1.a(rowArrangement, w1.c_2.k, composer, 6)
                    val rowKeyHash = composer.T
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = w1.a_2.c(composer, rowModifier)
                    // Emit the row node
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(setMeasurePolicy, composer, rowPolicy)
                    j1.b_2.z(setLocalMap, composer, rowLocalMap)
                    if (composer.S || composer.K() != rowHash) {
                        w2.w_2.p(rowHash, composer, rowHash, setHash)
                    }
                    j1.b_2.z(setModifier, composer, rowMaterialized)
                    // W(-923679116) before the loop pairs with p(false) after it. The loop runs
                    // once per element of qj.o_2.Y(customAudios, 4), and each element must be a
                    // Number.
                    composer.W(-923679116)
                    for (number in qj.o_2.Y(customAudios as Iterable<*>, 4) as List<Number>) {
                        val preset = number.toInt()
                        // A preset is marked only when it equals listState.i() and item holds
                        // false. With i() = 3, preset 3 is selected while item is false, and no
                        // preset is selected once item is true.
                        val selected = listState.i() == preset && !(item.getValue() as Boolean)
                        val presetChanged = composer.d(preset)
                        var onClick = composer.K()
                        if (presetChanged || onClick === empty) {
                            onClick = PresetClickLambda(listState, preset, item, 0)
                            composer.h0(onClick)
                        }
                        // Guards the weight given to LayoutWeightElement; with the constant 1.0f
                        // the condition is false and j0.a_2.a is never reached.
                        if (!(1.0f > 0.0)) {
                            j0.a_2.a("invalid weight; must be greater than zero")
                        }
                        PlayerComposablesKt.PresetButton(preset, selected, onClick as Function0<Unit>, LayoutWeightElement(1.0f, true), composer, 0)
                    }
                    composer.p(false)
                    // These two p(true) calls match in number the a0() calls made for the column
                    // and the row.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            // Forwards third, first and second in that order with mask C(55); this is the branch
            // the Function0, Function1 and w1.r_2 constructor targets.
            2 -> {
                val onDismiss = third as Function0<Unit>
                val onSleepScreenOff = first as Function1<Any?, Unit>
                val modifier = second as w1.r_2
                val composer = p1 as j1.r_2
                p2 as Int
                PlayerComposablesKt.SleepTimerDialog(onDismiss, onSleepScreenOff, modifier, composer, j1.b_2.C(55))
                Unit
            }
            3 -> {
                val dragState = first as e0.j0_2
                val previousPosition = second as Ref.LongRef
                val target = third as q2.d_2
                val change = p1 as u_2
                val dragAmount = p2 as c2.b_2
                // previousPosition is a shared Ref, so each call compares this position with the
                // one stored by the previous call. dragState.y moves by their difference only when
                // b reports them unequal, and the stored position is replaced either way.
                val position = v2.f_2.w(dragState).v(0L)
                if (!c2.b_2.b(position, previousPosition.element)) {
                    val delta = c2.b_2.e(position, previousPosition.element)
                    dragState.y = c2.b_2.f(dragState.y, delta)
                }
                previousPosition.element = position
                // handleDrag receives y already adjusted for any movement measured above.
                DragUtils.handleDrag(target, change, dragState.y)
                val channel = dragState.v
                // When dragState.v is null, the drag amount is not forwarded anywhere.
                if (channel != null) {
                    channel.k(e0.o_2(dragAmount.a))
                }
                Unit
            }
            4 -> {
                val consumed = first as Ref.FloatRef
                val scrollScope = second as d2_2
                val scrollState = third as b2_2
                val value = p1 as Float
                // The second Float is type-checked and ignored.
                p2 as Float
                // consumed accumulates what earlier calls applied, so only the remainder is passed
                // on: with consumed 10 and value 25, the value 15 goes through d and then h.
                // Whatever comes back through g and d is added to consumed, so the next call does
                // not reapply it.
                val delta = scrollScope.h(scrollScope.d(value - consumed.element))
                val logic = scrollState.a
                val consumedDelta = scrollScope.d(scrollScope.g(logic.c(logic.k, delta, 1)))
                consumed.element += consumedDelta
                Unit
            }
            5 -> {
                val model = first as PlaylistsViewModel
                val navController = third as Function0<Unit>
                val customAudios = second as w1.r_2
                val composer = p1 as j1.r_2
                p2 as Int
                // Passes first, third and second, so the argument order differs from the storage
                // order here.
                ScreensHolder.showScreenWithBack(model, navController, customAudios, composer, j1.b_2.C(1))
                Unit
            }
            6 -> {
                val state = first as p6
                val modifier = second as w1.r_2
                val content = third as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as j1.r_2
                p2 as Int
                // Forwards the three values in storage order with mask C(7).
                f1.w_2.o(state, modifier, content, composer, j1.b_2.C(7))
                Unit
            }
            7 -> {
                val tabs = first as r1.c_2
                val extraContent = second as Function2<Any?, Any?, Any?>
                val indicator = third as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as p1_2
                val constraints = p2 as s3.a_2
                // Tabs share the width h(constraints.a) by integer division: 1080 over 4 gives 270
                // each, while 1000 over 3 gives 333 and leaves 1 unused. With no tabs, tabWidth
                // stays 0 and the loops below do nothing.
                val width = s3.a_2.h(constraints.a)
                val tabMeasurables: List<*> = scope.L(o7_2.Tabs, tabs)
                val tabCount = tabMeasurables.size
                val tabWidth = Ref.IntRef()
                if (tabCount > 0) {
                    tabWidth.element = width / tabCount
                }
                // Row height is the largest c(tabWidth) among the tabs, or 0 when there are none.
                var maxHeight: Number = 0
                for (i in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[i] as t2.n0_2
                    val current = maxHeight.toInt()
                    maxHeight = Math.max(measurable.c(tabWidth.element), current)
                }
                val tabRowHeight = maxHeight.toInt()
                val placeables = ArrayList<Any?>(tabMeasurables.size)
                for (i in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[i] as t2.n0_2
                    val fixedWidth = tabWidth.element
                    // Each tab is measured by passing fixedWidth twice and tabRowHeight twice to
                    // s3.b_2.h; a negative value first triggers s3.i_2.a with the constraint
                    // message.
                    if (fixedWidth < 0 || tabRowHeight < 0) {
                        s3.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    placeables.add(measurable.w(s3.b_2.h(fixedWidth, fixedWidth, tabRowHeight, tabRowHeight)))
                }
                val tabPositions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // contentWidth takes the smaller of the tab's t(tabRowHeight) and tabWidth,
                    // converts it with scope.C, and subtracts twice i7_2.b. It is raised to 24
                    // when it falls below that.
                    var contentWidth = s3.f_2(scope.C(Math.min((tabMeasurables[index] as t2.n0_2).t(tabRowHeight), tabWidth.element)) - i7_2.b * 2)
                    val minWidth = s3.f_2(24f)
                    if (contentWidth.compareTo(minWidth) < 0) {
                        contentWidth = minWidth
                    }
                    // Each position starts at index times the converted tab width: with a
                    // converted width of 90, the tab at index 2 starts at 180.
                    tabPositions.add(j7_2(scope.C(tabWidth.element) * index, scope.C(tabWidth.element), contentWidth.b))
                }
                // n7_2 captures the placeables, the positions and both content lambdas. scope.F
                // receives the full width and the row height, and its result is this branch's
                // return value.
                val placement = n7_2(placeables, scope, extraContent, tabWidth, constraints, tabRowHeight, indicator, tabPositions, width)
                scope.F(width, tabRowHeight, qj.w_2.b, placement)
            }
            8 -> {
                val navController = third as Function1<Any?, Unit>
                val customAudios = second as Function1<Any?, Unit>
                val model = first as ArrayList<*>
                val composer = p1 as j1.r_2
                p2 as Int
                AuthScreens.welcomeSupport(model, customAudios, navController, composer, j1.b_2.C(1))
                Unit
            }
            9 -> {
                val onFilePicked = third as Function0<Unit>
                val listState = first as EventViewModel
                val audioId: q2_2 = second as z0_2
                val composer = p1 as j1.r_2
                val changed = p2 as Int
                // Same N check as kind 1; when it returns false, only composer.Q() runs and
                // nothing is emitted.
                if (composer.N(changed and 1, changed and 3 != 2)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = i0.l.d(w1.c_2.b, false)
                    val keyHash = composer.T
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val boxMaterialized = w1.a_2.c(composer, fillMaxSize)
                    val factory = v2.j_2.b
                    // Emit the box node
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = v2.j_2.f
                    j1.b_2.z(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = v2.j_2.e
                    j1.b_2.z(setLocalMap, composer, localMap)
                    val setHash = v2.j_2.g
                    if (composer.S || composer.K() != hash) {
                        w2.w_2.p(hash, composer, hash, setHash)
                    }
                    val setModifier = v2.j_2.d
                    j1.b_2.z(setModifier, composer, boxMaterialized)
                    // Inside the box, the background is emitted first, then the pick button
                    // aligned by w1.c_2.d with a_2.j applied at 16f, then the column holding the
                    // upload button.
                    StoryScreens.StoryBackground(0, composer)
                    val insets = i0.n1_2(2)
                    val modifier = w1.o_2.b
                    val insetsModifier = w1.a_2.a(modifier, insets)
                    val buttonAlignment = w1.c_2.d
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    StoryScreens.PickFileButton(
                        onFilePicked,
                        androidx.compose.foundation.layout.a_2.j(boxScope.a(insetsModifier, buttonAlignment), 16f),
                        composer,
                        0
                    )
                    val columnModifier = boxScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), w1.c_2.j)
                    val columnPolicy = i0.o_2.a(i0.h_2.c, w1.c_2.n, composer, 0)
                    val columnKeyHash = composer.T
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = w1.a_2.c(composer, columnModifier)
                    // Emit the column node
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    j1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    j1.b_2.z(setLocalMap, composer, columnLocalMap)
                    if (composer.S || composer.K() != columnHash) {
                        w2.w_2.p(columnHash, composer, columnHash, setHash)
                    }
                    j1.b_2.z(setModifier, composer, columnMaterialized)
                    // onUpload is rebuilt as a bound reference to uploadStory whenever
                    // h(listState) reports a change or nothing is stored yet, so it follows the
                    // current EventViewModel.
                    val viewModelChanged = composer.h(listState)
                    var onUpload = composer.K()
                    if (viewModelChanged || onUpload === j1.m_2.a) {
                        onUpload = listState::uploadStory
                        composer.h0(onUpload)
                    }
                    // The last argument is true only while the z0_2 value equals
                    // LoadState.LOADING; the cast fails if the value is null or of another type.
                    StoryScreens.UploadButton(0, onUpload as Function0<Unit>, composer, null, audioId.getValue() as LoadState == LoadState.LOADING)
                    // One p(true) for each of the two a0() calls in this branch: the box and the
                    // column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            10 -> {
                val viewModel = first as String
                val email = second as String
                val model = third as Function1<Any?, Unit>
                val composer = p1 as j1.r_2
                p2 as Int
                VerificationScreens.codeInput(viewModel, email, model, composer, j1.b_2.C(1))
                Unit
            }
            11 -> {
                val playlistId = first as m0.a0_2
                val customAudios = third as Array<String>
                val model = second as pk.y_2
                val composer = p1 as j1.r_2
                p2 as Int
                PlaylistScreenHolder.PlaylistScreen(playlistId, customAudios, model, composer, j1.b_2.C(1))
                Unit
            }
            12 -> {
                val modifier = first as w1.r_2
                val style = second as t2_2
                val content = third as r1.c_2
                val composer = p1 as j1.r_2
                p2 as Int
                q0.n0_2.f(modifier, style, content, composer, j1.b_2.C(385))
                Unit
            }
            13 -> {
                val onDismissRequest = second as Function0<Unit>
                val duplicates = first as List<*>
                val onConfirmClick = third as Function0<Unit>
                val composer = p1 as j1.r_2
                p2 as Int
                // Argument order is first, third, second, so the stored second value becomes the
                // third argument.
                AppDialogsKt.ShowDuplicatesDialog(duplicates, onConfirmClick, onDismissRequest, composer, j1.b_2.C(385))
                Unit
            }
            14 -> {
                val onDismissRequest = third as Function0<Unit>
                val onConfirm = second as Function0<Unit>
                val playlist = first as PlaylistEntity
                val composer = p1 as j1.r_2
                p2 as Int
                // Same reordering as kind 13: the playlist first, then the third value, then the
                // second.
                PlaylistDialogsKt.PlaylistDialog(playlist, onDismissRequest, onConfirm, composer, j1.b_2.C(385))
                Unit
            }
            15 -> {
                val onDismissRequest = third as Function0<Unit>
                val playlistId = second as Function0<Unit>
                val message = first as String
                val composer = p1 as j1.r_2
                p2 as Int
                AppDialogsKt.ShowCopyableMessageDialog(message, onDismissRequest, playlistId, composer, j1.b_2.C(385))
                Unit
            }
            16 -> {
                val audio = first as AudioEntity
                val player = second as p8.f0_2
                val onDismiss = third as Function0<Unit>
                val composer = p1 as j1.r_2
                p2 as Int
                PlaylistComposables.showAudioMenu(audio, player, onDismiss, composer, j1.b_2.C(385))
                Unit
            }
            17 -> {
                val modifier = third as w1.r_2
                val playlistId = second as Function1<Any?, Unit>
                val preferences = first as List<*>
                val composer = p1 as j1.r_2
                p2 as Int
                // Forwards the three values in storage order with mask C(1).
                ComposeItems.PreferenceList(preferences, playlistId, modifier, composer, j1.b_2.C(1))
                Unit
            }
            18 -> {
                val customAudios = second as LibraryViewModel
                val audioId = first as AudioListViewModel
                val model = third as AudioDetailViewModel2
                val composer = p1 as j1.r_2
                p2 as Int
                AudioScreens.showAudioScreen(audioId, customAudios, model, composer, j1.b_2.C(1))
                Unit
            }
            else -> {
                // Reached for every kind outside 0 to 18, including negative values. It forwards
                // the three values in storage order with mask C(7).
                val model = first as String
                val viewModel = second as SongViewModelHolder
                val playlistUrl = third as Function0<Unit>
                val composer = p1 as j1.r_2
                p2 as Int
                Screens.TopBarWithBack(model, viewModel, playlistUrl, composer, j1.b_2.C(7))
                Unit
            }
        }
    }
}
