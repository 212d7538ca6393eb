/*
 * Captures every argument of a playlist content screen so the screen can be drawn later through a
 * two-argument function taking a composer and an integer. invoke forwards the stored list, status
 * flags, error, query text, all eleven callbacks and the modifier unchanged to
 * PlaylistComposables.showPlaylistContent. It then appends the composer and two flag values
 * derived from changedA and changedB.
 */
package app.playlist.ui;

import java.util.List;

import dk.Function0;
import dk.Function1;
import dk.Function2;
import pj.Unit;

public final class PlaylistDialogLambda implements Function2 {

    /**
     * Filled from the constructor's last two arguments. invoke runs both through j1.b_2.C instead
     * of passing them on directly.
     */
    public final int changedA;
    public final int changedB;

    public final w1.r_2 modifier;

    public final Function1 onItemClick;

    public final Function0 onClear;
    public final Function0 onBack;

    public final Function0 onSearch;

    public final Function1 onItemLongClick;

    public final Function1 onSelectItem;

    public final Function1 onMenu;

    public final Function1 onPlay;

    public final Function1 onSort;

    public final Function1 onFilter;

    public final Function1 onQueryChange;

    public final List items;

    public final String query;

    public final boolean isLoading;

    /**
     * Forwarded exactly as stored, so a null here reaches showPlaylistContent as null.
     */
    public final Throwable error;

    public final boolean isRefreshing;

    public final boolean isEmpty;

    public PlaylistDialogLambda(List items, boolean isLoading, Throwable error,
                                boolean isRefreshing, boolean isEmpty, String query, Function1 onQueryChange,
                                Function0 onSearch, Function0 onClear, Function0 onBack,
                                Function1 onItemClick, Function1 onItemLongClick, Function1 onMenu,
                                Function1 onPlay, Function1 onSort, Function1 onFilter,
                                Function1 onSelectItem, w1.r_2 modifier, int n, int n1) {
        this.items = items;
        this.isLoading = isLoading;
        this.error = error;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onMenu = onMenu;
        this.onPlay = onPlay;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onSelectItem = onSelectItem;
        this.modifier = modifier;
        this.changedA = n;
        this.changedB = n1;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number) n).intValue();
        final int changedA = this.changedA;
        // Bit 0 is forced on before the conversion, so changedA 0 becomes C(1) and 6 becomes C(7).
        // A value that already has bit 0 set, such as 5, is unchanged.
        int cChanged = j1.b_2.C(1 | changedA);

        // changedB goes in as given, without the forced bit.
        int cChanged2 = j1.b_2.C(changedB);

        // The argument order must match showPlaylistContent's parameter list. The three booleans
        // are separated only by error, so swapping two of them would still compile but change the
        // screen state shown.
        PlaylistComposables.showPlaylistContent(
                items,
                isLoading,
                error,
                isRefreshing,
                isEmpty,
                query,
                onQueryChange,
                onSearch,
                onClear,
                onBack,
                onItemClick,
                onItemLongClick,
                onMenu,
                onPlay,
                onSort,
                onFilter,
                onSelectItem,
                modifier,
                composerImpl,
                cChanged,
                cChanged2
        );

        return Unit.INSTANCE;
    }
}
