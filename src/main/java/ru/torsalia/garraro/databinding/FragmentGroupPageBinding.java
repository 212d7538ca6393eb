/*
 * Binds the fragment_group_page layout, whose root is a CoordinatorLayout. bind checks for a
 * ViewPager, a TabLayout and a MaterialToolbar in that order and throws naming the first one
 * absent. The returned binding holds only the root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.torsalia.garraro.R;

public final class FragmentGroupPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentGroupPageBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_group_page, null, false));
  }

  @NonNull
  public static FragmentGroupPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the included toolbars in the activity bindings, this toolbar ID resolves directly
      // to a MaterialToolbar, so no nested binding is built.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root element to be a CoordinatorLayout.
      return new FragmentGroupPageBinding((CoordinatorLayout) rootView);
    }
    // Reached only through a break; the ID of the failed lookup becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
