/*
 * Binds a community list row from R.layout.list_item_community, whose root must be a LinearLayout.
 * bind confirms that the photo, name and city children exist and throws with the first missing id.
 * The binding keeps only the root, so callers reach those children through getRoot().
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ListItemCommunityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ListItemCommunityBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is not attached and the caller must add it to its container.
   */
  public static ListItemCommunityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_community, null, false));
  }

  public static ListItemCommunityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id00ca;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      id = R.MenuItemIds.id00cb;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.MenuItemIds.id00cc;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      return new ListItemCommunityBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
