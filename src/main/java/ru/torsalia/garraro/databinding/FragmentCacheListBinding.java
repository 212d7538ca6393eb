/*
 * Binds the fragment_cache_list layout. bind returns a binding around the root LinearLayout only
 * after finding a SwipeRefreshLayout under refresh, and throws otherwise.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class FragmentCacheListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentCacheListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheListBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot false with a null parent returns the inflated root detached, for the caller to
    // attach.
    return bind(inflater.inflate(R.layout.fragment_cache_list, null, false));
  }

  @NonNull
  public static FragmentCacheListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This one lookup is the whole check; a missing refresh view breaks out before the
      // constructor runs.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentCacheListBinding((LinearLayout) rootView);
    }
    // The message names the missing view by its resource name, not by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
