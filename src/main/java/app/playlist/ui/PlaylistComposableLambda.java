/*
 * Wraps one of three composable calls as a two-argument function object that receives a composer
 * and an integer. The variant field, fixed by whichever constructor ran, picks the call: 0
 * forwards to PlaylistComposables.showPlaylistDialog, 1 to PlaylistComponents.playlistCard, and
 * any other value to ComposeLayouts.ContentPanel. The six Object fields are shared slots whose
 * meaning changes with the variant, so invoke casts each slot back to the type its own constructor
 * stored there.
 */
package app.playlist.ui;

import e0.o0_2;

import java.util.List;

import dk.Function0;
import dk.Function1;
import dk.Function2;
import app.scrollbar.ScrollbarModel;
import app.scrollbar.ScrollbarStyle;
import app.util2.ComposeLayouts;
import app.playlist.ui2.PlaylistComponents;
import pj.Unit;

public final class PlaylistComposableLambda implements Function2 {

    /**
     * Selects the branch in invoke; only the constructors set it, and they set it to 0, 1 or 2.
     */
    public final int variant;
    /**
     * Typed Object so all three constructors can share the same slots; a non-null value read under
     * a variant other than the one that stored it fails its cast with a ClassCastException.
     */
    public final Object name;
    public final Object scope;
    public final Object modifier;
    public final Object items;
    public final Object onSelect;
    public final Object onConfirm;

    /**
     * Sets variant 1 and stores each argument in the slot of the same name; onConfirm must hold a
     * Function0 because invoke casts it back as the playlistCard click handler.
     */
    public PlaylistComposableLambda(String name, String scope, String modifier, List items,
                                    String onSelect, Function0 onConfirm, int dummy) {
        this.variant = 1;
        this.name = name;
        this.scope = scope;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    public PlaylistComposableLambda(List items, k0.q_2 scope,
                                    String name, w1.r_2 modifier, Function1 onSelect, Function1 onConfirm,
                                    int dummy) {
        this.variant = 0;
        this.items = items;
        this.scope = scope;
        this.name = name;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    /**
     * Sets variant 2 and spreads the scrollbar arguments over slots by position, not by name:
     * style goes into scope, state into name, contentState into onConfirm and promptSetup into
     * onSelect. The fall-through path in invoke reads them back from those same slots.
     */
    public PlaylistComposableLambda(ScrollbarModel model, ScrollbarStyle style,
                                    Function0 state, Function0 dismissBind, o0_2 contentState, Function1 promptSetup,
                                    int dummy) {
        this.variant = 2;
        this.items = model;
        this.scope = style;
        this.name = state;
        this.modifier = dismissBind;
        this.onConfirm = contentState;
        this.onSelect = promptSetup;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number) n).intValue();
        switch (variant) {
            case 0: {

                List list = (List) items;
                k0.q_2 lazyListScope = (k0.q_2) scope;

                String label = (String) name;
                w1.r_2 modifier = (w1.r_2) this.modifier;

                Function1 onQueryChange = (Function1) onSelect;
                Function1 onSearch = (Function1) onConfirm;

                // Each branch passes its own fixed constant to j1.b_2.C and hands the result to
                // its call as the last argument.
                int cChanged = j1.b_2.C(196609);
                PlaylistComposables.showPlaylistDialog(
                        list,
                        lazyListScope,
                        label,
                        modifier,
                        onQueryChange,
                        onSearch,
                        composerImpl,
                        cChanged
                );
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) name;
                String s1 = (String) scope;
                String s2 = (String) this.modifier;
                List list = (List) items;
                String s3 = (String) onSelect;
                final Function0 onClick = (Function0) onConfirm;
                int n2 = j1.b_2.C(1);

                PlaylistComponents.playlistCard(s, s1, s2, list, s3, onClick, composerImpl, n2);
                return Unit.INSTANCE;
            }
        }


        // Reached for every variant the switch does not return from. Since the constructors only
        // set 0, 1 or 2, in practice this path runs only for 2, which the scrollbar constructor
        // sets.
        final ScrollbarModel model = (ScrollbarModel) items;
        final ScrollbarStyle style = (ScrollbarStyle) scope;

        final Function0 stateBind = (Function0) name;
        final Function0 dismissBind = (Function0) modifier;
        final o0_2 contentState = (o0_2) onConfirm;

        final Function1 promptSetup = (Function1) onSelect;
        int n4 = j1.b_2.C(3457);
        ComposeLayouts.ContentPanel(
                model,
                style,
                stateBind,
                dismissBind,
                contentState,
                promptSetup,
                composerImpl,
                n4
        );
        return Unit.INSTANCE;
    }
}
