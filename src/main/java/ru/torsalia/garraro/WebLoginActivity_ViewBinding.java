/*
 * Fills the web-login activity's toolbar and web view fields from the layout; unbind is empty, so
 * both fields stay set after it.
 */
package ru.torsalia.garraro;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import p2.Utils;

public class WebLoginActivity_ViewBinding implements Unbinder {

	public WebLoginActivity_ViewBinding(WebLoginActivity target, View source) {
		target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.webview = Utils.b(source, R.id.web_sign_in, "field 'webview'", WebView.class);
	}

	@Override
	public void unbind() {
	}
}
