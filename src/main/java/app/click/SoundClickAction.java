/*
 * Click handler used as a no-argument function: on invoke it plays the view's standard click
 * sound, then launches a new ClickEffect for the captured state and position in the captured
 * scope, and returns Unit without waiting for that work.
 */
package app.click;

import android.view.SoundEffectConstants;
import android.view.View;

import app.binding.BindingHolder;
import app.binding.ClickEffect;

import app.lang.Unit;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;

import app.functions.Function0;

public final class SoundClickAction implements Function0 {
    public final View view;
    public final CoroutineScope scope;
    public final BindingHolder state;
    public final int position;

    public SoundClickAction(View view, CoroutineScope scope, BindingHolder state, int position) {
        this.view = view;
        this.scope = scope;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        view.playSoundEffect(SoundEffectConstants.CLICK);
        // The effect is built fresh on every click, so each launch gets its own ClickEffect.
        ClickEffect effect = new ClickEffect(state, position, null, 1);
        CoroutineBuilders.launch(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
