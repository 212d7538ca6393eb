/*
 * Wraps table-change tracking for a database into an h9.k_2, and queues a one-time
 * AudioDownloadWorker request through WorkManager.
 */
package app.util2

import android.content.Context
import android.os.Build
import app.config.ObjectRegistry
import app.dispatch.TableChangeObserver
import ru.torsalia.garraro.worker.AudioDownloadWorker

fun createTableFlow(db: f9.x_2, emitInitial: Boolean, tables: Array<String>, callback: dk.c_2): h9.k_2 {
	val tracker = db.k().b
	// The b and c fields of the result are cast unchecked to a String array and an IntArray, so
	// any other runtime type throws ClassCastException.
	val resolved = tracker.g(tables.copyOf())
	val resolvedTableNames = resolved.b as Array<String>
	val tableIds = resolved.c as IntArray
	return h9.k_2(
		sk.l.e(la.i_2(TableChangeObserver(tracker, tableIds, resolvedTableNames)), -1), db, emitInitial, callback
	)
}

fun enqueueAudioDownload(context: Context, songs: List<*>) {
	if(songs.isEmpty()) return
	val contentUriTriggers = LinkedHashSet<Any>()
	val constraints = androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
		.setRequiresStorageNotLow(true).build()
	val builder = androidx.work.OneTimeWorkRequest.Builder(AudioDownloadWorker::class.java)
	builder.setConstraints(constraints)
	// The songs are handed over through ObjectRegistry under "audio_list", not as request input
	// data, and are registered before the request is enqueued.
	ObjectRegistry.register(songs, "audio_list")
	androidx.work.WorkManager.getInstance(context).enqueue(builder.build())
}
