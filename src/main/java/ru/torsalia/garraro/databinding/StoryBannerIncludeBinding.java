/*
 * Binds a story banner include whose root is a CardView that must contain an ImageButton under
 * R.MenuItemIds.closeBtn. bind fails with the close button's resource name when that button is
 * missing; otherwise only the card is kept.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class StoryBannerIncludeBinding implements ViewBinding {
  public final CardView rootView;

  public StoryBannerIncludeBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The card is inflated without a parent, so callers must attach it and give it layout params.
   */
  public static StoryBannerIncludeBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.story_banner_include, null, false));
  }

  public static StoryBannerIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.MenuItemIds.closeBtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new StoryBannerIncludeBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
