/*
 * Binds the overflow layout, whose root is itself an ImageView, so bind only rejects a null view
 * and casts; ListItemAudioBinding uses it for its overflow child.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ru.torsalia.garraro.R;

public final class OverflowBinding implements ViewBinding {
  public final ImageView rootView;

  public OverflowBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OverflowBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.overflow, null, false));
  }

  public static OverflowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an ImageView raises ClassCastException here.
    return new OverflowBinding((ImageView) rootView);
  }
}
