/*
 * Exposes one statically created ComposableLambda wrapping a ComposeSlot, shared by all callers.
 */
package app.player2;

import app.player.ComposeSlot;

import composition.ComposableLambda;

public abstract class SharedInstance {
   public static final ComposableLambda instance = new ComposableLambda(-227105188, new ComposeSlot(7), false);

}
