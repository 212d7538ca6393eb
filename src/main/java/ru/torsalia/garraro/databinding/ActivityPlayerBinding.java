/*
 * Binds the activity_player layout by wrapping its root LinearLayout, without looking up any
 * children.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.torsalia.garraro.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityPlayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_player, null, false));
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what turns a null root into a
    // NullPointerException with the message "rootView". Without it, the cast would pass null
    // through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlayerBinding((LinearLayout) rootView);
  }
}
