/*
 * Binds a playlist row from R.layout.list_item_playlist, a LinearLayout holding a cover image,
 * title, status image, status text and description. bind walks those five ids in order and stops
 * at the first one that findChildViewById cannot locate, reporting it by resource name. A
 * successful bind keeps just the root view.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ListItemPlaylistBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ListItemPlaylistBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemPlaylistBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_playlist, null, false));
  }

  /**
   * Each child must also have the type of its local variable, because the generic lookup's result
   * is cast on assignment; for instance, a view under id02e0 that is not an AppCompatImageView
   * fails with ClassCastException.
   */
  public static ListItemPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id02e0;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.MenuItemIds.id02e1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.MenuItemIds.id02e2;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }
      id = R.MenuItemIds.id02e3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.MenuItemIds.id02e4;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ListItemPlaylistBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
