/*
 * Binds a friend list row inflated from R.layout.list_item_friend. bind requires an avatar image,
 * a name text and a phone text under the root LinearLayout, checks them in that order, and fails
 * on the first missing one. Only the root is stored, so any code reading those children has to
 * look them up itself.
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

public final class ListItemFriendBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ListItemFriendBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemFriendBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_friend, null, false));
  }

  public static ListItemFriendBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id03bb;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.MenuItemIds.id03bc;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.MenuItemIds.id03bd;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // three children were found.
      return new ListItemFriendBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
