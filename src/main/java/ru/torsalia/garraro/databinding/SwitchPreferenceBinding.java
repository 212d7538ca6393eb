/*
 * Binds R.layout.switch_preference, whose root is a single MaterialSwitch; bind only rejects null
 * and casts, so the switch is the binding's whole content.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import ru.torsalia.garraro.R;

public final class SwitchPreferenceBinding implements ViewBinding {
  public final MaterialSwitch rootView;

  public SwitchPreferenceBinding(MaterialSwitch rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SwitchPreferenceBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.switch_preference, null, false));
  }

  public static SwitchPreferenceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialSwitch fails here with ClassCastException.
    return new SwitchPreferenceBinding((MaterialSwitch) rootView);
  }
}
