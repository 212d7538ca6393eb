/*
 * Gives CreatePlaylistActivity two long-running collectors. loadPlaylists streams a Room query for
 * the current user to LambdaWrapper, re-running whenever the audios table changes.
 * collectPlaylists forwards the activity's viewModel events to ResultCollector kind 2. Each call
 * suspends while its flow keeps emitting, so it needs its own coroutine.
 */
package app.ui3

import androidx.room.CoroutinesRoom
import app.config.Settings
import app.db.audio.AudioDaoImpl
import app.db.audio.AudioQueryCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.CreatePlaylistActivity

class CreatePlaylistCoroutine(private val activity: CreatePlaylistActivity) {


    suspend fun loadPlaylists(){
        val dao = AppContext.database.audioDao
        val userId = Settings.getUserId2()
        // The cast throws unless the dao is an AudioDaoImpl, whose db the flow needs.
        val daoImpl = dao as AudioDaoImpl

        // re-emits whenever the "audios" table changes
        val flow = CoroutinesRoom.createFlow(daoImpl.db, false, arrayOf("audios"), AudioQueryCallable(userId, daoImpl, 5))

        flow.collect(LambdaWrapper(activity))
    }

    suspend fun collectPlaylists(){

        println("collect ...")
        val handler = ResultCollector(2, activity)
        activity.viewModel.events.collect(handler)
    }

    suspend fun loadOnMain(){
        // Switches to the Main dispatcher so ResultCollector runs on the main thread.
        withContext(Dispatchers.Main){

            collectPlaylists()
        }
    }
}
