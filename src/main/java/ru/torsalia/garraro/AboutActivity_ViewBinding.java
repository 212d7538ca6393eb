/*
 * Wires three views of an AboutActivity's layout into the activity's fields and clears them later.
 * The constructor looks up the toolbar, the about_root container and the version text by id under
 * source, each as its expected type, and unbind sets those fields back to null.
 */
package ru.torsalia.garraro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import viewutils.ViewUtils;

public class AboutActivity_ViewBinding implements Unbinder { private AboutActivity target;

 public AboutActivity_ViewBinding(AboutActivity target, View source) {
this.target = target;
target.toolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
target.container = ViewUtils.findRequiredViewAsType(source, R.id.about_root, "field 'container'", LinearLayout.class);
target.version = ViewUtils.findRequiredViewAsType(source, R.id.about_version, "field 'version'", TextView.class);
 }

 @Override
 public void unbind() {
AboutActivity target = this.target;
if (target == null) return;
// Dropping the target before clearing the fields makes a repeated unbind stop at the null check
// above.
this.target = null;
target.toolbar = null;
target.container = null;
target.version = null;
 }
 }
