/*
 * Binds the progress dialog layout from R.layout.progress_dialog: a FrameLayout root containing a
 * body LinearLayout, a message text and a ProgressBar. bind requires all three, in that order, and
 * throws naming the first absent one. The binding exposes only the root, so updating the text or
 * progress needs separate lookups.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ProgressDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ProgressDialogBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.progress_dialog, null, false));
  }

  public static ProgressDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.MenuItemIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.MenuItemIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; before this cast the three children were checked only for
      // presence and type.
      return new ProgressDialogBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
