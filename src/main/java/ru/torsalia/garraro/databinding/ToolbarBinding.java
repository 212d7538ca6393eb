/*
 * Binds R.layout.toolbar, whose root is a MaterialToolbar; bind rejects null, casts, and stores
 * that same toolbar in both fields.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.torsalia.garraro.R;

public final class ToolbarBinding implements ViewBinding {
  public final MaterialToolbar rootView;

  /**
   * Refers to the same object as rootView, not to a separate view.
   */
  public final MaterialToolbar toolbarCopy;

  public ToolbarBinding(MaterialToolbar rootView, MaterialToolbar toolbarCopy) {
    this.rootView = rootView;
    this.toolbarCopy = toolbarCopy;
  }

  /**
   * Narrows the return type to MaterialToolbar so callers need no cast.
   */
  @Override
  public final MaterialToolbar getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.toolbar, null, false));
  }

  public static ToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialToolbar toolbarCopy = (MaterialToolbar) rootView;

    return new ToolbarBinding((MaterialToolbar) rootView, toolbarCopy);
  }
}
