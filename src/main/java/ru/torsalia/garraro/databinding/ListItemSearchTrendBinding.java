/*
 * Binds a search-trend row from R.layout.list_item_search_trend, whose only required child is a
 * name TextView. bind throws if that child is absent and otherwise wraps the LinearLayout root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ListItemSearchTrendBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ListItemSearchTrendBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSearchTrendBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_search_trend, null, false));
  }

  /**
   * With a single lookup, the label only gives the failure path one exit; a missing name always
   * yields the message for R.MenuItemIds.id03b4.
   */
  public static ListItemSearchTrendBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id03b4;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemSearchTrendBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
