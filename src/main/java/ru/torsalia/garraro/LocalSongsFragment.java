/*
 * Lists songs from local storage and gives each a popup with only share, open-with, tag editing
 * and deletion. Songs load on a new thread from INITIAL_POSITION, but only once the permission
 * check with request code 100 passes, either in loadSongs or when p0 receives a grant. Deleting
 * removes the file first and updates the list only on success. Tag editing shows its dialog at
 * once and hands shared AtomicReferences to a background loader.
 */
package ru.torsalia.garraro;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ru.torsalia.garraro.adapter.LocalSongAdapter;
import ru.torsalia.garraro.adapter.SongAdapter;
import ru.torsalia.garraro.api.model.BaseSong;

import b8.b_2;
import ke.AppUtils;
import q0.d_2;
import vd.BaseSongsFragment;
import vd.SongsLoadRunnable;
import vd.TagsLoadRunnable;
import vd.TagsOkListener;

public class LocalSongsFragment extends BaseSongsFragment {

	public static final int INITIAL_POSITION = 0;


	@Override
	public void setupAdapter() {
		if(adapter != null)
			adapter.listener = null;
	}

	@Override
	public PopupMenu createPopupMenu(View anchor, int position, BaseSong song) {
		PopupMenu s = super.createPopupMenu(anchor, position, song);
		MenuBuilder menu = s.b;

		// Local files only support the file actions below
		for(int k = 0; k < menu.size(); k++) {
			MenuItem item = menu.getItem(k);
			item.setVisible(false);
		}

		// Every item was hidden above, so these four are the only ones shown; each id must exist
		// in the base menu or findItem returns null.
		menu.findItem(R.id.item_share).setVisible(true);
		menu.findItem(R.id.item_open_as).setVisible(true);
		menu.findItem(R.id.item_edit).setVisible(true);
		menu.findItem(R.id.item_delete).setVisible(true);
		return s;
	}

	@Override
	public boolean onPopupItemClick(PopupMenu s, MenuItem item, int position, BaseSong song) {
		// Invoked through reflection on API 24 and later, before any action runs; a failure only
		// prints the stack trace, and the chosen action still runs.
		if(Build.VERSION.SDK_INT >= 24) {
			// Allow file:// URIs to be handed to other apps
			try {
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}


		int id = item.getItemId();


		switch (id) {
			case R.id.item_delete: {
				// Installed only when missing, so the removal reported below can animate.
				if (recyclerView.getItemAnimator() == null)
					recyclerView.setItemAnimator(new DefaultItemAnimator());;

				File f = new File(song.source());
				// A failed delete shows a toast only; the row stays in the list.
				if(!f.delete()) {
					AppUtils.toast(z(), "Не удалось удалить файл");
				}
				else {
					// The row leaves adapter.items before the next call, which receives the same
					// position and a count of 1.
					adapter.items.remove(position);
					adapter.a.f(position, 1);
					// The broadcast carries the deleted file's URI.
					Uri uri = Uri.fromFile(f);
					Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
					AppContext.context.sendBroadcast(intent);
					break;
				}

			} break;
			case R.id.item_edit: {
				// Shared by the OK listener and the loader thread; the OK listener gets only the
				// title and artist references.
				AtomicReference aTitle = new AtomicReference<>();
				AtomicReference aArtist = new AtomicReference<>();
				AtomicReference aLyrics = new AtomicReference<>();

				b_2 builder = new b_2(z());
				builder.k(R.string.metadata);
				// Use the tag editor layout as the dialog's custom view
				AlertController.AlertParams params = builder.a;
				params.r = null;
				params.q = R.layout.view_edit_tags;
				builder
					.j(android.R.string.ok, new TagsOkListener(this, aTitle, aArtist
					))
					.i(android.R.string.cancel, null);
				AlertDialog d = builder
					.create();
				d.show();



				// Looked up after show, once the dialog has installed its custom layout.
				ContentLoadingProgressBar progress = d.findViewById(R.id.content_progress);
				progress.post(new d_2(progress, 0));
				// The tag read runs off the UI thread; the runnable gets the song, the dialog, the
				// progress bar and all three references.
				new Thread(new TagsLoadRunnable(this, aArtist, song, aTitle, aLyrics, d, progress)).start();

			} break;
			case R.id.item_share: {
				String mimeType = getMimeType(song);
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType(mimeType);
				intent.putExtra(Intent.EXTRA_TITLE, song.toString());
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+song.source()));
				Intent chooser = Intent.createChooser(intent, M(R.string.item_share));
				z().startActivity(chooser);
			} break;
			case R.id.item_open_as: {
				String mimeType = getMimeType(song);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file://"+song.source()), mimeType);
				Intent chooser = Intent.createChooser(intent, M(R.string.item_open_as));
				z().startActivity(chooser);
			} break;
		}


		return true;
	}

	/**
	 * The directory is dropped first and the text after the last dot is kept, so /music/a.b.mp3
	 * gives mp3 and /my.dir/track passes an empty extension. A null source throws
	 * NullPointerException.
	 */
	public final String getMimeType(BaseSong song) {
		String extension = "";

		String source = song.source();
		Objects.requireNonNull(source);
		String file = new File(source).getName();
		int i = file.lastIndexOf('.');

		if (i == -1) {
			extension = "";
		} else {
			extension = file.substring(i + 1);
		}

		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_local_songs;
	}

	@Override
	public void b0(Bundle savedInstanceState) {
		super.b0(savedInstanceState);
		H0(true);
	}

	@Override
	public SongAdapter createAdapter(List<? extends BaseSong> songs) {
		return new LocalSongAdapter(B(), songs);
	}

	@Override
	public void d0(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.search, menu);
		setupSearch(menu);
	}

	@Override
	public View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base view is inflated first so its toolbar can become the action bar before
		// getSupportActionBar is used.
		View view = super.e0(inflater, container, savedInstanceState);
		Toolbar toolbar = view.findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().r(R.string.item_local_music);
		android.content.res.Resources res = L();
		getSupportActionBar().n(res.getDimension(R.dimen.action_bar_elevation));
		return view;
	}

	@Override
	public void loadSongs() {
		if(AppUtils.checkPermissions(this, 100)) {
			refreshLayout.setRefreshing(true);
			new Thread(new SongsLoadRunnable(this, INITIAL_POSITION)).start();
		}
	}

	@Override
	public void p0(int requestCode, String[] permissions, int[] grantResults) {
		// Only request 100 and the first result count; 0 is PackageManager.PERMISSION_GRANTED, and
		// a grant reruns loadSongs, which checks again before loading.
		if(requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) loadSongs();
	}
}
