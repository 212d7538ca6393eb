/*
 * Wraps the ScrollView root of the vk_security_2fa_layout layout after bind confirms that an image
 * view and a message text view exist under it. The found views are not stored, so callers reach
 * them through getRoot(). inflate produces the tree without a parent and runs the same checks.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.torsalia.garraro.R;

public final class VkSecurity2faLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public static VkSecurity2faLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, the block breaks before message is searched, so the error names image
    // even when both are absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new VkSecurity2faLayoutBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VkSecurity2faLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.vk_security_2fa_layout, null, false));
  }

  public VkSecurity2faLayoutBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
