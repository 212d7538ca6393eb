/*
 * View model for a searchable list of playlists: the query flow and a flow built by LazyFactory
 * are combined through SearchFilter case 6 into playlists, a state flow shared in the model's
 * scope that starts empty. Actions such as add, delete, cache and removeFromCache each launch
 * their own coroutine on the model's dispatcher, while reload marks status as loading before
 * starting a sync. loadOwners gathers the owner ids seen in a batch of playlists and starts
 * loading their profiles.
 */
package app.viewmodel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;

import app.factory.LazyFactory;
import kotlin.LazyKt;

import app.coroutines.CoroutineBuilders;

import app.scope.ViewModelScope;

import kotlin.collections.EmptyList;

import app.flows.CombinedFlow;
import app.flows.FlowBuildersKt;
import app.flows.FlowCollector2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.SharingStrategy;

import app.audio.AudioUtils;
import app.player.ContextActionCallback;

import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

public final class PlaylistsViewModel extends BaseViewModel {
    public final int ownerId;
    public final MutableStateFlow<String> query;
    public final ReadOnlyStateFlow queryFlow;
    public final ReadOnlyStateFlow<List<PlaylistEntity>> playlists;
    public final FlowCollector2 events;
    /**
     * Load state of reload(); the same object as mutableLoading.
     */
    public final androidx.lifecycle.u0_2 status = mutableLoading;

    public PlaylistsViewModel(int ownerId) {
        this.ownerId = ownerId;
        this.query = FlowBuildersKt.mutableStateFlow("");
        this.queryFlow = new ReadOnlyStateFlow(query);

        SharingStrategy sharingStrategy = new SharingStrategy();
        // getValue() is called at once, so the lazy wrapper is evaluated during construction and
        // defers nothing.
        Flow lazyDb = (Flow) LazyKt.lazy(new LazyFactory(2, this)).getValue();

        // Case 6 drops playlists not matching a non-empty query, then keeps the first playlist per
        // id; it takes the query as its first argument and the list as its second, the order given
        // to CombinedFlow below.
        SearchFilter searchFilter = new SearchFilter(3, 6, null);
        ViewModelScope scope = androidx.lifecycle.j1_2.i(this);
        CombinedFlow combined = new CombinedFlow(queryFlow, lazyDb, searchFilter);
        // Readers see an empty list until the combined flow yields its first value.
        playlists = FlowBuildersKt.stateIn(combined, scope, sharingStrategy, EmptyList.INSTANCE);

        events = FlowBuildersKt.mutableSharedFlow(0, 7, null);
    }

    // Positive owner ids are users, negative ones are communities
    public static final void loadOwners(PlaylistsViewModel viewModel, ArrayList entities) {
        // Sets remove repeats, so an owner that appears on many playlists is requested once.
        HashSet userIds = new HashSet();
        HashSet groupIds = new HashSet();
        for (Object p : entities) {
            PlaylistEntity playlist = (PlaylistEntity) p;
            // Example: owner 17 goes to users and owner -42 to groups as 42; owner 0 also goes to
            // groups, and the smallest value of the id's type stays negative under Math.abs.
            if (playlist.getOwnerId() > 0) {
                userIds.add(playlist.getOwnerId());
            } else {
                groupIds.add(Math.abs(playlist.getOwnerId()));
            }
            // The original, when present, adds its owner by the same sign rule, so the owner of a
            // playlist's original is loaded too.
            PlaylistEntity.Original original = playlist.getOriginal();
            if (original != null) {
                if (original.getOwnerId() > 0) {
                    userIds.add(original.getOwnerId());
                } else {
                    groupIds.add(Math.abs(original.getOwnerId()));
                }
            }
        }
        // Launches even when both sets are empty, for example for an empty entity list.
        CoroutineBuilders.launch(
                androidx.lifecycle.j1_2.i(viewModel),
                viewModel.dispatcher,
                null,
                (scope, continuation) -> new LoadProfilesTask(userIds, groupIds, viewModel).run(continuation),
                2
        );
    }

    public final void reload() {
        // When loading is not allowed the method returns before touching status, so status keeps
        // its previous value.
        if (!AudioUtils.canLoad()) return;
        // Set before the launch so observers see LOADING before the sync coroutine starts.
        status.setValue(LoadState.LOADING);
        ViewModelScope scope = androidx.lifecycle.j1_2.i(this);
        PlaylistsSyncCoroutine sync = new PlaylistsSyncCoroutine(this, null);
        CoroutineBuilders.launch(scope, dispatcher, null, sync, 2);
    }

    /** The screen's first load: the stored list shows at once, reload() fetches it again. */
    public final void load() {
        reload();
    }

    /** The audio page's names for [load] and [playlists]. */
    public final void loadPlaylists() {
        load();
    }

    public final ReadOnlyStateFlow<List<PlaylistEntity>> getPlaylistsList() {
        return playlists;
    }

    public final void changeSearchText(String text) {
        // A MutableStateFlow ignores a value equal to its current one, so setting the same text
        // does not refilter.
        query.setValue(text);
    }

    /** Follows the playlist: it is added to the user's own playlists. */
    public final void add(PlaylistEntity playlist) {
        // Kind 0 of PlaylistActionJob; delete below uses kind 1 with the same launch pattern.
        CoroutineBuilders.launch(androidx.lifecycle.j1_2.i(this), dispatcher, null,
                (scope, continuation) -> new PlaylistActionJob(0, playlist, this).run(continuation), 2);
    }

    /** Deletes the user's playlist, or unfollows a followed one. */
    public final void delete(PlaylistEntity playlist) {
        CoroutineBuilders.launch(androidx.lifecycle.j1_2.i(this), dispatcher, null,
                (scope, continuation) -> new PlaylistActionJob(1, playlist, this).run(continuation), 2);
    }

    /** Saves the playlist's tracks to the track cache. */
    public final void cache(PlaylistEntity playlist) {
        // The boolean picks the direction: true here saves, removeFromCache passes false.
        CoroutineBuilders.launch(androidx.lifecycle.j1_2.i(this), dispatcher, null,
                (scope, continuation) -> new PlaylistCacheTask(playlist, true).run(continuation), 2);
    }

    /** Removes the playlist's tracks from the track cache. */
    public final void removeFromCache(PlaylistEntity playlist) {
        CoroutineBuilders.launch(androidx.lifecycle.j1_2.i(this), dispatcher, null,
                (scope, continuation) -> new PlaylistCacheTask(playlist, false).run(continuation), 2);
    }

    /** Opens the playlist in CreatePlaylistActivity for editing (ContextActionCallback kind 2). */
    public final void edit(Context context, PlaylistEntity playlist) {
        new ContextActionCallback(this, context, 2).invoke(playlist);
    }

    /** Copies the playlist's share link. */
    public final void copyLinkText(PlaylistEntity playlist) {
        // The link is a fixed prefix followed by the playlist's attachment string.
        app.util.AudioUtils.copyToClipboard("https://vk.com/audio?z=" + playlist.toAttachmentString());
    }
}
