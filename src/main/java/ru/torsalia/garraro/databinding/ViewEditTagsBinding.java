/*
 * Binds a view tree whose root is a FrameLayout: inflate builds it from the view_edit_tags layout
 * and passes it to bind, which checks that eight required child views exist by id and then wraps
 * the root. Only the root is kept, so callers reach the progress bar, scroll view and text fields
 * through getRoot().
 */
package ru.torsalia.garraro.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsalia.garraro.R;

public final class ViewEditTagsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static ViewEditTagsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the code after the block
    // knows which view was missing.
    int id;
    // Each break leaves this labeled block and skips the return, so control falls to the throw
    // below. Checks run in the order written, so if both tag_name and ti_tag_name are absent, only
    // tag_name is reported.
    missingId: {
      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.root;
      ScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tag_artist;
      TextInputEditText tagArtist = ViewBindings.findChildViewById(rootView, id);
      if (tagArtist == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextInputEditText tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_sub_title;
      TextInputEditText tagSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagSubTitle == null) {
        break missingId;
      }

      id = R.id.ti_tag_artist;
      TextInputLayout tiTagArtist = ViewBindings.findChildViewById(rootView, id);
      if (tiTagArtist == null) {
        break missingId;
      }

      id = R.id.ti_tag_name;
      TextInputLayout tiTagName = ViewBindings.findChildViewById(rootView, id);
      if (tiTagName == null) {
        break missingId;
      }

      id = R.id.ti_tag_sub_title;
      TextInputLayout tiTagSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiTagSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewEditTagsBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEditTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_edit_tags, null, false));
  }

  public ViewEditTagsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
