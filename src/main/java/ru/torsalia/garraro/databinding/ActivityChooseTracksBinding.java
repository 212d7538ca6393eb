/*
 * Binds the activity_choose_tracks layout, exposing its root LinearLayout, a MaterialButton, a
 * FrameLayout container and the toolbar's ToolbarBinding. bind resolves the button, then the
 * container, then the toolbar. It throws a NullPointerException naming the first of them that is
 * absent.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torsalia.garraro.R;

public final class ActivityChooseTracksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityChooseTracksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout container,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so it carries no parent layout params
    // until the caller places it.
    return bind(inflater.inflate(R.layout.activity_choose_tracks, null, false));
  }

  @NonNull
  public static ActivityChooseTracksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when several are missing, and the button's ID is
      // checked first.
      id = R.id.id009a;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.id009a);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting to LinearLayout requires the layout's root element to be one; otherwise a
      // ClassCastException escapes bind.
      return new ActivityChooseTracksBinding((LinearLayout) rootView, button, container,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
