/*
 * Binds the alert_dialog_progress layout, whose root is a RelativeLayout. bind requires a
 * ProgressBar and two TextViews, progress_number and progress_percent, and throws naming the first
 * missing one. The binding itself keeps only the root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class AlertDialogProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AlertDialogProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; attachToRoot false leaves attaching to the caller.
    return bind(inflater.inflate(R.layout.alert_dialog_progress, null, false));
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // Lookups run progress, then progress_number, then progress_percent, and that order decides
      // which ID is reported if several are absent.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, R.id.progress_number);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, R.id.progress_percent);
      if (progressPercent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, not the LinearLayout most
      // other bindings here expect.
      return new AlertDialogProgressBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
