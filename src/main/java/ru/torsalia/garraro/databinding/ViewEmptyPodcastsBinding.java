/*
 * Wraps the LinearLayout root of the view_empty_podcasts layout. inflate builds it with no parent,
 * and bind only null-checks and casts it, looking up no children.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.torsalia.garraro.R;

public final class ViewEmptyPodcastsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ViewEmptyPodcastsBinding bind(@NonNull View rootView) {
    // Casting null raises no error, so without this check bind would return a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyPodcastsBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ViewEmptyPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_empty_podcasts, null, false));
  }

  public ViewEmptyPodcastsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
