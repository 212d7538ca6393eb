/*
 * Binds the favorite layout, whose whole content is a single ImageView serving as the root.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.torsalia.garraro.R;

public final class FavoriteBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public FavoriteBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.favorite, null, false));
  }

  @NonNull
  public static FavoriteBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so only this check stops a null root; without it the cast would accept
    // null and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FavoriteBinding((ImageView) rootView);
  }
}
