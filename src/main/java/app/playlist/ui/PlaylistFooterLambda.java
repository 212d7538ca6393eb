/*
 * Packages the arguments of a playlist sheet so it can be drawn later as a two-argument function
 * of a composer and an integer. invoke forwards the stored flag, the two state objects, source,
 * permissions and seven callbacks to PlaylistUi.showSheet, with C(1) as the last argument.
 */
package app.playlist.ui;

import dk.Function0;
import dk.Function2;
import app.util.c6_2;
import fp.ContentSource;
import pj.Unit;
import pk.y_2;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

public final class PlaylistFooterLambda implements Function2 {

    public final int changed;

    public final Function0 onAdd;

    public final Function0 onDelete;

    public final Function0 onDownload;

    public final Function0 onEdit;

    public final Function0 onPlay;

    public final Function0 onSelect;

    public final Function0 onShuffle;

    public final y_2 state;

    public final PlaylistEntity.Permissions permissions;

    public final c6_2 listState;

    public final ContentSource source;

    /**
     * Fields are filled by position, not by parameter name. The modifier argument lands in onAdd,
     * onAdd in onEdit, onEdit in onDelete, onDelete in onPlay, onPlay in onShuffle and onShuffle
     * in onSelect. The state argument goes to listState and coroutineScope goes to state. Callers
     * must order their arguments by this mapping.
     */
    public PlaylistFooterLambda(int changed, int n, Function0 modifier,
                                Function0 onAdd, Function0 onEdit, Function0 onDelete, Function0 onPlay,
                                Function0 onDownload, Function0 onShuffle, c6_2 state,
                                ContentSource source, y_2 coroutineScope, PlaylistEntity.Permissions permissions) {
        this.changed = changed;
        this.state = coroutineScope;
        this.listState = state;
        this.source = source;
        this.permissions = permissions;
        this.onAdd = modifier;
        this.onEdit = onAdd;
        this.onDelete = onEdit;
        this.onPlay = onDelete;
        this.onShuffle = onPlay;
        this.onDownload = onDownload;
        this.onSelect = onShuffle;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number) n).intValue();
        int cChanged = j1.b_2.C(1);

        // changed is passed first and unconverted. Only the trailing flag goes through j1.b_2.C,
        // always with 1.
        PlaylistUi.showSheet(
                changed,
                state,
                listState,
                source,
                permissions,
                onAdd,
                onEdit,
                onDelete,
                onPlay,
                onShuffle,
                onDownload,
                onSelect,
                composerImpl,
                cChanged
        );

        return Unit.INSTANCE;
    }
}
