// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import audiocache.AudioCacheHelper
import app.cache.CacheJournal
import app.constraints.WorkLogTag
import app.dialog.ProgressDialog
import app.dispatch.StateCoroutine
import app.io.ByteSink
import app.media2.AudioTrack
import app.model.AudioItem
import app.multi.ConstraintsEvent
import app.radio3.RadioBrowserClient
import app.request.ObserverHolder
import app.task.Player
import app.ui.compose.SwitchLambda
import app.ui3.AudioListFragment
import app.util.ServiceBinder
import app.util2.CursorUtils
import app.util2.LazyFactory
import app.viewmodel.AudioDetailViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.FriendsHintsCoroutine
import app.viewmodel.FriendsViewModel
import app.viewmodel.LiveDataViewModel
import app.viewmodel.LoadGroupsTask
import app.viewmodel.LoadRadioStations
import app.viewmodel.LoadState
import app.viewmodel.PlaylistsViewModel
import app.viewmodel.RadioStationsViewModel
import app.work.LogManager
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Runs one of several small suspend tasks, selected by dispatchId.
class SuspendTaskRunner(arg: Any?, completion: Continuation<*>?, val dispatchId: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * This is the task input. create casts it to the type that dispatchId expects.
     */
    val argument: Any?


    init {
        argument = arg
    }


    /**
     * Builds a fresh runner with the same dispatchId and the same argument. The value parameter is
     * ignored. Any id outside 0 to 14, including negatives, maps to 15 and needs a FilterViewModel
     * argument.
     */
    public override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        when (dispatchId) {
            0 -> return  SuspendTaskRunner( (argument as ResultHolder), completion, 0)
            1 -> return  SuspendTaskRunner( (argument as PlaylistsViewModel), completion, 1)
            2 -> return  SuspendTaskRunner( (argument as ObserverHolder), completion, 2)
            3 -> return  SuspendTaskRunner( (argument as RadioStationsViewModel), completion, 3)
            4 -> return  SuspendTaskRunner( (argument as ServiceBinder), completion, 4)
            5 -> return  SuspendTaskRunner( (argument as LiveDataViewModel), completion, 5)
            6 -> return  SuspendTaskRunner( (argument as RadioStationEntity), completion, 6)
            7 -> return  SuspendTaskRunner( (argument as Player), completion, 7)
            8 -> return  SuspendTaskRunner( (argument as AudioListFragment), completion, 8)
            9 -> return  SuspendTaskRunner( (argument as ConstraintsEvent), completion, 9)
            10 -> return  SuspendTaskRunner( (argument as AudioDetailViewModel), completion, 10)
            11 -> return  SuspendTaskRunner( (argument as ProgressDialog), completion, 11)
            12 -> return  SuspendTaskRunner( (argument as CacheJournal), completion, 12)
            13 -> return  SuspendTaskRunner( (argument as FriendsViewModel), completion, 13)
            14 -> return  SuspendTaskRunner( (argument as List<*>), completion, 14)
            else -> return  SuspendTaskRunner( (argument as FilterViewModel), completion, 15)
        }
    }


    /**
     * Creates a new runner and runs its body at once with a successful Unit result. Ids 0, 12 and
     * 14 return what invokeSuspend returns. All other ids discard that value and return Unit.
     */
    public override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (dispatchId) {
            0 -> return (create(p1, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(Result.success(Unit))
            12 -> return (create(p1, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(Result.success(Unit))
            14 -> return (create(p1, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, p2 as Continuation<*>) as SuspendTaskRunner).invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }


    /**
     * getOrThrow rethrows a failed result before any work is done. No branch calls a suspending
     * function, so every branch finishes in this single call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (dispatchId) {
            0 -> {
                val resultHolder = this.argument as ResultHolder
                // The result built from the holder's source and params is stored back on the
                // holder and also returned to the caller.
                resultHolder.result = ResultFactory.create(resultHolder.source, resultHolder.params)
                return resultHolder.result
            }
            1 -> {
                (this.argument as PlaylistsViewModel).reload()
                return Unit
            }
            // Detaches a lifecycle-bound registration. The order is: cancel its job, remove the
            // target if it is a LifecycleObserver, then remove the registration itself.
            2 -> {
                val observerHolder = this.argument as ObserverHolder
                val registration = observerHolder.registration
                if (registration != null) {
                    val lifecycle = registration.lifecycle
                    registration.job.cancel(null)

                    val target = registration.target
                    if (target is LifecycleObserver) {
                        lifecycle.removeObserver(target)
                    }
                    lifecycle.removeObserver(registration)
                }
                // The field is cleared even when it was already null, so running this twice does
                // no harm.
                observerHolder.registration = null
                return Unit
            }
            3 -> {
                val radioStationsViewModel = this.argument as RadioStationsViewModel
                // LOADING is set before the load is launched, so observers see it before any
                // result the launched task may publish.
                radioStationsViewModel.loadState.value = LoadState.LOADING
                val radioBrowserClient = RadioBrowserClient()
                radioStationsViewModel.viewModelScope.launch(
                    radioStationsViewModel.dispatcher,
                    block = LoadRadioStations(
                        radioBrowserClient,
                        radioStationsViewModel,
                        null
                    )
                )
                return Unit
            }
            4 -> {
                (this.argument as ServiceBinder).bind()
                return Unit
            }
            5 -> {
                val context = AppContext.context
                val contentResolver = context.contentResolver
                // On API 29 and above the external volume URI comes from getContentUri. Older
                // versions use the fixed EXTERNAL_CONTENT_URI.
                val uri1 = (if (Build.VERSION.SDK_INT >= 29) MediaStore.Audio.Media.getContentUri("external") else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                val dataColumn = "_data"
                val albumIdColumn = "album_id"
                val strArr = arrayOf(
                    "_id",
                    "title",
                    "artist",
                    "album",
                    albumIdColumn, dataColumn, "duration"
                )

                val arrayList = ArrayList<AudioTrack>()
                // use closes the cursor even if reading throws. A null cursor from query throws on
                // the !! below.
                contentResolver.query(uri1, strArr, null, null, null).use { cursor2 ->
                    val cursor = cursor2!!
                    val idIndex = cursor.getColumnIndex("_id")
                    val titleIndex = cursor.getColumnIndex("title")
                    val artistIndex = cursor.getColumnIndex("artist")
                    val dataIndex = cursor.getColumnIndex("_data")
                    val albumIdIndex = cursor.getColumnIndex(albumIdColumn)
                    val durationIndex = cursor.getColumnIndex("duration")
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIndex)
                        // Null text columns become the literal "[unknown]" rather than staying
                        // null.
                        val title = cursor.getString(titleIndex) ?: "[unknown]"
                        val artist = cursor.getString(artistIndex) ?: "[unknown]"
                        val data = cursor.getString(dataIndex) ?: "[unknown]"
                        val albumId = cursor.getLong(albumIdIndex)
                        // Milliseconds become whole seconds by integer division. For example,
                        // 215999 ms gives 215.
                        val duration = cursor.getInt(durationIndex) / 1000
                        arrayList.add(
                            AudioTrack(
                                id,
                                artist,
                                title,
                                albumId,
                                data,
                                duration,
                                ContentUris.withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    id
                                )
                            )
                        )
                    }
                }
                val liveDataViewModel = this.argument as LiveDataViewModel
                // postValue can be called from a background thread. The track list is posted
                // before SUCCESS.
                liveDataViewModel.liveData.postValue(arrayList)
                liveDataViewModel.loadState.postValue(LoadState.SUCCESS)
                return Unit
            }
            6 -> {
                // Toggles the favourite flag. A copy with isFavorite inverted is handed, with the
                // DAO, to SwitchLambda id 27, which is run through CursorUtils.performBlocking on
                // the DAO's database.
                val radioStationDao = AppContext.database.radioStationDao()
                CursorUtils.performBlocking(
                    radioStationDao.database, false, true,
                    SwitchLambda(
                        27, radioStationDao,
                        (this.argument as RadioStationEntity).copy(
                            isFavorite = !(this.argument as RadioStationEntity).isFavorite
                        )
                    )
                )
                return Unit
            }
            7 -> {
                val player = this.argument as Player
                // stop comes before release, so the player is halted before it gives up its
                // resources.
                player.stop()
                player.release()
                return Unit
            }
            8 -> {
                (this.argument as AudioListFragment).swipeRefreshLayout.setRefreshing(false)
                return Unit
            }
            9 -> {
                LogManager.get().debug(WorkLogTag.TAG, "Constraints changed for " + (this.argument as ConstraintsEvent))
                return Unit
            }
            10 -> {
                val audioDetailViewModel = this.argument as AudioDetailViewModel
                // The lyrics coroutine starts only for a positive lyricsId. A zero or negative id
                // does nothing.
                if (audioDetailViewModel.audio.lyricsId > 0) {
                    audioDetailViewModel.viewModelScope.launch(
                        audioDetailViewModel.dispatcher,
                        block = StateCoroutine(
                            audioDetailViewModel,
                            null, 20
                        )
                    )
                }
                return Unit
            }
            11 -> {
                (this.argument as ProgressDialog).show()
                return Unit
            }
            12 -> {
                val cacheJournal = this.argument as CacheJournal

                // Locks on the journal object itself and does nothing if the journal is
                // uninitialized or already closed.
                synchronized(cacheJournal) {
                    if (!(!cacheJournal.initialized || cacheJournal.closed)) {
                        try {
                            // A trim failure is recorded in trimFailed and not rethrown, so the
                            // rebuild check below still runs.
                            cacheJournal.trimToSize()
                        } catch (e: IOException) {
                            cacheJournal.trimFailed = true
                        }

                        try {
                            // Rebuilds only when at least 2000 operations have been counted. For
                            // example, 1999 skips and 2000 rebuilds.
                            if (cacheJournal.operationCount >= 2000) {
                                cacheJournal.rebuildJournal()
                            }
                        } catch (e: IOException) {
                            cacheJournal.rebuildFailed = true
                            // If the rebuild fails, rebuildFailed is set and the writer is
                            // replaced by a buffer over a new ByteSink.
                            cacheJournal.journalWriter = LazyFactory.buffer(ByteSink())
                        }

                    }
                }
                return Unit
            }
            13 -> {
                val friendsViewModel = this.argument as FriendsViewModel
                // The query is cleared before the hints coroutine is launched.
                friendsViewModel.query.value = ""
                friendsViewModel.viewModelScope.launch(
                    friendsViewModel.dispatcher,
                    block = FriendsHintsCoroutine(
                        friendsViewModel,
                        null
                    )
                )
                return Unit
            }
            14 -> {
                val list = this.argument as List<AudioItem>
                // Converts each AudioItem to a media item in order. An empty list gives an empty
                // list.
                return list.map { audioItem -> AudioCacheHelper.toMediaItem(audioItem) }
            }
            else -> {
                // Handles id 15 and any id with no branch of its own. It marks the model LOADING
                // and then launches LoadGroupsTask.
                val filterViewModel = this.argument as FilterViewModel
                filterViewModel.loadState.value = LoadState.LOADING
                filterViewModel.viewModelScope.launch(
                    filterViewModel.dispatcher,
                    block = LoadGroupsTask(
                        filterViewModel,
                        null
                    )
                )
                return Unit

            }
        }
    }
}
