/*
 * Wires MainActivity's bottom navigation and mini player from the given root view into the
 * activity's fields; unbind is empty, so those fields stay set.
 */
package ru.torsalia.garraro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.torsalia.garraro.view.MiniPlayer;

public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Throws if the id is absent or the found view has another type.
    target.nav = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'nav'", BottomNavigationView.class);
    target.miniPlayer = Utils.findRequiredViewAsType(source, R.id.mini_player, "field 'miniPlayer'", MiniPlayer.class);
  }

  @Override
  public void unbind() {
  }
}
