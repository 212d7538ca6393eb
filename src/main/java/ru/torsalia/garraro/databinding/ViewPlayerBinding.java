/*
 * Binds the view_player layout, whose root is a LinearLayout. bind requires the exo_artwork image
 * view and the exo_controller_placeholder view to exist, then keeps the root and the placeholder.
 * inflate creates the layout without a parent and goes through the same checks.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ru.torsalia.garraro.R;
import ru.torsalia.garraro.ui.view.SquareImageView;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the view found under exo_controller_placeholder. bind never passes null here, because
   * a missing view throws first.
   */
  @NonNull
  public final View controllerPlaceholder;

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup, so a missing artwork
    // is reported before the placeholder is searched.
    missingId: {
      id = R.id.exo_artwork;
      SquareImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      return new ViewPlayerBinding((LinearLayout) rootView, exoControllerPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_player, null, false));
  }

  public ViewPlayerBinding(@NonNull LinearLayout rootView, @NonNull View controllerPlaceholder) {
    this.rootView = rootView;
    this.controllerPlaceholder = controllerPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
