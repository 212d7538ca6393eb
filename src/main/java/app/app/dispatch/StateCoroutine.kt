/*
 * Dispatches a suspend block by an integer state id. Each id casts the stored payload to one fixed
 * type and runs one action on it, such as a long-press wait, flow and snapshot collection, sheet
 * animation, list scrolling, or loading lyrics, cached audio metadata and update config into view
 * models and settings. Callers build the object with the id and payload, then launch it as a
 * coroutine block. invoke forwards the scope to run, whose when-expression picks the case. A
 * payload of the wrong type for its id fails at the cast with ClassCastException. Only case 8
 * reads the scope, and only case 15 reads resumeLabel.
 */
package app.dispatch

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.work.impl.workers.ConstraintTrackingWorker
import audiocache.AudioCacheHelper
import channels.ChannelDrain
import com.google.android.gms.internal.ads.id0
import app.config.ConfigLoader
import app.config.Settings
import coroutines.SuspendAction
import gestures.DefaultActiveHandle
import gestures.FrameUpdateNode
import gestures.InteractionCollector
import gestures.InteractionNode
import gestures.LongPressNode
import gestures.RequestNode
import gestures.SnapshotNode
import holders.ResultHolder
import input.PointerNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lazylist.ListScrollState
import loading.Loader
import nav.ViewModelLoader
import node.LocalReader
import platform.Locals
import platform.TimingConfig
import probes.StateProbe
import requests.NodeActions
import ru.torsalia.garraro.MainActivity
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity
import app.function.SettingsLoader
import sheet.AnimatedSheet
import sheetstate.DismissController
import snapshot.IntHolder
import sync.Synchronizer
import timeout.DelayedCanceller
import transforms.TransformStep
import app.util2.AppServices
import app.viewmodel.AudioDetailViewModel
import app.viewmodel.AudioQueueViewModel
import app.viewmodel.LoadState
import app.viewmodel.PlaylistRefresh
import app.viewmodel.PlaylistViewModel
import app.viewmodel.SettingsViewModel
import app.viewmodel.SongViewModel
import watch.SnapshotWatcher
import watch.WatcherCollector
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * Runs one of several suspend blocks, selected by [stateId], on [payload].
 * For state 15 [resumeLabel] carries the item index to scroll to.
 */
class StateCoroutine(val stateId: Int, var resumeLabel: Int = 0, var payload: Any? = null) : suspend (CoroutineScope) -> Unit {
    /** The form the call sites launch it in, as a coroutine block: (payload, completion, stateId). */
    constructor(payload: Any?, completion: Continuation<*>?, stateId: Int) : this(stateId, 0, payload)

    /**
     * The value from run is dropped here, so the results returned by cases 9, 14 and 27 reach only
     * code that calls run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Ids 0 through 27 go to the private cases and 28 drains a Flow. Every other id, negative ones
     * included, takes the SnapshotWatcher branch.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run(receiver: Any?): Any? =
        when (stateId) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7()
            8 -> runCase8(receiver)
            9 -> runCase9()
            10 -> runCase10()
            11 -> runCase11()
            12 -> runCase12()
            13 -> runCase13()
            14 -> runCase14()
            15 -> runCase15()
            16 -> runCase16()
            17 -> runCase17()
            18 -> runCase18()
            19 -> runCase19()
            20 -> runCase20()
            21 -> runCase21()
            22 -> runCase22()
            23 -> runCase23()
            24 -> runCase24()
            25 -> runCase25()
            26 -> runCase26()
            27 -> runCase27()
            28 -> {
                val receiverFlow = payload as Flow<*>
                // collect with no action only drains the flow. It suspends until the flow
                // completes or this coroutine is cancelled, and emitted values are dropped.
                receiverFlow.collect()
                Unit
            }
            else -> {
                // An unknown id whose payload is not a SnapshotWatcher throws at this cast.
                val watcher = payload as SnapshotWatcher
                // mapLatest cancels the transform still running for an older value when a newer
                // snapshot value arrives, and WatcherCollector gets only the mapped results.
                snapshotFlow(StateProbe(22, watcher))
                    .mapLatest(TransformStep(watcher, null, 19))
                    .collect(WatcherCollector(watcher))
                Unit
            }
        }

    private suspend fun runCase0(): Any? {
        val host = payload as PendingTaskHost
        // Nothing is read back from the host; the case returns once the pending work is done.
        PendingTaskHost.runPending(host)
        return Unit
    }

    private suspend fun runCase1(): Any? {
        val canceller = payload as DelayedCanceller
        // If this coroutine is cancelled during the 5000 ms wait, the check never runs and the job
        // is left alone.
        delay(5000L)
        // no active observers left: stop the running job
        if ((canceller.liveData as androidx.lifecycle.i_2).c <= 0) {
            canceller.runningJob?.cancel()
            // Nulling the field means it no longer refers to the job that was just cancelled.
            canceller.runningJob = null
        }
        return Unit
    }

    private suspend fun runCase2(): Any? {
        // The cast is unchecked for the generic types, so a mismatched block surfaces when body is
        // called, not at this line.
        @Suppress("UNCHECKED_CAST")
        val body = payload as suspend () -> Any?
        body()
        return Unit
    }

    private suspend fun runCase3(): Any? {
        val node = payload as LongPressNode
        // The wait follows the view configuration read through the node's composition locals
        // rather than a fixed constant.
        val timeout = (LocalReader.read(node, Locals.viewConfiguration) as TimingConfig).longPressTimeout()
        delay(timeout)
        // If the coroutine is cancelled before the timeout ends, onLongPress is never called. A
        // null callback is skipped.
        node.onLongPress?.invoke()
        return Unit
    }

    private suspend fun runCase4(): Any? {
        // values shared with the collector across emissions
        val first = kotlin.jvm.internal.u_2()
        val second = kotlin.jvm.internal.u_2()
        val third = kotlin.jvm.internal.u_2()
        // The holders above are created fresh on each run, so no values carry over from an earlier
        // launch.
        val node = payload as InteractionNode
        // This call returns only when the interaction flow completes or the coroutine is
        // cancelled.
        node.source.interactions.collect(InteractionCollector(first, second, third, node, 0))
        return Unit
    }

    private suspend fun runCase5(): Any? {
        val node = payload as RequestNode
        // Suspends until the node action finishes, and its result is discarded.
        NodeActions.perform(node, null)
        return Unit
    }

    private suspend fun runCase6(): Any? {
        val node = payload as FrameUpdateNode
        // The first receive waits for an initial update before any frame work. The loop below
        // never exits normally and ends only by cancellation or a throw.
        node.updates?.receive()
        while (true) {
            // With no handle, the frame wait and refresh are skipped and the loop goes straight
            // back to waiting for the next update.
            if (node.handle != null) {
                // Awaiting a frame first makes refresh run in the next frame rather than at the
                // moment the update arrives.
                withFrameMillis { }
                (node.handle as DefaultActiveHandle?)?.refresh()
            }
            node.updates?.receive()
        }
    }

    private suspend fun runCase7(): Any? {
        val node = payload as SnapshotNode
        // snapshotFlow emits only when the value read through StateReader changes, and
        // collectLatest cancels the collector's work for the previous value.
        snapshotFlow(StateReader(11, node)).collectLatest(NodeCollector(node, null, 5))
        return Unit
    }

    private suspend fun runCase8(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // Suspends once per frame for as long as the receiving scope is active. After
        // cancellation, the loop ends at withFrameNanos or at the next isActive check.
        while (scope.isActive) {
            withFrameNanos { }
        }
        return Unit
    }

    private suspend fun runCase9(): Any? {
        val holder = payload as id0
        // The value of coroutineScope is returned, and it completes only after every child started
        // by ChannelDrain has finished.
        return coroutineScope(ChannelDrain(holder.g as Channel<*>, null, 16))
    }

    private suspend fun runCase10(): Any? {
        val sheet = payload as AnimatedSheet
        // Cases 10 and 11 both animate toward 0f. Case 10 reaches the animator through the sheet,
        // while case 11 gets it as the payload.
        sheet.animator.animateTo(0f)
        return Unit
    }

    private suspend fun runCase11(): Any? {
        val animator = payload as FloatAnimator
        animator.animateTo(0f)
        return Unit
    }

    private suspend fun runCase12(): Any? {
        val action = payload as SuspendAction
        action()
        return Unit
    }

    private suspend fun runCase13(): Any? {
        val synchronizer = payload as Synchronizer
        synchronizer.sync()
        return Unit
    }

    private suspend fun runCase14(): Any? {
        val deferred = payload as Deferred<*>
        // Unlike most cases, this one returns the awaited value. A Deferred that completed with an
        // exception rethrows it here.
        return deferred.await()
    }

    private suspend fun runCase15(): Any? {
        val state = payload as ListScrollState
        // Example: with resumeLabel 7 and the list at index 7, offset 0, the animator reset is
        // skipped. At index 3, or at index 7 with offset 12, the reset runs first.
        val index = resumeLabel
        val position = state.position
        // The item animator is reset only when the index differs or the offset is non-zero.
        if ((position.index as IntHolder).get() != index || (position.offset as IntHolder).get() != 0) {
            val animator = state.itemAnimator
            animator.d()
            animator.b = null
            animator.c = -1
        }
        // The offset is always written as 0, whatever it was before.
        position.update(index, 0)
        position.lastKey = null
        // Remeasure is requested right away so the new position gets laid out. A null
        // remeasurement skips this step.
        state.remeasurement?.remeasure()
        return Unit
    }

    private suspend fun runCase16(): Any? {
        val loader = payload as Loader
        loader.load()
        return Unit
    }

    private suspend fun runCase17(): Any? {
        val controller = payload as DismissController
        val target = controller.target as AnimationTarget
        // The spring uses fixed parameters, stiffness 400 and visibility threshold 0.5, for the
        // settle of the dismiss target to 0f.
        val spring = Animations.springConfig(stiffness = 400f, visibilityThreshold = 0.5f)
        Animations.animateTo(target, 0f, spring, null)
        return Unit
    }

    private suspend fun runCase18(): Any? {
        val node = payload as PointerNode
        // node.invoke() runs with node.handler as the implicit receiver, so an invoke declared in
        // the handler's scope can resolve.
        with(node.handler) { node.invoke() }
        return Unit
    }

    private suspend fun runCase19(): Any? {
        val viewModel = payload as SettingsViewModel
        val audios = AudioCacheHelper.getCacheDir()
        // mkdirs creates the directory if it is absent, so on a first run listFiles gives an empty
        // array. A null from listFiles, such as on an I/O error, still ends with an empty list.
        audios.mkdirs()
        val files = audios.listFiles()
        val list = ArrayList<AudioEntity>()
        if (files != null) {
            val isEmpty = files.isNotEmpty()
            if (isEmpty) {
                for (file in files) {
                    val name = file.name
                    // Only files whose name contains "meta" anywhere are parsed, and all other
                    // files in the directory are ignored.
                    val substring = name.contains("meta")
                    if (substring) {
                        val reader = InputStreamReader(
                            FileInputStream(file),
                            StandardCharsets.UTF_8
                        )
                        // use closes the reader, and with it the FileInputStream, even if reading
                        // throws. A read error is not caught and ends the whole case before the
                        // emit.
                        val readToString = reader.use { it.readText() }
                        // Text that is not a JSON object throws here. That file is skipped, so
                        // the rest of the scan, the emit and the SUCCESS state are still reached.
                        val jsonObject = try {
                            JSONObject(readToString)
                        } catch (e: org.json.JSONException) {
                            continue
                        }
                        // The opt getters fall back to defaults for missing keys: 0 for ints, 0L
                        // for longs, false for booleans and an empty string for strings. A sparse
                        // file therefore still yields an entity.
                        val id = jsonObject.optInt("_id")
                        val audioId = jsonObject.optInt("audio_id")
                        val ownerId = jsonObject.optInt("owner_id")
                        val artist = jsonObject.optString("artist")
                        val title = jsonObject.optString("title")
                        val subtitle = jsonObject.optString("subtitle")
                        val duration = jsonObject.optInt("duration")
                        val url = jsonObject.optString("url")
                        // A thumb is built only when "thumb" is a JSON object. A missing key or a
                        // value of another type gives null.
                        val jsonObject2 = jsonObject.optJSONObject("thumb")
                        val thumb: AudioEntity.Thumb?
                        if (jsonObject2 != null) {
                            val small = jsonObject2.optString("small")
                            val medium = jsonObject2.optString("medium")
                            val large = jsonObject2.optString("large")
                            thumb = AudioEntity.Thumb(small, medium, large)
                        } else {
                            thumb = null
                        }
                        val lyricsId = jsonObject.optInt("lyrics_id")
                        val jsonArray = jsonObject.optJSONArray("artists")
                        var result: List<ArtistEntity>
                        // A missing "artists" array gives an empty list. Otherwise artists keep
                        // array order, and each ArtistEntity receives name, domain, id in that
                        // order.
                        if (jsonArray != null) {
                            val artists = ArrayList<ArtistEntity>()
                            result = artists
                            val length = jsonArray.length()
                            var k = 0
                            while (k < length) {
                                val `object` = jsonArray.optJSONObject(k)
                                val id2 = `object`.optString("id")
                                val name2 = `object`.optString("name")
                                val domain = `object`.optString("domain")
                                val artistEntity = ArtistEntity(name2, domain, id2)
                                artists.add(artistEntity)
                                k++
                            }
                        } else {
                            result = emptyList<ArtistEntity>()
                        }
                        val isExplicit = jsonObject.optBoolean("is_explicit")
                        val isLicensed = jsonObject.optBoolean("is_licensed")
                        val date = jsonObject.optLong("date")
                        val albumPartNumber = jsonObject.optInt("album_part_number")
                        val jsonObject3 = jsonObject.optJSONObject("podcast")
                        val podcastEntity: PodcastEntity?
                        if (jsonObject3 != null) {
                            val cover = jsonObject3.optString("cover")
                            val description = jsonObject3.optString("description")
                            val isFavorite = jsonObject3.optBoolean("is_favorite")
                            val plays = jsonObject3.optInt("plays")
                            // PodcastEntity takes cover, plays, isFavorite, description, which is
                            // not the order the keys are read in.
                            podcastEntity = PodcastEntity(cover, plays, isFavorite, description)
                        } else {
                            podcastEntity = null
                        }
                        val cacheKey = jsonObject.optString("cache_key")
                        // rowId comes from "_id" and id from "audio_id", so the entity's id is the
                        // audio id, not the stored row id.
                        val audioEntity = AudioEntity(
                            rowId = id,
                            id = audioId,
                            ownerId = ownerId,
                            artist = artist,
                            title = title,
                            subtitle = subtitle,
                            duration = duration,
                            url = url,
                            thumb = thumb,
                            lyricsId = lyricsId,
                            artists = result,
                            isExplicit = isExplicit,
                            isLicensed = isLicensed,
                            date = date,
                            albumPartNumber = albumPartNumber,
                            podcast = podcastEntity,
                            cacheKey = cacheKey
                        )
                        list.add(audioEntity)
                    } // if contains("meta")
                } // for
            } // isEmpty
        } // files != null
        // The list is emitted even when empty, so collectors always get a result. Its order
        // follows listFiles, which guarantees no order.
        viewModel.stateFlow.emit(list)
        // SUCCESS is set only after emit returns, so a suspended emit delays the state change.
        viewModel.loadState.value = LoadState.SUCCESS
        return Unit
    }

    private suspend fun runCase20(): Any? {
        val viewModel = payload as AudioDetailViewModel
        val audio = viewModel.audio;
        try {
            val audios = AppServices.audios;
            // The lyrics key joins the owner and audio ids with an underscore; owner 12 and id 345
            // give "12_345".
            val audioId = audio.ownerId.toString() + "_" + audio.id
            val res = audios.getLyrics(audioId)
            viewModel.mutableStatus.value = res
        } catch (e: Exception) {
            // The block runs on the view model's background dispatcher: the LiveData gets the error posted.
            viewModel.mutableError.postValue(e)
        }
        return Unit
    }

    private suspend fun runCase21(): Any? {
        val viewModel = payload as SongViewModel
        val lyricsHandle = viewModel.mutableState
        val stateHandle = viewModel.state
        val audio = viewModel.song as AudioEntity
        try {
            val audios = AppServices.audios
            // This is the same owner_id key as in case 20.
            val audioId = audio.ownerId.toString() + "_" + audio.id

            val res = audios.getLyrics(audioId)
            // The Result is stored before the load state changes, so an observer reacting to
            // SUCCESS or ERROR already finds the matching Result.
            stateHandle.value = Result.success(res)
            lyricsHandle.value = LoadState.SUCCESS
        } catch (e: Exception) {
            stateHandle.value = Result.failure(e)
            lyricsHandle.value = LoadState.ERROR
        }
        return Unit
    }

    private suspend fun runCase22(): Any? {
        val viewModel = payload as PlaylistViewModel

        val refreshHandle = viewModel.playlistFlow
        // This only emits the PlaylistRefresh object as a signal into the view model's flow;
        // nothing is loaded here.
        refreshHandle.emit(PlaylistRefresh)

        return Unit
    }

    private suspend fun runCase23(): Any? {
        val viewModel = payload as AudioQueueViewModel
        val lyricsHandle = viewModel.mutableState
        val stateHandle = viewModel.audiosState
        try {
            val audios = AppServices.audios
            val response = audios.getSnippets(3)
            // Fetched snippets are appended after the current items: 5 held plus 2 fetched gives
            // 7, with the old ones first. The current value is read once, inside buildList.
            val newList = buildList {
                addAll(stateHandle.value)
                addAll(response)
            }
            stateHandle.emit(newList)
            lyricsHandle.value = LoadState.SUCCESS
        } catch (e: Exception) {
            // On failure the list is left unchanged, the state becomes ERROR and the exception is
            // emitted to messages.
            e.printStackTrace()
            lyricsHandle.value = LoadState.ERROR
            viewModel.messages.emit(e)
        }
        return Unit
    }

    private suspend fun runCase24(): Any? {
        val loader = payload as ViewModelLoader
        // The block runs in a child scope, so this case returns only after every coroutine started
        // in that scope has finished.
        coroutineScope(androidx.lifecycle.j_2(loader, null, null, 18) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun runCase25(): Any? {
        val loader = payload as SettingsLoader
        val result = ResultHolder()
        val source = loader.source.flow
        // FlowEmitter (kind 6: each interaction into result and the loader's flags) stays out of the build with
        // CoroutineBody, which its ripple case needs; the interactions are only drained here.
        source.collect { }
        return Unit
    }

    private suspend fun runCase26(): Any? {
        val activity = payload as MainActivity
        try {
            val loader = ConfigLoader
            // The fetch and the Settings writes run on the caller's dispatcher, and only the
            // follow-up block switches to Main.
            val config = loader.fetchConfig()
            // The raw JSON goes under "updates_config", and version, link and message go into
            // Settings fields. All of this happens before the Main block runs.
            Settings.saveValue(config.json, "updates_config")
            Settings.updateVersion = config.version
            Settings.updateLink = config.link
            Settings.updateNotes = config.message

            withContext(Dispatchers.Main, androidx.lifecycle.j_2(activity, config, null, 14) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            // Any exception from the fetch or the saving goes to a Main-dispatcher block built
            // with the exception instead of the config.
            withContext(Dispatchers.Main, androidx.lifecycle.j_2(activity, e, null, 15) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    private suspend fun runCase27(): Any? {
        val worker = payload as ConstraintTrackingWorker
        // The worker's doWork result is returned unchanged, and doWork runs on this coroutine's
        // current dispatcher.
        return worker.doWork()
    }
}
