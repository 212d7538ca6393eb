/*
 * Binds the activity_playlist_create layout, exposing a MaterialButton, two TextInputEditTexts, a
 * LinearLayout and a RecyclerView alongside the root LinearLayout. bind checks seven children in a
 * fixed order, including two TextInputLayouts, and throws naming the first one missing. Once all
 * are found, it passes the views to the constructor.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsalia.garraro.R;

public final class ActivityPlaylistCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout trackContainer;

  @NonNull
  public final TextInputEditText titleInput;

  /**
   * The parameter order differs from the field order: titleInput comes fourth and trackContainer
   * fifth, after descriptionInput and before recycler.
   */
  public ActivityPlaylistCreateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText titleInput, @NonNull LinearLayout trackContainer,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionInput = descriptionInput;
    this.recycler = recycler;
    this.trackContainer = trackContainer;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the inflated root stays detached until the caller adds
    // it.
    return bind(inflater.inflate(R.layout.activity_playlist_create, null, false));
  }

  @NonNull
  public static ActivityPlaylistCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so whichever findChildViewById call returns null first
      // decides the ID named in the exception.
      id = R.id.id0099;
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.id0099);
      if (button == null) {
        break missingId;
      }

      id = R.id.id01b2;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.id01b2);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.id01b4;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, R.id.id01b4);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.id01f8;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, R.id.id01f8);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.id01fb;
      TextInputEditText tracksInput = ViewBindings.findChildViewById(rootView, R.id.id01fb);
      if (tracksInput == null) {
        break missingId;
      }

      id = R.id.id0200;
      LinearLayout tracksLayout = ViewBindings.findChildViewById(rootView, R.id.id0200);
      if (tracksLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivityPlaylistCreateBinding((LinearLayout) rootView, button, descriptionInput,
          tracksInput, tracksLayout, recycler);
    }
    // Reached only through a break; getResourceName gives the readable name for the stored numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
