package ru.torsalia.garraro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import p2.Utils;

/**
 * Binds only the settings layout's toolbar into SettingsActivity.
 */
public class SettingsActivity_ViewBinding implements Unbinder {

	public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
		target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}
}
