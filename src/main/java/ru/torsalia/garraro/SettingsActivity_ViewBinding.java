/*
 * Fills the settings activity's toolbar field from the layout and nulls it on unbind; the stored
 * target is cleared first, so a second unbind returns early.
 */
package ru.torsalia.garraro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import p2.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {

	private SettingsActivity target;

	public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
		this.target = target;
		target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		SettingsActivity target = this.target;
		if (target == null) return;
		this.target = null;
		target.toolbar = null;
	}
}
