/*
 * Bundles many small callbacks into one function class: each instance stores an opcode and two
 * captured values, and invoke switches on the opcode to decide how to cast the captures and the
 * single argument and what to do with them. The branches cover font resolution and font caching,
 * layout placement, drawing outlines, link styling, effect setup that returns a DisposeAction,
 * shutdown of a player state, and database writes through DAO adapters on a given connection. Font
 * resolution (opcode 9) and font cache updates (opcode 10) are moved into private helpers.
 * Side-effect branches return Unit.
 */
package lambdas

import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.support.v4.media.session.b0_2
import android.view.View
import broadcast.BroadcastManager
import caching.PlayerModel
import callbacks.StyleMergeAction
import collection.AudioQueue
import collection.DependencySet
import com.google.android.gms.internal.ads.e_2
import com.google.android.gms.internal.ads.ob_2
import coroutines.CoroutineBuilders
import coroutines.LaunchStart
import app.db.audio.AudioDao
import app.db.audio.CommunityDao
import app.db.audio.PlaylistDao
import app.db.audio.RadioStationDao
import dao.SearchDao
import dao.TrackDao
import density.Measure
import app.concurrent.HandlerDispatcher
import app.dispatch2.DispatchLambda
import drawing.DrawOutcome
import effects.DisposeAction
import app.dispatch.LambdaBlock
import app.dispatch.StateCoroutine
import feedback.ListenerHolder
import fonts.AnimationSpec
import fonts.AnimationState
import fonts.AsyncLoader
import fonts.AudioItem
import fonts.CachedResult
import fonts.DbResult
import fonts.DbResultPending
import fonts.DbWriter
import fonts.Easing
import fonts.FontHelper
import fonts.FontState
import fonts.Holder
import fonts.ListState
import fonts.SaveUseCase
import fonts.SystemFamily
import geometry.Message
import geometry.PackedOffset
import graphics.LayerSettings
import graphics.OutlinePath
import app.function.ShareHelper
import helpers.AdsHolder
import app.util2.CloseableUtils
import interaction.InteractionHolder
import layout.PaintPath
import layout.Placer
import locks.SyncLock
import material.FontHolder
import material.PlacementSource
import modifiers.FillState
import modifiers.ItemLoader
import modifiers.OffsetState
import modifiers.StrokeState
import app.coroutines.ItemPainter
import resources.FontLoader
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import ru.torsalia.garraro.data.db.entity.SearchHistory
import runtime.EffectScope
import runtime.MutableObservedValue
import runtime.ObservedValue
import runtime.PlayerListener
import runtime.PlayerState
import runtime.TagHolder
import saveable.RegistryEntry
import sqlite.DbConnection
import state.Creator
import state.Factory
import app.task.SwitchTask
import text.LayoutInput
import text.LayoutResult
import text.LinkStyles
import text.SpanRange
import text.StyledLink
import text.StyledText
import text.TextSpan
import textlayout.FontSpan
import textlayout.LinkHighlight
import textlayout.ListHelper
import textlayout.OutlineShape
import textlayout.StyleObserver
import units.IntPosition
import app.viewmodel.AudioQueueViewModel
import app.viewmodel.BaseViewModel
import app.viewmodel.NavViewModel
import views.ViewInsets
import views.ViewInsetsApi
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

/**
 * The opcode is fixed at construction, so one instance always runs the same branch of invoke. The
 * captures must have the types that branch casts to, or the cast throws ClassCastException.
 */
class LambdaWrapper : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own branch and any other value falls
     * through to the navigation branch.
     */
    val opcode: Int
    /**
     * First captured value, cast per opcode; capture2 is the second. Either may be null where the
     * branch casts to a nullable type.
     */
    val capture1: Any?
    val capture2: Any?

    constructor(opcode: Int, capture1: Any?, capture2: Any?) {
        // Stores the opcode and both captures in the order given.
        this.opcode = opcode
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Takes the opcode last, ignores capture1, and shifts capture2 and capture3 into the two
     * stored captures. Callers using this form must pass the two values they need in the second
     * and third positions.
     */
    constructor(capture1: Any?, capture2: Any?, capture3: Any?, opcode: Int) {
        this.opcode = opcode
        this.capture1 = capture2
        this.capture2 = capture3
    }

    // Picks the best matching font of a font list family by style and weight,
    // falling back to the platform typeface when the family is not a font list.
    private fun resolveFont(o1: Any?): Any? {
        // capture1 supplies the font list adapter with its cache and scope, the resource loader
        // and the fallback function, and capture2 is the request carrying family, weight, style
        // and synthesis. The result is either a DbResult or the value the later branches build.
        val c1 = capture1 as SaveUseCase
        val d1 = capture2 as AnimationState
        val c_ = o1 as ((Any?) -> Any?)?
        val d3 = c1.fontListAdapter
        val a1 = c1.resourceLoader
        val f2 = c1.fallback
        val a3 = d1.family
        var o2: Any?
        if (a3 !is AnimationSpec) {
            o2 = null
        } else {
            val g2 = a3.fonts
            val b2 = d1.weight
            val c4 = d1.style
            val size = g2.size
            var list = ArrayList<Any?>(size)
            val collection = g2 as Collection<*>
            val size1 = collection.size
            // First pass keeps only fonts whose weight and style both equal the request.
            for (i1 in 0 until size1) {
                val o4 = g2[i1]
                val y_ = o4 as AudioItem
                if (y_.weight == b2 && y_.style == c4) {
                    list.add(o4)
                }
            }
            // With no exact match, fonts of the requested style are tried next; if none share the
            // style, the whole font list is used, so list2 is never empty unless the family itself
            // is empty.
            if (list.isEmpty()) {
                val size2 = g2.size
                val list1 = ArrayList<Any?>(size2)
                val size3 = collection.size
                for (i1 in 0 until size3) {
                    val o4 = g2[i1]
                    if ((o4 as AudioItem).style == c4) {
                        list1.add(o4)
                    }
                }
                val list2 = (if (!list1.isEmpty()) list1 else g2) as List<AudioItem>
                // The requested weight is sorted into one of three bands, below LOWER_THRESHOLD,
                // above UPPER_THRESHOLD, or between them, and each band picks the nearest
                // available weight with a different tie rule.
                val a4 = b2.compareWith(Easing.LOWER_THRESHOLD)
                val b3 = b2.value
                if (a4 < 0) {
                    val size4 = list2.size
                    var t_: Easing? = null
                    var t_1: Easing? = null
                    // t_ tracks the heaviest weight lighter than the request and t_1 the lightest
                    // weight heavier than it; an exact weight sets both and ends the scan. For
                    // candidate weights 100, 300 and 600 and a request of 200 in this band, t_
                    // ends as 100 and t_1 as 300.
                    for (i1 in 0 until size4) {
                        val b4 = list2[i1].weight
                        val b5 = b4.value
                        if (b5.compareTo(b3) < 0) {
                            if (t_ == null || b5.compareTo(t_.value) > 0) {
                                t_ = b4
                            }
                        } else {
                            if (b5.compareTo(b3) <= 0) {
                                t_ = b4
                                t_1 = t_
                                break
                            }
                            if (t_1 == null || b5.compareTo(t_1.value) < 0) {
                                t_1 = b4
                            }
                        }
                    }
                    // Below the lower band the lighter neighbour wins, and the heavier one is used
                    // only when nothing lighter exists; in the example above, 100 is chosen.
                    if (t_ == null) {
                        t_ = t_1
                    }
                    val size5 = list2.size
                    list = ArrayList<Any?>(size5)
                    val size6 = list2.size
                    // Every font carrying the chosen weight is kept, since several fonts in list2
                    // can share one weight; if no weight was found the list stays empty.
                    for (i1 in 0 until size6) {
                        val o4 = list2[i1]
                        if ((o4.weight) == t_) {
                            list.add(o4)
                        }
                    }
                } else {
                    val g4 = Easing.UPPER_THRESHOLD
                    // Above the upper band the same scan runs, but the heavier neighbour is
                    // preferred and the lighter one used only when nothing heavier exists.
                    if (b2.compareWith(g4) > 0) {
                        val size4 = list2.size
                        var t_: Easing? = null
                        var t_1: Easing? = null
                        for (i1 in 0 until size4) {
                            val b4 = list2[i1].weight
                            val b5 = b4.value
                            if (b5.compareTo(b3) < 0) {
                                if (t_ == null || b5.compareTo(t_.value) > 0) {
                                    t_ = b4
                                }
                            } else {
                                if (b5.compareTo(b3) <= 0) {
                                    t_ = b4
                                    t_1 = t_
                                    break
                                }
                                if (t_1 == null || b5.compareTo(t_1.value) < 0) {
                                    t_1 = b4
                                }
                            }
                        }
                        if (t_1 != null) {
                            t_ = t_1
                        }
                        val size5 = list2.size
                        list = ArrayList<Any?>(size5)
                        val size6 = list2.size
                        for (i1 in 0 until size6) {
                            val o4 = list2[i1]
                            if ((o4.weight) == t_) {
                                list.add(o4)
                            }
                        }
                    } else {
                        val size4 = list2.size
                        var t_: Easing? = null
                        var t_1: Easing? = null
                        // In the middle band only weights up to UPPER_THRESHOLD take part, and the
                        // heavier-or-equal neighbour is preferred over the lighter one.
                        for (i1 in 0 until size4) {
                            val b4 = list2[i1].weight
                            if (b4.value.compareTo(g4.value) <= 0) {
                                val b5 = b4.value
                                if (b5.compareTo(b3) < 0) {
                                    if (t_ == null || b5.compareTo(t_.value) > 0) {
                                        t_ = b4
                                    }
                                } else {
                                    if (b5.compareTo(b3) <= 0) {
                                        t_ = b4
                                        t_1 = t_
                                        break
                                    }
                                    if (t_1 == null || b5.compareTo(t_1.value) < 0) {
                                        t_1 = b4
                                    }
                                }
                            }
                        }
                        if (t_1 != null) {
                            t_ = t_1
                        }
                        val size5 = list2.size
                        list = ArrayList<Any?>(size5)
                        val size6 = list2.size
                        for (i1 in 0 until size6) {
                            val o4 = list2[i1]
                            if ((o4.weight) == t_) {
                                list.add(o4)
                            }
                        }
                        // When every candidate weight lies above UPPER_THRESHOLD, the middle-band
                        // scan finds nothing, so a second scan over weights at or above
                        // UPPER_THRESHOLD picks the nearest one, again preferring heavier.
                        if (list.isEmpty()) {
                            val g5 = Easing.UPPER_THRESHOLD
                            val size7 = list2.size
                            var t_3: Easing? = null
                            var t_4: Easing? = null
                            for (i1 in 0 until size7) {
                                val b4 = list2[i1].weight
                                if (g5 == null || b4.value.compareTo(g5.value) >= 0) {
                                    val b5 = b4.value
                                    if (b5.compareTo(b3) < 0) {
                                        if (t_3 == null || b5.compareTo(t_3.value) > 0) {
                                            t_3 = b4
                                        }
                                    } else {
                                        if (b5.compareTo(b3) <= 0) {
                                            t_3 = b4
                                            t_4 = t_3
                                            break
                                        }
                                        if (t_4 == null || b5.compareTo(t_4.value) < 0) {
                                            t_4 = b4
                                        }
                                    }
                                }
                            }
                            if (t_4 != null) {
                                t_3 = t_4
                            }
                            val size8 = list2.size
                            list = ArrayList<Any?>(size8)
                            val size9 = list2.size
                            for (i1 in 0 until size9) {
                                val o4 = list2[i1]
                                if ((o4.weight) == t_3) {
                                    list.add(o4)
                                }
                            }
                        }
                    }
                }
            }
            val a4 = d3.cache
            val l1: Pair<List<*>?, Any?>
            // Only the first surviving candidate is loaded; with no candidate the fallback
            // function produces the typeface directly.
            if (list.size > 0) {
                val y_ = list[0] as AudioItem
                val e2 = a4.e as SyncLock
                var a5: Any? = null
                var done = false
                // The two cache lookups share one lock, keyed by a Holder around the chosen font,
                // and done marks a hit so loading is skipped.
                synchronized(e2) {
                    val e_ = Holder(y_)
                    var d_ = (a4.c as e_2).b(e_) as CachedResult?
                    if (d_ == null) {
                        d_ = (a4.d as AudioQueue).get(e_) as CachedResult?
                    }
                    if (d_ != null) {
                        a5 = d_.value
                        done = true
                    }
                }
                // On a cache miss the typeface is loaded from the font's resource id, and on API
                // 26 and later its variation settings are applied. Any exception during loading
                // falls back to the fallback function for the request.
                if (!done) {
                    try {
                        val a6: Context = a1.context
                        var typeface: Typeface?
                        if (y_ is AudioItem) {
                            typeface = FontLoader.load(a6, y_.resId)
                            typeface!!
                            val d4 = y_.variationSettings
                            if (Build.VERSION.SDK_INT >= 26) {
                                typeface = FontHelper.applyVariations(typeface, d4, a6)
                            }
                        } else {
                            typeface = null
                        }
                        a5 = typeface
                    } catch (e3: Exception) {
                        a5 = f2.invoke(d1)
                    }
                    b0_2.K(a4, y_, a1, a5)
                }
                // A null load result also falls back, and the final typeface is passed with the
                // requested weight and style through the request's synthesis setting.
                val o3 = if (a5 == null) f2.invoke(d1) else a5
                val o4 = CloseableUtils.synthesize(d1.synthesis, o3, y_, d1.weight, d1.style)
                l1 = Pair(null, o4)
            } else {
                val o3 = f2.invoke(d1)
                l1 = Pair(null, o3)
            }
            val b3 = l1.first as List<*>?
            val c5 = l1.second
            if (b3 == null) {
                o2 = DbResult(c5, true)
            } else {
                val a5 = d3.cache
                val c_1 = AsyncLoader(b3, c5, d1, a5, c_, a1)
                CoroutineBuilders.launch(d3.scope, null, LaunchStart.UNDISPATCHED, StateCoroutine(c_1, null, 16), 1)
                o2 = DbResultPending(c_1)
            }
        }
        // Platform path: a null or SystemFamily family uses the default typeface for weight and
        // style, a ListState family uses the named one, and any other family type ends in
        // IllegalStateException.
        if (o2 == null) {
            val b2 = c1.platformHolder.adapter as DbWriter
            val a4 = d1.family
            val c4 = d1.style
            val b3 = d1.weight
            var d_: DbResult?
            run {
                val typeface: Typeface?
                if (a4 != null && a4 !is SystemFamily) {
                    if (a4 !is ListState) {
                        d_ = null
                        return@run
                    }
                    typeface = b2.createNamed(a4, b3, c4)
                } else {
                    typeface = b2.createDefault(b3, c4)
                }
                d_ = DbResult(typeface, true)
            }
            if (d_ == null) {
                throw IllegalStateException("Could not load font")
            }
            o2 = d_
        }
        return o2
    }

    /**
     * capture1 holds the lock and the cache, and capture2 is the key request. Under the lock, a
     * cacheable state is passed to the cache together with the key, while a non-cacheable one
     * leads to a call with the key alone.
     */
    private fun updateFontCache(o1: Any?) {
        val c1 = capture1 as PlayerModel
        val d1 = capture2 as AnimationState?
        val e0_ = o1 as FontState
        synchronized(c1.lock as SyncLock) {
            if (e0_.isCacheable()) {
                (c1.cache as e_2).c(d1, e0_)
            } else {
                (c1.cache as e_2).d(d1)
            }
        }
    }

    /**
     * Casts the captures and argument as the opcode requires and runs one branch. Most branches
     * return Unit; effect branches return a DisposeAction, and opcodes 0, 9 and 13 return a built
     * value.
     */
    override fun invoke(o1: Any?): Any? {
        var e0_: TextSpan? = null
        var n1_: OutlineShape? = null
        var o2: Any? = null
        var i1 = 0
        when (opcode) {
            0 -> {
                val c1 = capture1 as ShareHelper
                val d1 = capture2 as FontHolder?
                val f_ = o1 as DispatchLambda
                // The outline is built for the host's current size and layout direction and then
                // drawn through a LambdaBlock that also holds the captured FontHolder.
                val i0_ = c1.createOutline(f_.drawHost.currentSize(), f_.drawHost.getLayoutDirection(), f_)
                val p0_ = LambdaBlock(29, i0_, d1)
                return f_.drawWith(DrawOutcome(0, p0_))
            }
            1 -> {
                val c1 = capture1 as ObservedValue
                val d1 = capture2 as MutableObservedValue
                val e_ = o1 as Message
                // Both floats packed into the Message, in the high and the low 32 bits, are scaled
                // by the observed number. For packed floats 2.0 and 3.0 and a scale of 1.5, the
                // new pair is 3.0 and 4.5.
                val floatValue = (c1.value as Number).toFloat()
                val f2 = java.lang.Float.intBitsToFloat((e_.packed shr 32).toInt()) * floatValue
                val f3 = java.lang.Float.intBitsToFloat((e_.packed and 0xffffffffL).toInt()) * floatValue
                // The observed value is only rewritten when either scaled half differs from what
                // it already holds, so equal results cause no assignment.
                if (java.lang.Float.intBitsToFloat(((d1.value as Message).packed shr 32).toInt()) != f2 ||
                    java.lang.Float.intBitsToFloat(((d1.value as Message).packed and 0xffffffffL).toInt()) != f3
                ) {
                    val l1 = java.lang.Float.floatToRawIntBits(f2).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(f3).toLong() and 0xffffffffL)
                    d1.value = Message(l1)
                }
                return Unit
            }
            2 -> {
                val c1 = capture1 as AudioQueueViewModel
                val d1 = capture2 as Snippet
                c1.enqueueAudios(o1 as Int?, d1.getAudios())
                return Unit
            }
            3 -> {
                val c1 = capture1 as StrokeState
                val d1 = capture2 as PaintPath?
                val a1_ = o1 as Placer
                // Offsets are rounded to pixels by the placer; the relative flag chooses
                // placeRelative over place. Opcode 5 repeats this for OffsetState.
                if (c1.relative) {
                    val p = c1.offsetX
                    Placer.placeRelative(a1_, d1, Measure.roundToPx(a1_, p), Measure.roundToPx(a1_, c1.offsetY))
                } else {
                    val p = c1.offsetX
                    Placer.place(a1_, d1, Measure.roundToPx(a1_, p), Measure.roundToPx(a1_, c1.offsetY))
                }
                return Unit
            }
            4 -> {
                val c1 = capture1 as FillState
                val d1 = capture2 as PaintPath?
                val a1_ = o1 as Placer
                // The provider returns a packed IntPosition whose high 32 bits give the first
                // coordinate and low 32 bits the second.
                val a1 = (c1.offsetProvider.invoke(a1_) as IntPosition).packed
                if (c1.relative) {
                    Placer.placeRelativeDirect(a1_, d1, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt())
                } else {
                    Placer.placeDirect(a1_, d1, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            5 -> {
                val c1 = capture1 as OffsetState
                val d1 = capture2 as PaintPath?
                val a1_ = o1 as Placer
                if (c1.relative) {
                    val p = c1.offsetX
                    Placer.placeRelative(a1_, d1, Measure.roundToPx(a1_, p), Measure.roundToPx(a1_, c1.offsetY))
                } else {
                    val p = c1.offsetX
                    Placer.place(a1_, d1, Measure.roundToPx(a1_, p), Measure.roundToPx(a1_, c1.offsetY))
                }
                return Unit
            }
            6 -> {
                val c1 = capture1 as ItemLoader
                val d1 = capture2 as View
                val h0_ = o1 as EffectScope?
                val u = c1.insetsListener
                // Only the first attachment installs the insets listener, the attach-state
                // listener and the animation callback; later calls just raise attachCount. The
                // returned DisposeAction carries the loader and view for teardown.
                if (c1.attachCount == 0) {
                    val a1: WeakHashMap<*, *> = ViewInsets.viewRegistry
                    ViewInsetsApi.setInsetsListener(d1, u)
                    // Insets are requested again only when the view is already attached.
                    if (d1.isAttachedToWindow) {
                        d1.requestApplyInsets()
                    }
                    d1.addOnAttachStateChangeListener(u)
                    ViewInsets.setAnimationCallback(d1, u)
                }
                c1.attachCount++
                return DisposeAction(8, c1, d1)
            }
            7 -> {
                val c1 = capture1 as PlayerListener
                val d1 = capture2 as DependencySet?
                c1.onChanged(o1)
                if (d1 != null) {
                    d1.add(o1)
                }
                return Unit
            }
            8 -> {
                val c1 = capture1 as TagHolder
                var d1 = capture2 as Throwable?
                var e2 = o1 as Throwable?
                synchronized(c1.stateLock) {
                    // The captured cause is kept as closeCause; a non-null argument is attached to
                    // it as a suppressed exception unless it is a CancellationException. A null
                    // captured cause stays null whatever the argument.
                    if (d1 != null) {
                        if (e2 != null) {
                            if (e2 is CancellationException) {
                                e2 = null
                            }
                            if (e2 != null) {
                                AdsHolder.addSuppressed(d1, e2!!)
                            }
                        }
                    } else {
                        d1 = null
                    }
                    // Storing the cause and moving the state flow to ShutDown happen under the
                    // same lock, so readers holding stateLock see both together.
                    c1.closeCause = d1
                    val t3 = c1.stateFlow
                    val s1_ = PlayerState.ShutDown
                    t3.updateState(null, s1_)
                }
                return Unit
            }
            9 -> return resolveFont(o1)
            10 -> {
                updateFontCache(o1)
                return Unit
            }
            11 -> {
                val c1 = capture1 as ListenerHolder
                val d1 = capture2 as (Any?) -> Any?
                val b_ = o1 as PackedOffset
                // Only the float in the low 32 bits of the offset is passed to the callback, after
                // perform(1) runs.
                c1.perform(1)
                d1.invoke(java.lang.Float.intBitsToFloat((b_.packed and 0xffffffffL).toInt()))
                return Unit
            }
            12 -> {
                val c1 = capture1 as RegistryEntry
                val d1 = capture2
                val h0_ = o1 as EffectScope?
                c1.registry.unregister(d1)
                return DisposeAction(10, c1, d1)
            }
            13 -> {
                val c1 = capture1 as Factory?
                val d1 = capture2 as Creator?
                val map = o1 as Map<*, *>?
                return RegistryEntry(c1, map, d1)
            }
            14 -> {
                val c1: ObservedValue = capture1 as MutableObservedValue
                val d1 = capture2 as ArrayList<*>?
                val a1_ = o1 as Placer
                // The painter runs with alignmentPass set, and the flag is cleared right after so
                // later placement on the same placer is not treated as an alignment pass.
                val c2_ = ItemPainter(d1, 1)
                a1_.alignmentPass = true
                c2_.invoke(a1_)
                a1_.alignmentPass = false
                c1.value
                return Unit
            }
            15 -> {
                val c1 = capture1 as Context
                val d1 = capture2 as MutableObservedValue?
                o1 as EffectScope
                // Listens for cache state broadcasts until the effect is disposed.
                val filter = IntentFilter("ru.torsalia.garraro.cache-state")
                val ob_ = ob_2(10, d1)
                BroadcastManager.getInstance(c1).register(ob_, filter)
                return DisposeAction(11, c1, ob_)
            }
            16 -> {
                val c1 = capture1 as List<*>?
                val d1 = capture2 as PlacementSource
                val a1_ = o1 as Placer
                // Each pair holds a path and an optional position provider; a missing provider
                // places the path at packed offset 0.
                val list = ListHelper.placements(c1, d1.provider as (() -> Any?)?)
                if (list != null) {
                    val size = list.size
                    while (i1 < size) {
                        val l1 = list[i1] as Pair<*, *>
                        val b3 = l1.first as PaintPath?
                        val c3 = l1.second as (() -> Any?)?
                        Placer.placeAtOffset(a1_, b3, if (c3 != null) (c3.invoke() as IntPosition).packed else 0L)
                        i1++
                    }
                }
                return Unit
            }
            17 -> {
                val c1 = capture1 as MutableObservedValue?
                val d1 = capture2 as InteractionHolder?
                val h0_ = o1 as EffectScope?
                return DisposeAction(12, c1, d1)
            }
            18 -> {
                val c1 = capture1 as SpanRange
                val b3 = (capture2 as FontSpan).flags
                val v0_ = o1 as StyleObserver
                val a1 = c1.item as StyledLink
                val k0_ = a1.styles()
                val a3: TextSpan?
                a3 = if (k0_ != null) k0_.style else null
                // Each set state flag layers one more link style on top of the base style.
                var b4: TextSpan?
                var k0_1: LinkStyles? = null
                // Bit 1 means focused, bit 2 hovered and bit 4 pressed, merged in that order over
                // the base style. For flags 5, b4 is base merged with the focused style, c3 is b4
                // merged with null, and the result merges in the pressed style.
                b4 = if ((b3.intValue() and 1) != 0 && a1.styles().also { k0_1 = it } != null) k0_1!!.focusedStyle else null
                if (a3 != null) {
                    b4 = a3.merge(b4)
                }
                var c3: TextSpan?
                var k0_3: LinkStyles? = null
                c3 = if ((b3.intValue() and 2) != 0 && a1.styles().also { k0_3 = it } != null) k0_3!!.hoveredStyle else null
                if (b4 != null) {
                    c3 = b4.merge(c3)
                }
                if ((b3.intValue() and 4) != 0) {
                    val k0_4 = a1.styles()
                    if (k0_4 != null) {
                        e0_ = k0_4.pressedStyle
                        o2 = e0_
                    }
                }
                // When no base, focused or hovered style applies, the result is just the pressed
                // style or null.
                val o3 = if (c3 != null) c3.merge(e0_) else o2
                val s_ = kotlin.jvm.internal.s_2()
                // The merged style is handed to the observer through a StyleMergeAction, and what
                // it returns becomes the observer's result.
                v0_.result = v0_.observer.observe(StyleMergeAction(s_, c1, o3, 17))
                return Unit
            }
            19 -> {
                val c1 = capture1 as LinkHighlight
                val d1 = capture2 as SpanRange?
                val p0_ = o1 as LayerSettings
                val b3 = c1.text
                val a1 = c1.layoutState
                val value = a1.value as LayoutResult?
                val a3: StyledText?
                var a4: LayoutInput? = null
                a3 = if (value != null && value.input.also { a4 = it } != null) a4!!.text else null
                val k_: OutlinePath?
                if (b3 == a3) {
                    val value1 = a1.value as LayoutResult?
                    if (value1 != null) {
                        val b4 = value1.paragraphs
                        val e_ = LinkHighlight.visibleRange(d1, value1)
                        if (e_ != null) {
                            val c3 = e_.end
                            val b5 = e_.start
                            k_ = value1.pathForRange(b5, c3)
                            val c_ = value1.boundingBox(b5)
                            val i2 = c3 - 1
                            val c_1 = value1.boundingBox(i2)
                            // The left edge is the smaller left of the first and last character
                            // boxes when both sit on one line, and 0 when the range spans lines;
                            // the top comes from the first character.
                            val f2 = if (b4.lineForOffset(b5) == b4.lineForOffset(i2)) Math.min(c_1.left, c_.left) else 0.0f
                            val b6 = c_.top
                            val l1 = java.lang.Float.floatToRawIntBits(f2).toLong()
                            // Flipping both sign bits negates the packed (x, y) offset.
                            k_.translate(((java.lang.Float.floatToRawIntBits(b6).toLong() and 0xffffffffL) or (l1 shl 32)) xor -0x7fffffff80000000L)
                        } else {
                            k_ = null
                        }
                    } else {
                        k_ = null
                    }
                } else {
                    k_ = null
                }
                if (k_ != null) {
                    n1_ = OutlineShape(k_)
                    o2 = n1_
                }
                // Clipping turns on only when an outline shape was built.
                if (o2 != null) {
                    p0_.applyShape(n1_)
                    p0_.setClipped(true)
                }
                return Unit
            }
            20 -> {
                val c1 = capture1 as List<*>?
                val d1 = capture2 as List<*>?
                val a1_ = o1 as Placer
                // Fixed pairs are placed first at their stored positions, then provider pairs at
                // the position computed now, or at 0 when no provider is given.
                if (c1 != null) {
                    val size = (c1 as Collection<*>).size
                    for (i2 in 0 until size) {
                        val l1 = c1[i2] as Pair<*, *>
                        Placer.placeAtOffset(a1_, l1.first as PaintPath?, (l1.second as IntPosition).packed)
                    }
                }
                if (d1 != null) {
                    val size = (d1 as Collection<*>).size
                    while (i1 < size) {
                        val l1 = d1[i1] as Pair<*, *>
                        val b3 = l1.first as PaintPath?
                        val c3 = l1.second as (() -> Any?)?
                        Placer.placeAtOffset(a1_, b3, if (c3 != null) (c3.invoke() as IntPosition).packed else 0L)
                        i1++
                    }
                }
                return Unit
            }
            21 -> {
                // Any completion cause is ignored; the pending task is simply removed from the
                // dispatcher's handler.
                val c1 = capture1 as HandlerDispatcher
                val d1 = capture2 as SwitchTask?
                val e2 = o1 as Throwable?
                c1.handler.removeCallbacks(d1)
                return Unit
            }
            22 -> {
                val c1 = capture1 as AudioDao
                val d1 = capture2 as List<*>?
                val a_ = o1 as DbConnection
                // Opcodes 22 to 28 each run one DAO adapter write with the captured entity or list
                // on the connection passed in.
                c1.insertAdapter.insertAll(a_, d1 as Iterable<*>?)
                return Unit
            }
            23 -> {
                val c1 = capture1 as CommunityDao
                val d1 = capture2 as ArrayList<*>?
                val a_ = o1 as DbConnection
                c1.insertAdapter.insertAll(a_, d1)
                return Unit
            }
            24 -> {
                val c1 = capture1 as TrackDao
                val d1 = capture2 as ItunesTrackInfo?
                val a_ = o1 as DbConnection
                c1.insertAdapter.insert(a_, d1)
                return Unit
            }
            25 -> {
                val c1 = capture1 as PlaylistDao
                val d1 = capture2 as ArrayList<*>?
                val a_ = o1 as DbConnection
                c1.insertAdapter.insertAll(a_, d1)
                return Unit
            }
            26 -> {
                val c1 = capture1 as RadioStationDao
                val d1 = capture2 as List<*>?
                val a_ = o1 as DbConnection
                c1.insertAdapter.insertAll(a_, d1 as Iterable<*>?)
                return Unit
            }
            27 -> {
                val c1 = capture1 as RadioStationDao
                val d1 = capture2 as RadioStationEntity?
                val a_ = o1 as DbConnection
                // Updates the captured station row through the update adapter rather than
                // inserting it.
                c1.updateAdapter.handle(a_, d1)
                return Unit
            }
            28 -> {
                val c1 = capture1 as SearchDao
                val d1 = capture2 as SearchHistory?
                val a_ = o1 as DbConnection
                c1.insertAdapter.insert(a_, d1)
                return Unit
            }
            else -> {
                // Any other opcode treats the argument as an index and selects it within the list
                // currently held by the observed value.
                val c1: BaseViewModel = capture1 as NavViewModel
                val d1: ObservedValue = capture2 as MutableObservedValue
                c1.selectItem(o1 as Int?, d1.value as List<*>?)
                return Unit
            }
        }
    }
}
