/*
 * Function0 that reads a StateSource in one of two ways chosen by variant. Even variants 0 to 6
 * return state.getValue() directly, while odd variants and any other value, such as 7 or -1, call
 * source.read(). Each call reads afresh and nothing is cached.
 */
package app.player;

import app.dispatch.StateSource;

import functions.Function0;

public final class StateReader implements Function0 {
    public final int variant;

    public final StateSource source;

    public StateReader(StateSource stateSource, int variant) {
        this.variant = variant;
        this.source = stateSource;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.source.state.getValue();
            case 1:
                return this.source.read();
            case 2:
                return this.source.state.getValue();
            case 3:
                return this.source.read();
            case 4:
                return this.source.state.getValue();
            case 5:
                return this.source.read();
            case 6:
                return this.source.state.getValue();
            default:
                return this.source.read();
        }
    }
}
