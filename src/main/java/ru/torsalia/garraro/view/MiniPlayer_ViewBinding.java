/*
 * Fills a MiniPlayer's view fields from an already inflated view tree, once, in the constructor.
 * Each lookup by resource id must find a view of the expected widget class.
 */
package ru.torsalia.garraro.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.torsalia.garraro.R;

public class MiniPlayer_ViewBinding implements Unbinder {
  /**
   * All six lookups search below the given root view, and the MiniPlayer fields are assigned from
   * here, so they cannot be private.
   */
  public MiniPlayer_ViewBinding(MiniPlayer miniPlayer, View view) {
    // Butter Knife throws if the id is absent or the view has another type, and puts the quoted
    // field name into that error.
    miniPlayer.playerView = Utils.findRequiredViewAsType(view, R.ViewId.player, "field 'playerView'", PlayerView.class);
    miniPlayer.thumb = Utils.findRequiredViewAsType(view, R.ViewId.audio_album, "field 'thumb'", ImageView.class);
    miniPlayer.title = Utils.findRequiredViewAsType(view, R.ViewId.audio_title, "field 'title'", TextView.class);
    miniPlayer.summary = Utils.findRequiredViewAsType(view, R.ViewId.audio_summary, "field 'summary'", TextView.class);
    // The play and pause buttons are required too, so a layout without either one fails while
    // binding rather than later.
    miniPlayer.play = Utils.findRequiredViewAsType(view, R.ViewId.exo_play, "field 'play'", ImageButton.class);
    miniPlayer.pause = Utils.findRequiredViewAsType(view, R.ViewId.exo_pause, "field 'pause'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The bound views are left in place.
  }
}
