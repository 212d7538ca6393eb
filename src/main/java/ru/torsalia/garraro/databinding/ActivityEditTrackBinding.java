/*
 * Binds the activity_edit_track layout. bind requires nine views under the root: a MaterialButton,
 * a LinearLayout, three TextInputLayouts, three TextInputEditTexts and the toolbar. It throws
 * naming the first one absent, yet the binding it returns keeps only the root LinearLayout, so
 * getRoot is the one view this class exposes.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsalia.garraro.R;

public final class ActivityEditTrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root and does no lookups, so a binding built directly skips the checks bind
   * performs.
   */
  public ActivityEditTrackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_edit_track, null, false));
  }

  @NonNull
  public static ActivityEditTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before looking the view up, so a failed lookup breaks out with
      // that ID ready for the error.
      id = R.id.id009b;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.id009b);
      if (button == null) {
        break missingId;
      }

      id = R.id.id00d4;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.id00d4);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.id01b1;
      // All three TextInputLayouts are checked before any TextInputEditText, so if both a layout
      // and an edit text are missing, the layout's ID is the one reported.
      TextInputLayout titleLabel = ViewBindings.findChildViewById(rootView, R.id.id01b1);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.id01b3;
      TextInputLayout artistLabel = ViewBindings.findChildViewById(rootView, R.id.id01b3);
      if (artistLabel == null) {
        break missingId;
      }

      id = R.id.id01b5;
      TextInputLayout genreLabel = ViewBindings.findChildViewById(rootView, R.id.id01b5);
      if (genreLabel == null) {
        break missingId;
      }

      id = R.id.id01f7;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, R.id.id01f7);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.id01fa;
      TextInputEditText artistInput = ViewBindings.findChildViewById(rootView, R.id.id01fa);
      if (artistInput == null) {
        break missingId;
      }

      id = R.id.id01fc;
      TextInputEditText genreInput = ViewBindings.findChildViewById(rootView, R.id.id01fc);
      if (genreInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityEditTrackBinding((LinearLayout) rootView);
    }
    // Only a break reaches here, and the message carries the resource name resolved from the last
    // ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
