/*
 * Binds the activity_web_login layout, exposing the root LinearLayout, the toolbar's
 * ToolbarBinding and a WebView. bind checks the toolbar before the WebView and throws naming
 * whichever is missing first.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torsalia.garraro.R;

public final class ActivityWebLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public ActivityWebLoginBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_web_login, null, false));
  }

  @NonNull
  public static ActivityWebLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are absent the toolbar's ID is the one
      // reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding before the WebView is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.id03d3;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.id03d3);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebLoginBinding((LinearLayout) rootView, binding_toolbar, webView);
    }
    // getResourceName converts the ID left by the failed step into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
