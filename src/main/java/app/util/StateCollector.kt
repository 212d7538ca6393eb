/*
 * Acts as a flow collector whose reaction to each emitted value is chosen by kind, with first,
 * second and third holding the objects that kind needs, cast again on every emit. Some kinds act
 * as flow operators: one forwards a value only when its key differs from the last one, one drops
 * values until the predicate first rejects one and then forwards everything, and one emits inside
 * a given coroutine context. Others react to UI events: tracking active hover, focus and press
 * interactions, restarting a job for each value, handling back gestures and screen events, loading
 * data for visible list rows, and setting a state from a stored check.
 */
package app.util

import android.content.Context
import app.activity.BackGesture
import app.animation.SuspendFunction2Body
import app.animation.TransitionState
import api.vk.util.VkApiClient
import app.auth.OtpCodeScreen
import app.coroutines.CoroutineScope
import app.coroutines.CoroutineSuspension
import app.coroutines.JobHandle
import app.coroutines.internal.ThreadContexts
import app.coroutines.launch
import app.emitters.EmitBody
import app.field.CollectCancelledException
import app.flow.DistinctFlow
import app.flow.FlowCollector
import app.flow.internal.FlowInternals
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.PressCancel
import app.interaction.Release
import app.coroutine.CoroutineBody
import app.lazy.ListScrollState
import app.links.ContextActions
import app.runtime.FloatState
import app.runtime.MutableState
import app.runtime.SnapshotState
import app.snapshots.SnapshotMap
import app.ui.nav.NavController
import app.viewmodel.BaseState
import app.viewmodel.CodeCredentials
import app.viewmodel.SnackBar
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import ru.torsalia.garraro.data.db.entity.UserEntity

class StateCollector(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val kind: Int,
) : FlowCollector<Any?> {

	/**
	 * The matched flag lives in a shared ref so that it keeps its value across emits; this
	 * constructor always builds kind 5.
	 */
	constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
		this(matched, downstream, predicate, 5)

	/**
	 * Builds kind 6, storing the target context and its thread context elements alongside an emit
	 * body that wraps the downstream collector.
	 */
	constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
		this(context, ThreadContexts.threadContextElements(context), EmitBody(downstream, null, 18), 6)

	override suspend fun emit(value: Any?) {
		when (this.kind) {
			0 -> {
				// Each end event removes the start event it refers to, so the list holds only
				// interactions still in progress; the handler is launched with the latest one, or
				// null when none remain.
				val interaction = value as Interaction
				val interactions = this.first as ArrayList<Interaction>
				if (interaction is HoverEnter) {
					interactions.add(interaction)
				} else if (interaction is HoverExit) {
					interactions.remove(interaction.enter)
				} else if (interaction is FocusGained) {
					interactions.add(interaction)
				} else if (interaction is FocusLost) {
					interactions.remove(interaction.focus)
				} else if (interaction is Press) {
					interactions.add(interaction)
				} else if (interaction is Release) {
					interactions.remove(interaction.press)
				} else if (interaction is PressCancel) {
					interactions.remove(interaction.press)
				}

				val latest = interactions.lastOrNull()
				(this.second as CoroutineScope).launch(block = CoroutineBody(this.third as InteractionHandler, latest, null, 23))
			}

			1 -> {
				val jobRef = this.first as Ref.ObjectRef<Any?>
				// The previous job is cancelled and joined before a new one starts, so two bodies
				// from this collector never run at once.
				val previous = jobRef.element as JobHandle?
				if (previous != null) {
					previous.cancel(CollectCancelledException())
					previous.join()
				}

				val scope = this.second as CoroutineScope
				jobRef.element = scope.launch(
					start = CoroutineSuspension.UNDISPATCHED,
					block = SuspendFunction2Body(this.third as Function2<*, *, *>, value, scope, null, 15),
				)
			}

			2 -> this.handleEvent(value as BaseState)

			3 -> {
				val gesture = value as BackGesture
				// Nothing happens unless the list holds more than one entry; with a single entry
				// the gesture is ignored.
				if ((this.first as MutableState<List<*>>).value.size > 1) {
					(this.second as MutableState<Boolean>).value = true
					(this.third as FloatState).setFloat(gesture.progress)
				}
			}

			4 -> {
				val previousKey = this.second as Ref.ObjectRef<Any?>
				val flow = this.first as DistinctFlow
				val key = flow.keySelector.invoke(value)
				val previous = previousKey.element
				// FlowInternals.NULL marks that no key has been seen yet, so the first value
				// always passes; keys a, a, b let the first and third values through.
				if (previous === FlowInternals.NULL || previous != key) {
					previousKey.element = key
					(this.third as FlowCollector<Any?>).emit(value)
				}
			}

			5 -> {
				val matched = this.first as Ref.BooleanRef
				if (matched.element) {
					(this.second as FlowCollector<Any?>).emit(value)
				} else {
					// While the predicate accepts, values are dropped; the first rejected value
					// sets the flag and is emitted, and every later value is forwarded without
					// calling the predicate.
					val accepted = (this.third as suspend (Any?) -> Any?).invoke(value) as Boolean
					if (!accepted) {
						matched.element = true
						(this.second as FlowCollector<Any?>).emit(value)
					}
				}
			}

			6 -> {
				val context = this.first as CoroutineContext
				FlowInternals.withContextUndispatched(context, value, this.second, this.third as EmitBody)
			}

			7 -> {
				// The boolean itself is not used; every emission triggers a load.
				value as Boolean
				this.loadMissingIds()
			}

			else -> {
				// When false, the state is set to false without calling the stored function; when
				// true, the function is called with the transition's current and target values.
				val enabled = value as Boolean
				val transition = this.second as TransitionState
				(this.first as SnapshotState).value = if (enabled) {
					((this.third as MutableState<*>).value as Function2<Any?, Any?, Any?>)
						.invoke(transition.state.currentValue(), transition.target.value) as Boolean
				} else {
					false
				}
			}
		}
	}

	suspend fun handleEvent(event: BaseState) {
		when (event) {
			is CodeCredentials -> (this.first as NavController).navigate(
				OtpCodeScreen(event.first, event.second, event.third, event.fourth, event.fifth),
			)

			is SnackBar -> {
				val host = this.second as SnackbarHost
				val result = host.showSnackbar(event.message, event.actionLabel, duration = SnackbarDuration.Long)
				// The action runs only when the snackbar action was performed, and actionValue
				// must then be non-null or the call throws.
				if (result == SnackbarResult.ActionPerformed) {
					ContextActions.perform(this.third as Context, event.actionValue!!)
				}
			}
		}
	}

	// Loads counts for the visible users (at most 25) that are not cached yet.
	suspend fun loadMissingIds() {
		val counts = this.third as SnapshotMap
		val users = this.second as MutableState<List<UserEntity>>
		val listState = this.first as ListScrollState
		val visibleCount = listState.layoutInfo().visibleItems.size
		val firstIndex = listState.scrollPosition.index.intValue()
		val end = visibleCount + firstIndex
		// Nothing loads when the visible window extends past the end of the list. With 100 users,
		// first index 90 and 10 visible, end is 100, so the window is still loaded.
		if (end > users.value.size) {
			return
		}

		// subList excludes end: first index 10 with 8 visible rows takes rows 10 to 17.
		val ids = users.value.subList(firstIndex, end).map { it.id }
		// Only the first 25 ids of the window are considered, and ids already in the map are
		// removed, so a request is made only for rows not yet loaded.
		val missing = ids.take(25).toMutableList()
		missing.removeAll(counts.keys)
		if (missing.isEmpty()) {
			return
		}

		// Ids missing from the response stay absent from the map and are requested again on the
		// next emission.
		val loaded = VkApiClient.loadCounts(missing) as Map<*, *>
		for (entry in loaded.entries) {
			val id = (entry.key as Number).toInt()
			val count = (entry.value as Number).toInt()
			counts.put(id, count)
		}
	}
}
