/*
 * Holds typed references to the views of the activity_about layout: the root LinearLayout, an
 * inner LinearLayout, a TextView and the toolbar, which is wrapped in a ToolbarBinding. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child in turn and
 * either returns a filled binding or throws, naming the first view it could not find.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView textView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is left detached and the caller must attach
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the ID of the view that
      // was missing.
      id = R.id.id000e;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.id000e);
      if (layout == null) {
        break missingId;
      }

      id = R.id.id000f;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.id000f);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is an included layout, so it is stored as its own binding rather than as
      // a bare View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAboutBinding((LinearLayout) rootView, layout, textView, binding_toolbar);
    }
    // This is reached only by a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
