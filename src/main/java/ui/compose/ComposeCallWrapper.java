/*
 * Calls one of five composables again with a stored modifier, content lambda and change flags. The
 * kind picks the target: 0 is the primary container, 1 the secondary container, 2 menuContainer, 3
 * iconHolder, and any other value iconContainer. menuContainer stores kind 2 on its state after
 * its group ends, so the same call can be made again.
 */
package ui.compose;

import app.util2.ContentContainers;
import app.util2.IconResources;

import functions.Func2;

import lambdas.ComposeLambda;

import lang.UnitResult;

import modifiers.UiModifier;

import runtime.ComposeHelpers;
import runtime.ComposerContext;

public final class ComposeCallWrapper implements Func2 {
    public final int kind;
    public final UiModifier owner;
    public final ComposeLambda state;
    public final int flags;

    public ComposeCallWrapper(UiModifier owner, ComposeLambda state, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (kind) {
            case 0: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                // OR-ing in the low bit sets the value each composable hands to shouldExecute as
                // its first argument; for example, flags 0x12 becomes 0x13 before the update.
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                ContentContainers.primary(owner, state, composer, resolved);
                break;
            }
            case 1: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                ContentContainers.secondary(owner, state, composer, resolved);
                break;
            }
            case 2: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                ThemedComposables.menuContainer(owner, state, composer, resolved);
                break;
            }
            case 3: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                IconResources.iconHolder(owner, state, composer, resolved);
                break;
            }
            default: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                IconResources.iconContainer(owner, state, composer, resolved);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
