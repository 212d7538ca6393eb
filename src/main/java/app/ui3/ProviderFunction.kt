/*
 * Packs many small no-argument callbacks into one class, with kind selecting the body. Several
 * kinds return a ViewModelStoreOwner by calling another provider. Others return a fragment
 * directly or chain to a further ProviderFunction. Kind 22 builds a NavHostController for a
 * NavHostFragment, restoring and saving its state. The higher kinds mark slot states dirty, flush
 * sync items, or run a callback against Registry.current.
 */
package app.ui3

import actions.ActionState
import actions.ParagraphData
import actions.Wrapper
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import callbacks.SavedStateLambda
import clients.Client
import graphics.ContextState
import kotlin.jvm.internal.Lambda
import b2.MultiActionLambda
import layout.Item
import layout.JobState
import layout.Registry
import layout.ScrollJob
import layout.VideoQueuedState
import nodes.Node
import ru.torsalia.garraro.LyricsFragment
import ru.torsalia.garraro.PlaylistAudiosFragment
import ru.torsalia.garraro.PlaylistsFragment
import ru.torsalia.garraro.R
import ru.torsalia.garraro.RadioStationsFragment
import ru.torsalia.garraro.RecommendationsFragment
import ru.torsalia.garraro.SearchResultsFragment
import ru.torsalia.garraro.SnippetsFragment
import settings.SettingsHolder
import settings.SettingsState
import slots.SlotTable
import sync.SyncHolder
import sync.SyncItem
import tables.Holder
import tables.Table

/**
 * Shared no-argument function; [kind] selects what is produced from [target].
 */
class ProviderFunction(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			// Used by LocalSongsFragment's owner lazy: the MultiActionLambda's result is cast to
			// ViewModelStoreOwner, so a different result type throws ClassCastException.
			0 -> {
				(target as MultiActionLambda).invoke() as ViewModelStoreOwner
			}
			1 -> {
				target as LyricsFragment
			}
			2 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			3 -> {
				(target as PagesFragmentProvider).invoke() as ViewModelStoreOwner
			}
			4 -> {
				(target as PagesFragmentProvider).invoke() as ViewModelStoreOwner
			}
			5 -> {
				(target as PagesFragmentProvider).invoke() as ViewModelStoreOwner
			}
			6 -> {
				(target as PlayerFragmentProvider).invoke() as ViewModelStoreOwner
			}
			7 -> {
				(target as PlayerFragmentProvider).invoke() as ViewModelStoreOwner
			}
			8 -> {
				target as PlaylistAudiosFragment
			}
			// Odd kinds from 9 to 21 forward to another ProviderFunction and cast its result,
			// while even kinds from 8 to 20 return their fragment as the owner.
			9 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			10 -> {
				target as PlaylistsFragment
			}
			11 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			12 -> {
				target as PodcastsFragment
			}
			13 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			14 -> {
				target as RadioStationsFragment
			}
			15 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			16 -> {
				target as RecommendationsFragment
			}
			17 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			18 -> {
				target as SearchResultsFragment
			}
			19 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			20 -> {
				target as SnippetsFragment
			}
			21 -> {
				(target as ProviderFunction).invoke() as ViewModelStoreOwner
			}
			22 -> {
				val fragment: NavHostFragment = target as NavHostFragment
				val context: Context? = fragment.context
				// A context exists only once the fragment is attached, so building the controller
				// earlier fails fast.
				if (context == null) {
					throw IllegalStateException("NavController cannot be created before the fragment is attached")
				}
				val navController = NavHostController(context)
				navController.setLifecycleOwner(fragment)
				navController.setViewModelStore(fragment.viewModelStore)
				val dialogContext: Context = fragment.requireContext()
				val dialogFragmentManager = fragment.childFragmentManager
				val dialogFragmentNavigator = DialogFragmentNavigator(dialogContext, dialogFragmentManager)
				val navigatorProvider = navController.navigatorProvider
				// Both navigators are added before restoreState, because restoring the back stack
				// looks up navigators by name.
				navigatorProvider.addNavigator(dialogFragmentNavigator)
				val fragmentContext: Context = fragment.requireContext()
				val childFragmentManager = fragment.childFragmentManager
				val id: Int = fragment.id
				// An id of 0 or View.NO_ID (-1) means the fragment has no usable id, so the
				// default container id is used instead.
				val containerId: Int = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
				navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, childFragmentManager, containerId))
				val savedState: Bundle? = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
				if (savedState != null) {
					navController.restoreState(savedState)
				}
				// The provider saves the controller's state under the same key it was restored
				// from, so a recreated fragment finds it again.
				fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", SavedStateLambda(4, navController))
				val graphState: Bundle? = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
				if (graphState != null) {
					fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
				}
				fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", SavedStateLambda(5, fragment))
				// A restored graph id takes priority. The arguments' graph id and start arguments
				// apply only on a fresh start; if both are 0, no graph is set.
				val graphId: Int = if (graphState != null) fragment.graphId else 0
				if (graphId != 0) {
					navController.setGraph(navController.navInflater.inflate(graphId), null)
				} else {
					val args: Bundle? = fragment.arguments
					val argsGraphId: Int = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
					val startDestinationArgs: Bundle? = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
					if (argsGraphId != 0) {
						navController.setGraph(navController.navInflater.inflate(argsGraphId), startDestinationArgs)
					}
				}
				navController
			}
			23 -> {
				val holder: SettingsHolder = target as SettingsHolder
				// Copies the holder's current enabled flag and name into a new SettingsState, so
				// later holder changes do not reach it.
				SettingsState(holder.enabled, holder.name)
			}
			24 -> {
				val state: ActionState = target as ActionState
				// Reading lazyFlag.value initializes the lazy if needed; the listener is released
				// only while the flag is false.
				if (!(state.lazyFlag.value as Boolean)) {
					val listener: Client? = state.listener
					if (listener != null) {
						listener.release()
					}
				}
				Unit
			}
			25 -> {
				val paragraph: ParagraphData = (target as Wrapper).get()
				val scrollJob: ScrollJob = paragraph.scrollJob
				val size: Int = ((scrollJob.owner() as Holder).table as Table).size
				// The work runs only when the paragraph's version differs from the owning table's
				// size.
				if (paragraph.version != size) {
					val slotTable: SlotTable = paragraph.slotTable
					val slots = slotTable.slots
					val control = slotTable.control
					// control holds one Long per group of 8 slots, one byte per slot. last is the
					// final word scanned, and a negative last means there are no words to scan.
					val last: Int = control.size - 2
					if (last >= 0) {
						var index = 0
						// marks the state held in every occupied slot as dirty
						while (true) {
							var word: Long = control[index]
							if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
								// count is 7 on the last word and 8 otherwise. With last = 2,
								// index 2 gives (0).inv() = -1, ushr 31 = 1, so 7; index 0 gives
								// (-2).inv() = 1, ushr 31 = 0, so 8.
								val count: Int = 8 - ((index - last).inv() ushr 31)
								for (slot in 0 until count) {
									// A control byte below 128 (high bit clear) marks an occupied
									// slot. Its slot index is word index × 8 + byte, so word 2,
									// byte 3 is slot 19.
									if ((word and 0xffL) < 128L) {
										(slots[(index shl 3) + slot] as ActionState).dirty = true
									}
									word = word shr 8
								}
								if (count != 8) {
									break
								}
							}
							if (index == last) {
								break
							}
							index++
						}
					}
					// An existing job is restarted only if its state has not settled; with no job,
					// one is started unless the scroll job is already active.
					if (scrollJob.job != null) {
						if (!scrollJob.state.settled) {
							ScrollJob.restart(scrollJob, false, 7)
						}
					} else if (!scrollJob.isActive()) {
						ScrollJob.begin(scrollJob, false, 7)
					}
				}
				Unit
			}
			26 -> {
				val holder: SyncHolder = target as SyncHolder
				val nodeItems: Table = holder.nodeItems
				val nodes: Table = holder.nodes
				val jobItems: Table = holder.jobItems
				// The dirty flag is cleared before collection. Jobs and jobItems are read in
				// parallel by index, as are nodes and nodeItems.
				holder.dirty = false
				// A set gathers items from both tables, so an item reached more than once is
				// flushed only once, after both tables are cleared.
				val set = HashSet<Item>()
				val jobs: Table = holder.jobs
				val jobArray = jobs.items
				val jobCount: Int = jobs.size
				for (index in 0 until jobCount) {
					val job = jobArray[index] as ScrollJob
					val item = jobItems.items[index] as SyncItem
					val node = job.chain.head as Node
					if (node.attached) {
						SyncHolder.collect(node, item, set)
					}
				}
				jobs.clear()
				jobItems.clear()
				val nodeArray = nodes.items
				val nodeCount: Int = nodes.size
				for (index in 0 until nodeCount) {
					val node: Node = nodeArray[index] as Item
					val item = nodeItems.items[index] as SyncItem
					if (node.attached) {
						SyncHolder.collect(node, item, set)
					}
				}
				nodes.clear()
				nodeItems.clear()
				for (item in set) {
					item.flush()
				}
				Unit
			}
			27 -> {
				@Suppress("UNCHECKED_CAST")
				(target as () -> Any?).invoke()
			}
			28 -> {
				// Makes the host visible and, if a queued state exists, flags it pending.
				val jobState: JobState = (target as ScrollJob).state
				jobState.host.visible = true
				val queued: VideoQueuedState? = jobState.queued
				if (queued != null) {
					queued.pending = true
				}
				Unit
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val callback = target as (ContextState) -> Any?
				val state: ContextState = Registry.current
				callback.invoke(state)
				state.result = state.factory.create(state.size, state.direction, state.density)
				Unit
			}
		}
	}
}

/** NavHostFragment keeps its graph id private; its arguments hold the id it was created with. */
private var NavHostFragment.graphId: Int
	get() = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
	set(value) {
		(arguments ?: Bundle().also { arguments = it }).putInt("android-support-nav:fragment:graphId", value)
	}
