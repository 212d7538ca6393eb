/*
 * Wraps the LinearLayout root of the view_premium_bar layout. bind looks up no children and only
 * guards against null before casting.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.torsalia.garraro.R;

public final class ViewPremiumBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ViewPremiumBarBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass the cast silently, so it is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPremiumBarBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ViewPremiumBarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_premium_bar, null, false));
  }

  public ViewPremiumBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
