/*
 * Binds R.layout.token_input_layout, a LinearLayout root that must contain a TextInputLayout and
 * then a TextInputEditText, looked up in that order. bind throws naming whichever is missing
 * first. The binding keeps only the root, so reading the entered token needs a separate lookup.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsalia.garraro.R;

public final class TokenInputLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TokenInputLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TokenInputLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.token_input_layout, null, false));
  }

  public static TokenInputLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id01b6;
      TextInputLayout tokenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenInputLayout == null) {
        break missingId;
      }
      // Runs only after the layout wrapper was found; if the edit field is absent, id is left at
      // R.MenuItemIds.id01fd for the error message.
      id = R.MenuItemIds.id01fd;
      TextInputEditText tokenEdit = ViewBindings.findChildViewById(rootView, id);
      if (tokenEdit == null) {
        break missingId;
      }

      return new TokenInputLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
