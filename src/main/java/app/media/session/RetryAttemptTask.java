/*
 * Records one failed delivery attempt for a batch of stored events, then pushes back the next
 * backend request for their transport context. The retry counting, the drop accounting and the
 * purge run in one SQLite transaction on the owning worker's event store. The new request time is
 * then written through BackendTimeUpdate in its own transaction.
 */
package app.media.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guard.CriticalSection;

import metrics.DropReason;

import persistence.BackendTimeUpdate;
import persistence.EventRepository;
import persistence.EventStore;

import time.Clock;

import transport.TransportContext;

public final class RetryAttemptTask implements CriticalSection {

    public final UploadWorker owner;
    public final Iterable eventIds;
    public final TransportContext event;
    public final long delayMs;

    public RetryAttemptTask(UploadWorker owner, Iterable eventIds, TransportContext event, long delayMs) {
        this.owner = owner;
        this.eventIds = eventIds;
        this.event = event;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        UploadWorker worker = owner;
        EventStore eventStore = (EventStore) (EventRepository) worker.eventStore;
        Iterable eventIds = this.eventIds;
        // An empty id list skips the database work entirely, so no IN clause is built for zero
        // ids; the next request time is still updated.
        if (eventIds.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toInClause(eventIds);
            SQLiteDatabase db = eventStore.getDatabase();
            db.beginTransaction();
            try {
                db.compileStatement(sql).execute();
                // The attempt threshold applies to every stored event, not just this batch. An
                // event going from 15 to 16 attempts is counted as MAX_RETRIES_REACHED for its
                // transport here, then deleted below.
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // The delete uses the same condition as the count above, in the same transaction,
                // so the dropped totals match the rows removed.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // The next request time is the worker clock's current time plus delayMs; for example,
        // 50,000 plus a delay of 30,000 gives 80,000.
        long nextRequestTime = ((Clock) worker.clock).getTime() + this.delayMs;
        eventStore.runInTransaction(new BackendTimeUpdate(nextRequestTime, event));
        return null;
    }
}
