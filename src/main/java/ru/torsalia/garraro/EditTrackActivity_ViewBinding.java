/*
 * Fills the edit-track activity's toolbar, title, artist and lyrics inputs and description
 * container, each from its own layout id, and sends clicks on the save button to the activity's
 * onSave through a debouncing listener. Only the save button is kept on the binding, because
 * unbind needs it to detach that listener; the activity's view fields stay set.
 */
package ru.torsalia.garraro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import p2.DebouncingOnClickListener;
import p2.Utils;

public class EditTrackActivity_ViewBinding implements Unbinder {
	public View saveView;

	public EditTrackActivity_ViewBinding(EditTrackActivity target, View source) {
		target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.inputTitle = Utils.b(source, R.id.input_layout_title, "field 'inputTitle'", TextInputLayout.class);
		target.editTitle = Utils.b(source, R.id.label_title, "field 'editTitle'", TextInputEditText.class);
		target.inputArtist = Utils.b(source, R.id.input_layout_artist, "field 'inputArtist'", TextInputLayout.class);
		target.editArtist = Utils.b(source, R.id.label_artist, "field 'editArtist'", TextInputEditText.class);
		target.inputLyrics = Utils.b(source, R.id.input_layout_lyrics, "field 'inputLyrics'", TextInputLayout.class);
		target.editLyrics = Utils.b(source, R.id.label_lyrics, "field 'editLyrics'", TextInputEditText.class);
		target.editDescription = Utils.b(source, R.id.container_edit_description, "field 'editDescription'", LinearLayout.class);
		// Kept in a field so unbind can reach the same view later.
		saveView = Utils.a(source, R.id.button_track_save, "method 'onSave'");
		saveView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void a(View v) {
				target.onSave(v);
			}
		});
	}

	@Override
	public void unbind() {
		// Removing the listener drops the anonymous listener and, with it, its capture of the
		// target activity.
		saveView.setOnClickListener(null);
		saveView = null;
	}
}
