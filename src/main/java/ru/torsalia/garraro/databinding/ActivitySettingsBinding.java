/*
 * Binds the activity_settings layout, keeping the root LinearLayout and the toolbar's
 * ToolbarBinding. bind requires a FragmentContainerView under content, a premium bar include and
 * the toolbar, checked in that order. It throws naming the first one it cannot find.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_settings, null, false));
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.id02eb;
      // The premium bar is an included layout, so it is found as a plain View and then wrapped by
      // ViewPremiumBarBinding.bind.
      View premiumBar = ViewBindings.findChildViewById(rootView, R.id.id02eb);
      if (premiumBar == null) {
        break missingId;
      }
      ViewPremiumBarBinding binding_viewPremiumBar = ViewPremiumBarBinding.bind(premiumBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySettingsBinding((LinearLayout) rootView, binding_toolbar);
    }
    // A break lands here with id naming the missing view, and the message uses its resource name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
