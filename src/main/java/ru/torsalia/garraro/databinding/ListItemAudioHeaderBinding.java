/*
 * Binds the header row of the audio list: inflate builds R.layout.list_item_audio_header and bind
 * pulls out its title text, icon image and arrow image by id. Lookups run in that order and the
 * first absent one aborts with a NullPointerException naming its resource, so a later missing view
 * is reported only once the earlier ones exist.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ListItemAudioHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ImageView arrowImage;

  public ListItemAudioHeaderBinding(LinearLayout rootView, TextView titleText,
      ImageView iconImage, ImageView arrowImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemAudioHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_audio_header, null, false));
  }

  /**
   * If the title and icon exist but the arrow does not, the break leaves id at
   * R.MenuItemIds.id0341 and the thrown message names that resource.
   */
  public static ListItemAudioHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id033f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0340;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0341;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      return new ListItemAudioHeaderBinding((LinearLayout) rootView, titleText, iconImage,
          arrowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
