/*
 * Binds the fragment_friends layout, wrapping its root LinearLayout after checking that a
 * SwipeRefreshLayout is present under refresh; if it is not, bind throws.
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

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentFriendsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to attach the root.
    return bind(inflater.inflate(R.layout.fragment_friends, null, false));
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a null result leaves it ready for the error path below.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentFriendsBinding((LinearLayout) rootView);
    }
    // Only a failed lookup reaches this point, and the exception carries the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
