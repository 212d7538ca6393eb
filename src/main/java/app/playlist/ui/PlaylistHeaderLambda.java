/*
 * Stores the texts, permissions, source, seven callbacks and modifier of a playlist menu so it can
 * be drawn later as a two-argument function taking a composer and an integer. invoke passes them
 * to PlaylistUi.showMenu in constructor order, led by changedFlags and followed by the composer
 * and the value of C(1).
 */
package app.playlist.ui;

import dk.Function0;
import dk.Function2;
import fp.ContentSource;
import pj.Unit;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

public final class PlaylistHeaderLambda implements Function2 {

    public final String description;

    /**
     * Handed to showMenu as its first argument exactly as given, without going through j1.b_2.C.
     */
    public final int changedFlags;

    public final Function0 onEdit;

    public final Function0 onPrimary;

    public final Function0 onRemove;

    public final String subtitle;

    public final Function0 onShare;

    public final Function0 onDismiss;

    public final w1.r_2 modifier;

    public final Function0 onSecondary;

    public final String title;

    public final Function0 onRename;

    public final PlaylistEntity.Permissions permissions;

    public final ContentSource source;

    /**
     * Each field takes the parameter of the same name, so argument order and field meaning line up
     * here.
     */
    public PlaylistHeaderLambda(int changedFlags, String title, String subtitle,
                                String description, PlaylistEntity.Permissions permissions, ContentSource source,
                                Function0 onPrimary, Function0 onSecondary, Function0 onEdit, Function0 onShare,
                                Function0 onDismiss, Function0 onRename, Function0 onRemove, w1.r_2 modifier, int n) {
        this.changedFlags = changedFlags;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.permissions = permissions;
        this.source = source;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number) n).intValue();
        final int n1 = changedFlags;
        int cChanged = j1.b_2.C(1);
        // The last argument is always C(1), whatever changedFlags or the invoke integer hold. So
        // changedFlags is the only caller-specific flag that reaches showMenu.
        PlaylistUi.showMenu(
                n1,
                title,
                subtitle,
                description,
                permissions,
                source,
                onPrimary,
                onSecondary,
                onEdit,
                onShare,
                onDismiss,
                onRename,
                onRemove,
                modifier,
                composerImpl,
                cChanged
        );

        return Unit.INSTANCE;
    }
}
