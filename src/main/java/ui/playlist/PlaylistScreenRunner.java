/*
 * Captures the view models, index, key, modifier and two flag words of a PlaylistScreens.screen
 * call, and repeats that call when invoked with a composer.
 */
package ui.playlist;

import app.viewmodel.AudioListViewModel;
import app.viewmodel.PlaylistsViewModel;

import functions.Func2;

import lang.UnitResult;

import modifiers.UiModifier;

import runtime.ComposeHelpers;
import runtime.ComposerContext;

public final class PlaylistScreenRunner implements Func2 {
    public final AudioListViewModel viewModel;
    public final PlaylistsViewModel navigator;
    public final int index;
    public final String key;
    public final UiModifier modifier;
    public final int flags0;
    public final int flags1;

    public PlaylistScreenRunner(AudioListViewModel viewModel, PlaylistsViewModel navigator, int index, String key,
                                UiModifier modifier, int flags0, int flags1) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.index = index;
        this.key = key;
        this.modifier = modifier;
        this.flags0 = flags0;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        ComposerContext c = (ComposerContext) composer;
        ((Integer) n).getClass();
        // flags0 gets its low bit set and is run through updateChangedFlags, so 0x10 becomes 0x11
        // before the update, while flags1 is passed as stored.
        int updated = ComposeHelpers.updateChangedFlags(this.flags0 | 1);
        PlaylistScreens.screen(viewModel, navigator, index, key, modifier, c, updated, flags1);
        return UnitResult.INSTANCE;
    }
}
