package app.util2

import android.content.Context
import android.os.Build
import app.config.ObjectRegistry
import app.dispatch.TableChangeObserver
import ru.torsalia.garraro.worker.AudioDownloadWorker

fun createTableFlow(db: f9.x_2, emitInitial: Boolean, tables: Array<String>, callback: dk.c_2): h9.k_2 {
	val tracker = db.k().b
	// The tracker gets a copy of tables; the resolved names and ids come back as arrays.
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
	val constraints = ga.d_2(qa.i_2(null), 2, false, false, false, true, -1L, -1L,
		if (Build.VERSION.SDK_INT >= 24) qj.o_2.h0(contentUriTriggers) else qj.x_2.b)
	val builder = android.support.v4.media.session.b0_2(AudioDownloadWorker::class.java)
	(builder.d as pa.q_2).j = constraints
	// The songs travel through ObjectRegistry under "audio_list", registered before the work is
	// enqueued.
	ObjectRegistry.register(songs, "audio_list")
	ha.q_2.d(context).a(builder.k())
}
