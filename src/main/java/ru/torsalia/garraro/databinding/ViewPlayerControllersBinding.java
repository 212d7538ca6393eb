/*
 * Checks and wraps the LinearLayout root of the view_player_controllers layout. bind looks up
 * fourteen required children by id and throws on the first one absent. These include the play,
 * pause, prev, next, repeat and shuffle buttons, the position and duration texts, a SeekTimeBar,
 * and the favorite, overflow and stream views. None of the found views are stored; only the root
 * is kept, and inflate feeds a parent-less inflation into the same checks.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.torsalia.garraro.R;
import ru.torsalia.garraro.ui.view.SeekTimeBar;

public final class ViewPlayerControllersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ViewPlayerControllersBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error after the labeled block can name the view
    // that was not found.
    int id;
    // Lookups run in the order written. If both exo_play and exo_shuffle are missing, the block
    // breaks at exo_play and only that id appears in the message.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      SeekTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageButton overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.stream_dev;
      TextView streamDev = ViewBindings.findChildViewById(rootView, id);
      if (streamDev == null) {
        break missingId;
      }

      id = R.id.stream_info;
      ImageButton streamInfo = ViewBindings.findChildViewById(rootView, id);
      if (streamInfo == null) {
        break missingId;
      }

      id = R.id.stream_type;
      TextView streamType = ViewBindings.findChildViewById(rootView, id);
      if (streamType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ViewPlayerControllersBinding((LinearLayout) rootView);
    }
    // getResourceName expands the int id into its full resource name so that the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerControllersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own detached root,
    // which bind then validates.
    return bind(inflater.inflate(R.layout.view_player_controllers, null, false));
  }

  public ViewPlayerControllersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
