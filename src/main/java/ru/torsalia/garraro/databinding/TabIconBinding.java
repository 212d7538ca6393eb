/*
 * Binds a tab icon layout: a LinearLayout root from R.layout.tab_icon that must hold an ImageView
 * under R.MenuItemIds.icon. bind throws a NullPointerException naming that id when the icon is
 * missing and otherwise stores only the root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class TabIconBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TabIconBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TabIconBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tab_icon, null, false));
  }

  public static TabIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when the icon exists; the root cast then decides whether the bind succeeds.
      return new TabIconBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
