/*
 * Captures the arguments of a list header so it can be drawn later. invoke forwards the list, both
 * booleans, the click action and the content callback to AudioComposables.renderListHeader with
 * the given composer.
 */
package app.ui.wrappers;

import dk.Function0;

import dk.Function2;

import java.util.List;

import pj.Unit;

public final class CollectionComposable implements Function2 {
    public final List items;
    public final boolean enabled;
    public final boolean selectable;
    public final Function0 onClick;
    public final dk.c_2 content;

    public CollectionComposable(List items, boolean enabled, boolean selectable,
                                Function0 onClick, dk.c_2 content, int changedFlags) {
        this.items = items;
        this.enabled = enabled;
        this.selectable = selectable;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * The flags argument is not read, so the last argument always comes from C(1), whatever the
     * caller passes.
     */
    @Override public Object invoke(Object composer, Object flags) {
        var changed = j1.b_2.C(1);
        AudioComposables.renderListHeader(items, enabled, selectable, onClick, content,
                (j1.r_2) composer, changed);
        return Unit.INSTANCE;
    }
}
