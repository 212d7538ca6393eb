/*
 * View binding for the mini player controls layout that keeps only the LinearLayout root. bind
 * still requires eight children: the album image, the summary and title texts, the next, pause,
 * play and previous buttons, and the exo_progress SeekTimeBar. It throws a NullPointerException
 * naming the first one that is absent. The found views are discarded, so callers must look them up
 * themselves.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ViewBindingRoot;

import ru.torsalia.garraro.R;
import ru.torsalia.garraro.ui.view.SeekTimeBar;

import viewlookup.ViewLookup;

public final class MiniPlayerControllersBinding implements ViewBindingRoot {
    /**
     * The only field; none of the checked controls are stored.
     */
    public final LinearLayout rootView;

    public MiniPlayerControllersBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MiniPlayerControllersBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mini_player_controllers, null, false));
    }

    public static MiniPlayerControllersBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so the message after a break names the first missing child.
        // For example, it ends in :id/exo_pause when the album image, both texts and the next
        // button were found.
        missingId: {
            id = R.id.audio_album;
            AppCompatImageView audioAlbum = ViewLookup.findChildViewById(rootView, id);
            if (audioAlbum == null) {
                break missingId;
            }

            id = R.id.audio_summary;
            TextView audioSummary = ViewLookup.findChildViewById(rootView, id);
            if (audioSummary == null) {
                break missingId;
            }

            id = R.id.audio_title;
            TextView audioTitle = ViewLookup.findChildViewById(rootView, id);
            if (audioTitle == null) {
                break missingId;
            }

            id = R.id.exo_next;
            ImageButton exoNext = ViewLookup.findChildViewById(rootView, id);
            if (exoNext == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewLookup.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewLookup.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_prev;
            ImageButton exoPrev = ViewLookup.findChildViewById(rootView, id);
            if (exoPrev == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            SeekTimeBar exoProgress = ViewLookup.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root of any type other than
            // LinearLayout fails the cast here.
            return new MiniPlayerControllersBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
