/*
 * Suspend filter over a query string and a list, chosen by caseIndex: invoke copies both onto a
 * fresh instance and runs invokeSuspend at once, which never suspends. Each case keeps the items
 * whose entity type matches the query, and cases 0, 1, 4 and 6 then drop later items whose id was
 * already seen. Cases 5 and default take the list first and the query second; all others take the
 * query first.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util2.CoroutineResultKt;

import app.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.torsalia.garraro.data.db.entity.AudioEntity;
import ru.torsalia.garraro.data.db.entity.CommunityEntity;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;
import ru.torsalia.garraro.data.db.entity.RadioStationEntity;
import ru.torsalia.garraro.data.db.entity.UserEntity;

public final class SearchFilter extends SuspendLambda implements Function3 {
    /**
     * Selects entity type and steps: 0, 1 and 4 audio with dedupe, 2 users, 3 communities, 5 audio
     * without dedupe, 6 playlists with dedupe, any other value radio stations.
     */
    public final int caseIndex;
    /**
     * Set only on the copy made in invoke, before invokeSuspend reads them.
     */
    public String query;
    public List items;

    public SearchFilter(int argCount, int caseIndex, Continuation continuation) {
        super(argCount, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * p3 must be the Continuation and the other two a String and a List in the case's order; a
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                SearchFilter searchFilter = new SearchFilter(3, 0, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SearchFilter searchFilter = new SearchFilter(3, 1, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                SearchFilter searchFilter = new SearchFilter(3, 2, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                SearchFilter searchFilter = new SearchFilter(3, 3, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                SearchFilter searchFilter = new SearchFilter(3, 4, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                SearchFilter searchFilter = new SearchFilter(3, 5, (Continuation) p3);
                // Reversed order: here p1 is the list and p2 the query.
                searchFilter.items = (List) p1;
                searchFilter.query = (String) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                SearchFilter searchFilter = new SearchFilter(3, 6, (Continuation) p3);
                searchFilter.query = (String) p1;
                searchFilter.items = (List) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The copy always gets index 7, so any index outside 0 to 6 behaves as the radio
                // station case.
                SearchFilter searchFilter = new SearchFilter(3, 7, (Continuation) p3);
                searchFilter.items = (List) p1;
                searchFilter.query = (String) p2;
                return searchFilter.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the branch for caseIndex directly and returns the list, with no suspension point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failure result; invoke passes Unit, which
                // is not one.
                CoroutineResultKt.throwOnFailure(result);
                // An empty query skips filtering; a null query throws NullPointerException here.
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        // The cast throws ClassCastException if the list holds anything but
                        // AudioEntity.
                        if (((AudioEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                // Keep only the first entry for each id
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object item : (Iterable) items) {
                    // Filtering runs before deduping, so for ids [5 (no match), 8, 5 (match)] the
                    // result is [8, 5]: the first id-5 item is gone before the seen set is
                    // checked. Boxed ids compare by value in the HashSet.
                    if (seenIds.add(new Integer(((AudioEntity) item).getId()))) unique.add(item);
                }
                // A new list is returned even when nothing was filtered or removed.
                return unique;
            }
            case 1: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        if (((AudioEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                // Same as case 0: with an empty query, items with ids [3, 3, 9] become [3, 9],
                // keeping the first 3.
                for (Object item : (Iterable) items) {
                    if (seenIds.add(new Integer(((AudioEntity) item).getId()))) unique.add(item);
                }
                return unique;
            }
            case 2: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        if (((UserEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                // Without a query the incoming list object itself is returned, with one a new
                // list; duplicates are kept either way.
                return items;
            }
            case 3: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        // Same shape as case 2, for communities: no id check, so repeated entries
                        // stay.
                        if (((CommunityEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                return items;
            }
            case 4: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        // Case 4 repeats case 0 step for step.
                        if (((AudioEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object item : (Iterable) items) {
                    if (seenIds.add(new Integer(((AudioEntity) item).getId()))) unique.add(item);
                }
                return unique;
            }
            case 5: {
                List items = (List) this.items;
                String query = this.query;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                // Audio as in case 0 but with no dedupe step, so repeated ids survive.
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        if (((AudioEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                // For an empty query this is the same object that was passed in.
                return items;
            }
            case 6: {
                String query = this.query;
                List items = (List) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        // Playlists match through PlaylistEntity.matches; the dedupe below uses
                        // the playlist id.
                        if (((PlaylistEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                HashSet seenIds = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object item : (Iterable) items) {
                    if (seenIds.add(new Integer(((PlaylistEntity) item).getId()))) unique.add(item);
                }
                return unique;
            }
            default: {
                List items = (List) this.items;
                String query = this.query;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultKt.throwOnFailure(result);
                // Radio stations, with reversed arguments and no dedupe step.
                if (query.length() != 0) {
                    ArrayList matched = new ArrayList();
                    for (Object item : (Iterable) items) {
                        if (((RadioStationEntity) item).matches(query)) matched.add(item);
                    }
                    items = matched;
                }
                // Returns the incoming list itself when the query is empty.
                return items;
            }
        }
    }
}
