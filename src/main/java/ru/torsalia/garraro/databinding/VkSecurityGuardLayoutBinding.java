/*
 * Wraps the ScrollView root of the vk_security_guard_layout layout once bind finds the one
 * required child, an ImageView with id image. inflate creates the layout without a parent and goes
 * through bind.
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import ru.torsalia.garraro.R;

public final class VkSecurityGuardLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public static VkSecurityGuardLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup the labeled block holds one check. When it fails, id is R.id.image and
    // its resource name goes into the NullPointerException.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new VkSecurityGuardLayoutBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VkSecurityGuardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.vk_security_guard_layout, null, false));
  }

  public VkSecurityGuardLayoutBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
