/*
 * Binds the audio_part layout, whose root is itself a TextView, so the binding has no children to
 * look up.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.torsalia.garraro.R;

public final class AudioPartBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AudioPartBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPartBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.audio_part, null, false));
  }

  @NonNull
  public static AudioPartBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups other bindings use; a null
    // root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioPartBinding((TextView) rootView);
  }
}
