/*
 * Wraps the audio list row, a LinearLayout, and exposes its cover, progress indicator, icons,
 * texts, inner content layout, spacer and nested overflow binding as final fields. inflate builds
 * the tree from R.layout.list_item_audio and passes it to bind, which looks each child up by id in
 * a fixed order and throws on the first one that is absent. Some children, such as the favorite
 * include, are checked for presence without becoming fields, yet their absence still fails the
 * bind.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.torsalia.garraro.R;

public final class ListItemAudioBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView coverImage;

  public final CircularProgressIndicator progressIndicator;

  public final AppCompatImageView actionImage;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView statusIcon;

  public final ImageView badgeIcon;

  public final TextView subtitleText;

  public final TextView durationText;

  public final LinearLayout contentLayout;

  public final Space spacer;

  /**
   * Binding of the overflow include; its root is the ImageView found under R.MenuItemIds.overflow.
   */
  public final OverflowBinding overflow;

  /**
   * Takes views that are already located; bind checks that each one exists before calling this.
   */
  public ListItemAudioBinding(LinearLayout rootView, AppCompatImageView coverImage,
      CircularProgressIndicator progressIndicator, AppCompatImageView actionImage,
      ImageView iconImage, TextView titleText, ImageView statusIcon,
      ImageView badgeIcon, TextView subtitleText, TextView durationText,
      LinearLayout contentLayout, Space spacer, OverflowBinding overflow) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.progressIndicator = progressIndicator;
    this.actionImage = actionImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.badgeIcon = badgeIcon;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.overflow = overflow;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so nothing is attached and the root's layout_
   * attributes get no parent LayoutParams; the caller must add getRoot() to a container itself.
   */
  public static ListItemAudioBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_audio, null, false));
  }

  /**
   * The labeled block lets each failed lookup break out with id still set to the missing view, so
   * the error after the block names exactly that view. For example, if the cover is found but the
   * progress indicator is not, id holds R.MenuItemIds.id006d and the message reports that
   * resource's name.
   */
  public static ListItemAudioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.id006c;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.MenuItemIds.id006d;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.MenuItemIds.id006e;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      id = R.MenuItemIds.id006f;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0070;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0071;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0072;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0073;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0075;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0076;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0077;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.MenuItemIds.id0126;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.MenuItemIds.favorite;
      View favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }
      FavoriteBinding.bind(favorite);
      // The overflow child is handed to OverflowBinding.bind, which casts it to ImageView, so a
      // different view type here raises ClassCastException.
      id = R.MenuItemIds.overflow;
      View overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }
      OverflowBinding binding__overflow = OverflowBinding.bind(overflow);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ListItemAudioBinding((LinearLayout) rootView, coverImage, progressIndicator, actionImage, iconImage, titleText, statusIcon, badgeIcon, subtitleText, durationText, contentLayout, spacer, binding__overflow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
