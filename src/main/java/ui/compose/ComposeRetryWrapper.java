/*
 * Calls ThemedComposables.attrIcon again with the stored attribute (index), tint (key) and flags.
 * attrIcon stores kind 0 when it returns early for an unresolved resource and kind 1 after a full
 * run; both kinds make the same call.
 */
package ui.compose;

import functions.Func2;

import lang.UnitResult;

import runtime.ComposeHelpers;
import runtime.ComposerContext;

public final class ComposeRetryWrapper implements Func2 {
    public final int kind;
    public final int index;
    public final long key;
    public final int flags;

    public ComposeRetryWrapper(int index, int flags, long key, int kind) {
        this.kind = kind;
        this.index = index;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (kind) {
            case 0: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                // OR-ing in the low bit sets the value attrIcon passes to shouldExecute as its
                // first argument.
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                ThemedComposables.attrIcon(index, key, composer, resolved);
                break;
            }
            default: {
                ComposerContext composer = (ComposerContext) left;
                ((Integer) right).getClass();
                int resolved = ComposeHelpers.updateChangedFlags(flags | 1);
                ThemedComposables.attrIcon(index, key, composer, resolved);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
