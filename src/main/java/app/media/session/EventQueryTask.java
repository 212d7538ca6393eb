/*
 * Answers one of two event-store queries for a single transport context, picked by kind, using the
 * event store of the owning UploadWorker. Kind 0 reports whether any stored event belongs to the
 * context. Any other kind hands the query to a MediaCallbackDispatcher run inside the store's
 * transaction helper and returns the Iterable it produces.
 */
package app.media.session;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import guard.CriticalSection;

import persistence.EventRepository;
import persistence.EventStore;

import transport.TransportContext;

public final class EventQueryTask implements CriticalSection {

    public final int kind;
    public final UploadWorker owner;
    public final TransportContext event;

    public EventQueryTask(UploadWorker owner, TransportContext event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // Kind 0 does its context lookup and its existence probe in one transaction, so the
        // context id cannot vanish between the two steps.
        switch (kind) {
            case 0: {
                TransportContext event = this.event;
                EventStore store = (EventStore) (EventRepository) this.owner.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventStore.findContextId(database, event);
                    // If the context has never been stored, it cannot own events, so the answer is
                    // FALSE and no events query runs.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        Cursor cursor = store.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                        new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 makes this an existence test: moveToNext is true as soon as
                            // one matching row exists, however many there are.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                EventStore store = (EventStore) (EventRepository) this.owner.eventStore;
                // Dispatcher code 2 is used with this store and context; the result is cast to
                // Iterable for the caller.
                return (Iterable) store.runInTransaction(new MediaCallbackDispatcher(2, store, this.event));
            }
        }
    }
}
