/*
 * Implements a flow collector whose emit behaviour is picked by a case number, with two untyped
 * slots that each case casts to what it needs. The cases animate an offset, forward positions,
 * drive ripple and focus state from interaction events, and fold interactions into flag bits.
 * Other cases wrap a downstream collector to record its errors, stop on a predicate, run a side
 * effect first, or forward only while a list is non-empty. If the slot contents do not match the
 * case number, the casts in emit fail at the first value.
 */
package app.coroutines

import abort.AbortException
import animation.AlphaColumnAdapter
import animation.AnimatableFactory
import animation.Easings
import app.dispatch.SliderAnimation
import animation.TimedSpec
import constraints.ConstraintsProcessor
import constraints.CoroutineScopeHolder
import app.function.SettingsLoader
import app.multi.ConstraintsEvent
import flow.EmitPhase
import flow.FlowCollector
import geometry.Offset
import gestures.ClearInteraction
import gestures.DragCancel
import gestures.DragEnd
import gestures.DragStart
import gestures.DragStop
import gestures.Focus
import gestures.HoverEnter
import gestures.HoverExit
import gestures.Interaction
import gestures.Press
import gestures.Release
import gestures.Unfocus
import holder.ResultHolder
import kotlin.jvm.internal.Ref
import launcher.CoroutineBuilders
import launcher.CoroutineScope
import layout.LayoutNodeUtils
import app.task.Player
import node.ActionBarState
import node.Invalidator
import observable.ValueHolder
import pager.PagerState
import ripple.RippleNode
import ripple.RippleSpecs
import app.coroutine.CoroutineBody

class FlowEmitter(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Builds case 9, where each value goes first to the block and then to the downstream
     * collector.
     */
    constructor(cloneable: FlowCollector<Any?>, suspendBlock: suspend (Any?) -> Any?) : this(9, cloneable, suspendBlock)

    /**
     * Sends START downstream once, on the first positive position. The boolean ref is set before
     * emitting so later positions skip it, and zero or negative positions are ignored.
     */
    suspend fun emitStart(pos: Int) {
        if (pos > 0 && !(primary as Ref.BooleanRef).element) {
            primary.element = true
            (secondary as FlowCollector<Any?>).emit(EmitPhase.START)
        }
    }

    override suspend fun emit(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val value = (arg as Offset).packedValue
                val animatable = primary as SliderAnimation
                // 0x7FC000007FC00000 marks an unspecified (NaN) offset
                val x1 = (animatable.current as Offset).packedValue and 0x7FFFFFFF7FFFFFFFL
                if (x1 != 0x7FC000007FC00000L) {
                    val y1 = value and 0x7FFFFFFF7FFFFFFFL
                    if (y1 != 0x7FC000007FC00000L) {
                        // Only the low 32-bit component of current and target is compared. When it
                        // differs, the animation is launched in the scope so emit returns without
                        // waiting; otherwise animateTo suspends here.
                        val cur = Float.fromBits(((animatable.current as Offset).packedValue and 0xFFFFFFFFL).toInt())
                        val tar = Float.fromBits((value and 0xFFFFFFFFL).toInt())
                        if (cur != tar) {
                            AnimateOffsetLambda(animatable, value, null, 0).let {
                                CoroutineBuilders.launch(secondary as CoroutineScope, block = it)
                            }
                        } else {
                            animatable.animateTo(Offset(value))
                        }
                        return
                    }
                }
                // An unspecified current or target offset skips the comparison and animates
                // directly.
                animatable.animateTo(Offset(value))
            }
            1 -> {
                val pos = (arg as Number).toInt()
                // Positions equal to the player's current item index are dropped, so only changes
                // go downstream.
                if ((secondary as Player).currentMediaItemIndex != pos) {
                    (primary as FlowCollector<Any?>).emit(arg)
                }
            }
            2 -> {
                val interaction = arg as Interaction
                val ripple = primary as RippleNode
                if (interaction is ClearInteraction) {
                    // Clear events are handled at once when the ripple is ready and are otherwise
                    // queued.
                    if (ripple.isReady) ripple.window(interaction) else ripple.pendingInteractions.emit(interaction)
                } else {
                    val scope = secondary as CoroutineScope
                    var state = ripple.rippleState
                    // The ripple state is created lazily on the first other interaction, with
                    // alpha 0 and an empty list, and a redraw is requested.
                    if (state == null) {
                        val bounded = ripple.isCurrent
                        val invalidate = ripple.onInvalidate
                        state = PagerState()
                        state.bounded = bounded
                        state.onInvalidate = invalidate
                        state.alpha = AnimatableFactory.create(0.0f)
                        state.interactions = ArrayList<Any?>()
                        LayoutNodeUtils.invalidateDraw(ripple)
                        ripple.rippleState = state
                    }
                    val interactions = state.interactions as ArrayList<Any?>
                    // End events remove by key; kinds not listed return without touching the
                    // state.
                    when (interaction) {
                        is Press -> interactions.add(interaction)
                        is Release -> interactions.remove(interaction.key)
                        is Focus -> interactions.add(interaction)
                        is Unfocus -> interactions.remove(interaction.key)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.key)
                        is DragCancel -> interactions.remove(interaction.key)
                        else -> return
                    }
                    // The newest remaining interaction decides the overlay, and nothing changes
                    // unless it differs from the one last shown. For example, Press, DragStart,
                    // DragStop leaves Press, which differs from DragStart and restarts the alpha
                    // animation toward 0.08.
                    val current = interactions.lastOrNull() as Interaction?
                    if (state.interactionSource as Interaction? != current) {
                        if (current != null) {
                            (state.onInvalidate as Invalidator).invoke()
                            val isPress = current is Press
                            // Press, Focus and DragStart map to 0.08, 0.1 and 0.16. A press keeps
                            // the default spec, while the other two use a timed spec.
                            val targetAlpha = if (isPress) 0.08f
                            else if (current is Focus) 0.1f
                            else if (current is DragStart) 0.16f
                            else 0.0f
                            var spec = RippleSpecs.defaultSpec
                            if (!isPress) {
                                if (current is Focus) {
                                    spec = TimedSpec(45, 0, Easings.Standard)
                                } else if (current is DragStart) {
                                    spec = TimedSpec(45, 0, Easings.Standard)
                                }
                            }
                            CoroutineBuilders.launch(scope, block = AlphaColumnAdapter(state, targetAlpha, spec, null, 1))
                        } else {
                            // With nothing left, the overlay animates out. The condition below
                            // holds only when the last shown interaction was a DragStart, since
                            // that type already excludes Press and Focus.
                            val prev = state.interactionSource as Interaction?
                            var spec = RippleSpecs.defaultSpec
                            if (prev !is Press && prev !is Focus && prev is DragStart) {
                                spec = TimedSpec(150, 0, Easings.Standard)
                            }
                            CoroutineBuilders.launch(scope, block = CoroutineBody(state, spec, null, 21))
                        }
                        // Recording the shown interaction stops repeated events with the same top
                        // from relaunching the animation.
                        state.interactionSource = current
                    }
                }
            }
            3 -> {
                val interaction = arg as Interaction
                // Focus entries are kept in a list, and the bar is touched only when emptiness
                // flips, so repeated focus events cause no extra refresh.
                val list = primary as ArrayList<Interaction>
                when (interaction) {
                    is Focus -> list.add(interaction)
                    is Unfocus -> list.remove(interaction.key)
                }
                val hasItems = list.isNotEmpty()
                val action = secondary as ActionBarState
                if (hasItems != action.isActive) {
                    action.isActive = hasItems
                    action.refresh()
                }
            }
            4 -> {
                val interaction = arg as Interaction
                // Uses the same focus bookkeeping, but writes the emptiness flag to the holder on
                // every event.
                val list = primary as ArrayList<Interaction>
                when (interaction) {
                    is Focus -> list.add(interaction)
                    is Unfocus -> list.remove(interaction.key)
                }
                (secondary as ValueHolder<Any?>).value = list.isNotEmpty()
            }
            5 -> {
                // Passes each holder to the processor together with the fixed event.
                val pos = arg as CoroutineScopeHolder
                (primary as ConstraintsProcessor).process(secondary as ConstraintsEvent, pos)
            }
            6 -> {
                val interaction = arg as Interaction
                val settings = secondary as SettingsLoader
                val pressLike = primary as ResultHolder
                val type = interaction
                // Start events are added and matching end events are removed by key; other kinds
                // only trigger a recount.
                if (type is Press || type is Focus || type is HoverEnter) {
                    pressLike.addItem(type)
                } else {
                    when (type) {
                        is Release -> pressLike.removeItem(type.key)
                        is Unfocus -> pressLike.removeItem(type.key)
                        is HoverExit -> pressLike.removeItem(type.key)
                        is DragEnd -> pressLike.removeItem(type.key)
                    }
                }
                val existing = pressLike.items
                val size = pressLike.size
                // Flags are ORed over the first size items: Focus 1, Press 2, HoverEnter 4. For
                // example, a held press while hovered gives 6.
                var flags = 0
                var i = 0
                while (i < size) {
                    flags = when (existing[i] as Interaction) {
                        is Press -> flags or 2
                        is Focus -> flags or 1
                        is HoverEnter -> flags or 4
                        else -> flags
                    }
                    i++
                }
                settings.store.setFlags(flags)
            }
            7 -> {
                // An exception from downstream is stored in the ref and then rethrown unchanged.
                try {
                    (primary as FlowCollector<Any?>).emit(arg)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            8 -> {
                // A true predicate result stores the value and throws AbortException carrying this
                // emitter, ending collection at that value. A false result lets the value pass
                // without forwarding it.
                val result = (primary as suspend (Any?) -> Any?).invoke(arg)
                if (result as Boolean) {
                    (secondary as Ref.ObjectRef<Any?>).element = arg
                    throw AbortException(this)
                }
            }
            9 -> {
                val downstream = primary as FlowCollector<Any?>
                val suspendBlock = secondary as suspend (Any?) -> Any?
                suspendBlock.invoke(arg)
                downstream.emit(arg)
            }
            10 -> {
                // Positions are routed to emitStart, which uses the boolean ref and the downstream
                // collector slots.
                emitStart((arg as Number).toInt())
            }
            else -> {
                // Any other case number forwards a value only while the held list is non-empty.
                if (((secondary as ValueHolder<Any?>).value as List<*>).isNotEmpty()) {
                    (primary as FlowCollector<Any?>).emit(arg)
                }
            }
        }
    }
}
