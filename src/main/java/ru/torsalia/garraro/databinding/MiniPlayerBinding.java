/*
 * View binding for a layout whose root is itself a PlayerView. There are no child views to look
 * up, so bind only guards against a null root and then casts it.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import binding.ViewBindingRoot;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.torsalia.garraro.R;

public final class MiniPlayerBinding implements ViewBindingRoot {
    public final PlayerView rootView;

    public MiniPlayerBinding(PlayerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MiniPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mini_player, null, false));
    }

    public static MiniPlayerBinding bind(View rootView) {
        // Without this test the cast would let null through and produce a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MiniPlayerBinding((PlayerView) rootView);
    }
}
