/*
 * Binds R.layout.refresh_recycler, a LinearLayout root that must contain a SwipeRefreshLayout
 * under R.MenuItemIds.refresh. bind checks only that one child, throws naming it when it is
 * absent, and keeps just the root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class RefreshRecyclerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public RefreshRecyclerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RefreshRecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.refresh_recycler, null, false));
  }

  public static RefreshRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.refresh;
      // The child must be a SwipeRefreshLayout, because the generic lookup's result is cast on
      // assignment and a different view type raises ClassCastException.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new RefreshRecyclerBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
