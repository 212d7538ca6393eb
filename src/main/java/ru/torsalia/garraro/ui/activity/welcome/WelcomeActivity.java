/*
 * Starts the WELCOME screen through Navigator as soon as the activity is created, setting no
 * layout of its own here.
 */
package ru.torsalia.garraro.ui.activity.welcome;

import android.os.Bundle;

import nav.Navigator;

import app.ui3.ThemedActivity;

import screens.Screens;

public final class WelcomeActivity extends ThemedActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Navigator.start(this, Screens.WELCOME);
	}
}
