/*
 * Captures every argument of a PlaylistScreens.screenContent call together with its change words,
 * and on invoke makes that same call with the composer it is given. invoke hands the fields back
 * in screenContent's parameter order, followed by the composer and six flag words. The first flag
 * word gets its low bit set, and the first four words are passed through
 * ComposeHelpers.updateChangedFlags; the last two are passed as stored.
 */
package ui.playlist;

import java.util.List;

import app.layout.TextStyleHolder;

import functions.Func0;
import functions.Func1;
import functions.Func2;

import lang.UnitResult;

import modifiers.UiModifier;

import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

import runtime.ComposeHelpers;
import runtime.ComposerContext;

import sharedstate.SharedState;

public final class PlaylistScreenParams implements Func2 {
    /**
     * playlistId is a boxed Integer, and this class stores it as given, including null.
     */
    public final Integer playlistId;
    public final String title;
    public final boolean isLoading;
    public final PlaylistEntity playlist;
    public final List tracks;
    public final boolean isShuffled;
    public final boolean isEmpty;
    public final List items;
    public final List selection;
    public final TextStyleHolder listState;
    public final boolean showDialog;
    public final Func0 onItemClick;
    public final boolean isRefreshing;
    public final Throwable error;
    /**
     * error and hasError are stored separately; nothing here checks that they agree.
     */
    public final boolean hasError;
    public final String query;
    public final boolean isSearching;
    public final boolean isFavorite;
    /**
     * onPlay, action1 to action5, handler1 to handler17 and onMore are stored only to be passed
     * back; none of them is called here.
     */
    public final Func1 onPlay;
    public final Func0 action1;
    public final Func0 action2;
    public final Func0 action3;
    public final Func0 action4;
    public final Func0 action5;
    public final Func1 handler1;
    public final Func1 handler2;
    public final Func1 handler3;
    public final Func1 handler4;
    public final Func1 handler5;
    public final Func1 handler6;
    public final Func1 handler7;
    public final Func1 handler8;
    public final Func1 handler9;
    public final Func1 handler10;
    public final Func1 handler11;
    public final Func1 handler12;
    public final Func1 handler13;
    public final Func1 handler14;
    public final Func1 handler15;
    public final Func1 handler16;
    public final Func1 handler17;
    public final Func0 onMore;
    public final SharedState extra;
    public final UiModifier modifier;
    public final int flags0;
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;
    public final int flags5;

    /**
     * Several parameters change name when stored: items goes to tracks, shuffled to isShuffled,
     * empty to isEmpty, sortedItems to items and filtered to selection. The parameter named items
     * therefore does not land in the field named items.
     */
    public PlaylistScreenParams(Integer playlistId, String title, boolean isLoading, PlaylistEntity playlist, List items, boolean shuffled, boolean empty,
                                List sortedItems, List filtered, TextStyleHolder listState, boolean showDialog,
                                Func0 onItemClick, boolean isRefreshing, Throwable error, boolean hasError,
                                String query, boolean isSearching, boolean isFavorite, Func1 onPlay,
                                Func0 action1, Func0 action2, Func0 action3, Func0 action4,
                                Func0 action5, Func1 handler1, Func1 handler2,
                                Func1 handler3, Func1 handler4, Func1 handler5,
                                Func1 handler6, Func1 handler7, Func1 handler8,
                                Func1 handler9, Func1 handler10, Func1 handler11,
                                Func1 handler12, Func1 handler13, Func1 handler14,
                                Func1 handler15, Func1 handler16, Func1 handler17,
                                Func0 onMore, SharedState extra, UiModifier modifier, int flags0, int flags1,
                                int flags2, int flags3, int flags4, int flags5) {
        this.playlistId = playlistId;
        this.title = title;
        this.isLoading = isLoading;
        this.playlist = playlist;
        this.tracks = items;
        this.isShuffled = shuffled;
        this.isEmpty = empty;
        this.items = sortedItems;
        this.selection = filtered;
        this.listState = listState;
        this.showDialog = showDialog;
        this.onItemClick = onItemClick;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.hasError = hasError;
        this.query = query;
        this.isSearching = isSearching;
        this.isFavorite = isFavorite;
        this.onPlay = onPlay;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.handler4 = handler4;
        this.handler5 = handler5;
        this.handler6 = handler6;
        this.handler7 = handler7;
        this.handler8 = handler8;
        this.handler9 = handler9;
        this.handler10 = handler10;
        this.handler11 = handler11;
        this.handler12 = handler12;
        this.handler13 = handler13;
        this.handler14 = handler14;
        this.handler15 = handler15;
        this.handler16 = handler16;
        this.handler17 = handler17;
        this.onMore = onMore;
        this.extra = extra;
        this.modifier = modifier;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
        this.flags5 = flags5;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        ComposerContext c = (ComposerContext) composer;
        ((Integer) n).getClass();
        // Only the first word gets the low bit OR-ed in, so flags0 0x92 becomes 0x93 before the
        // update; flags1 to flags3 are updated as stored.
        int updated0 = ComposeHelpers.updateChangedFlags(this.flags0 | 1);
        int updated1 = ComposeHelpers.updateChangedFlags(this.flags1);
        int updated2 = ComposeHelpers.updateChangedFlags(this.flags2);
        int updated3 = ComposeHelpers.updateChangedFlags(this.flags3);
        // The argument order must match screenContent's parameter order exactly, because every
        // argument is positional and many share a type: swapping two Func1 handlers would still
        // compile but would hand each handler to the wrong parameter.
        PlaylistScreens.screenContent(playlistId, title, isLoading, playlist, tracks, isShuffled, isEmpty, items, selection,
                listState, showDialog, onItemClick, isRefreshing, error, hasError, query, isSearching, isFavorite,
                onPlay, action1, action2, action3, action4, action5, handler1, handler2, handler3, handler4,
                handler5, handler6, handler7, handler8, handler9, handler10, handler11, handler12, handler13,
                handler14, handler15, handler16, handler17, onMore, extra, modifier, c, updated0, updated1, updated2,
                updated3, flags4, flags5);
        return UnitResult.INSTANCE;
    }
}
