/*
 * Binds the activity_test layout, wrapping its root LinearLayout after checking that a ComposeView
 * exists under the content ID.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_test, null, false));
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup guards the binding: if content is absent, the break skips the
      // constructor and bind throws instead of returning.
      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one.
      return new ActivityTestBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
