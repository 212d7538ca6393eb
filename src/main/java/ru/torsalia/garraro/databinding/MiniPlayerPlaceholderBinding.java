/*
 * View binding for the mini player placeholder layout: a LinearLayout root holding one required
 * child, exo_controller_placeholder, kept as a plain View.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import binding.ViewBindingRoot;

import ru.torsalia.garraro.R;

import viewlookup.ViewLookup;

public final class MiniPlayerPlaceholderBinding implements ViewBindingRoot {
    public final LinearLayout rootView;

    public final View placeholder;

    public MiniPlayerPlaceholderBinding(LinearLayout rootView, View placeholder) {
        this.rootView = rootView;
        this.placeholder = placeholder;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MiniPlayerPlaceholderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mini_player_placeholder, null, false));
    }

    public static MiniPlayerPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            // If this child is absent, control leaves the block and the NullPointerException names
            // its resource, ending in :id/exo_controller_placeholder.
            id = R.id.exo_controller_placeholder;
            View placeholder = ViewLookup.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new MiniPlayerPlaceholderBinding((LinearLayout) rootView, placeholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
