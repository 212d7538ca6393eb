/*
 * Wires views from a root view into NowPlayingFragment fields: each resource id is looked up under
 * source and assigned to the matching field, with a label naming that field.
 */
package ru.torsalia.garraro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class NowPlayingFragment_ViewBinding implements Unbinder {
  public NowPlayingFragment_ViewBinding(NowPlayingFragment target, View source) {
    target.playerView = Utils.b(source, R.id.player, "field 'playerView'", com.google.android.exoplayer2.ui.PlayerView.class);
    target.artwork = Utils.b(source, R.id.exo_artwork, "field 'artwork'", android.widget.ImageView.class);
    target.title = Utils.b(source, R.id.player_title, "field 'title'", android.widget.TextView.class);
    target.subtitle = Utils.b(source, R.id.player_subtitle, "field 'subtitle'", android.widget.TextView.class);
    target.like = Utils.b(source, R.id.player_like, "field 'like'", android.widget.ImageButton.class);
    // This lookup's result is not assigned to any field.
    Utils.b(source, R.id.player_add, "field 'add'", android.widget.ImageButton.class);
    target.timer = Utils.b(source, R.id.player_timer, "field 'timer'", android.widget.ImageButton.class);
  }

  /**
   * Does nothing, so the fragment's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
