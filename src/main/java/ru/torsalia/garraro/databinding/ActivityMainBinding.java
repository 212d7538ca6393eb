/*
 * Binds the activity_main layout, keeping the root LinearLayout, a ComposeView for the mini player
 * and a BottomNavigationView. bind also requires a FragmentContainerView under nav_host_container.
 * It checks the three IDs in order and throws with the name of the first that is missing.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.torsalia.garraro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView miniPlayer;

  @NonNull
  public final BottomNavigationView navigation;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ComposeView miniPlayer,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.miniPlayer = miniPlayer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and without attaching, so the caller decides where getRoot() goes.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only locates the ComposeView; setting its content is up to the caller.
      id = R.id.miniPlayer;
      ComposeView miniPlayer = ViewBindings.findChildViewById(rootView, R.id.miniPlayer);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, R.id.nav_host_container);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, miniPlayer, navigation);
    }
    // The numeric ID left in id is resolved to its resource name, so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
