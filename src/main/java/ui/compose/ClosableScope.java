/*
 * Closing offers a Unit event to a channel created with each instance, so every close call offers
 * one more event.
 */
package ui.compose;

import app.util2.ChannelFactory;

import channels.EventChannel;

import lang.UnitResult;

import menu.MenuSession;

public final class ClosableScope implements MenuSession {
    public final EventChannel channel = ChannelFactory.create(0, 7, null);

    @Override
    public final void close() {
        channel.offer(UnitResult.INSTANCE);
    }
}
