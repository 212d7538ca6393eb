/*
 * Groups three static helpers that share no state. The first runs inside a restart group of a
 * PlayerState: it remembers two dispatcher objects across passes and hands them, with a modifier
 * built from Modifier2.DEFAULT, to a view-interop call. The second is a float linear
 * interpolation. The third tests a signed byte against the UTF-8 continuation range.
 */
package app.util2;

import app.callbacks.ValueCallback;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.PlayerState;
import app.compose.RestartScope;
import app.modifier.Modifier2;
import app.modifier.Modifier3;
import app.ui4.FunctionDispatcher;
import app.util3.LambdaDispatcher;

public abstract class ComposeHelpers {

    public static final void AndroidViewContent(int syntheticParam, PlayerState playerState)
    {
        // Every path opens the group here and closes it at endRestartGroup below, whether the body
        // runs or is skipped, so these two calls stay paired.
        playerState.startRestartGroup(2097449355);
        if(playerState.shouldExecute(syntheticParam & 1, syntheticParam != 0))
        {
            Modifier3 modifier = androidx.compose.foundation.layout.c_2.c(Modifier2.DEFAULT, 1.0f);
            // Each remembered slot holds the EMPTY marker until it is first filled. Only then is a
            // new dispatcher built and stored, so later passes get the stored instance back rather
            // than a new one.
            Object factory = playerState.rememberedValue();
            ComposerEmpty marker = Composer.EMPTY;
            if(factory == marker)
            {
                factory = new FunctionDispatcher(9);
                playerState.updateRememberedValue(factory);
            }
            ValueCallback factory1 = (ValueCallback)factory;
            Object update = playerState.rememberedValue();
            if(update == marker)
            {
                update = new FunctionDispatcher(10);
                playerState.updateRememberedValue(update);
            }
            androidx.compose.ui.viewinterop.a_2.a(factory1, modifier, (ValueCallback)update, playerState, 438);
        } else
        {
            // No dispatchers are read or created on this path.
            playerState.skipToGroupEnd();
        }
        RestartScope restartScope = playerState.endRestartGroup();
        // endRestartGroup may return null. Only a non-null scope gets an updateBlock, and that
        // block captures syntheticParam for a later rerun.
        if(restartScope != null)
        {
            restartScope.updateBlock = new LambdaDispatcher(syntheticParam, 13);
        }
    }

    /**
     * Blends f toward f1 by the fraction f2: f2 = 0 gives f and f2 = 1 gives f1. For example, f =
     * 0, f1 = 10 and f2 = 0.25 give 2.5. f2 is not clamped, so values outside 0 to 1 extrapolate.
     */
    public static float lerp(float f, float f1, float f2)
    {
        return f2 * f1 + f * (1.0f - f2);
    }

    /**
     * As signed bytes, UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65, so this is true for
     * every other byte. 'A' (65) and 0xC3 (-61) give true, while 0x80 (-128) and 0xBF (-65) give
     * false.
     */
    public static boolean isNotContinuationByte(byte b)
    {
        return b > -65;
    }
}
