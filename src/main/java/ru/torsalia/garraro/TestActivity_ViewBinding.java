/*
 * Looks up the show and hide buttons under source and attaches listeners that forward each click
 * to the matching TestActivity method, passing the clicked view.
 */
package ru.torsalia.garraro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TestActivity_ViewBinding implements Unbinder {
  public View buttonShow;
  public View buttonHide;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    buttonShow = Utils.a(R.id.button_show, source, "method 'showSystemUI'");
    // ButterKnife's debouncing listener drops a rapid repeat tap before doClick runs, so
    // showSystemUI is not called twice for a double tap.
    buttonShow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystemUI(p0);
      }
    });
    buttonHide = Utils.a(R.id.button_hide, source, "method 'hideSystemUI'");
    buttonHide.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSystemUI(p0);
      }
    });
  }

  /**
   * Leaves both listeners and view references in place.
   */
  @Override
  public void unbind() {
  }
}
