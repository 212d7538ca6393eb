/*
 * Binds a radio-country row from R.layout.list_item_radio_country. bind checks for an image child
 * and then a name text under the LinearLayout root, and throws a NullPointerException naming the
 * first one missing. The fields hold only the root.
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

public final class ListItemRadioCountryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ListItemRadioCountryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemRadioCountryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_radio_country, null, false));
  }

  public static ListItemRadioCountryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id00e3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.MenuItemIds.id00e4;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemRadioCountryBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that broke out, so with the image present but the name absent this
    // resolves R.MenuItemIds.id00e4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
