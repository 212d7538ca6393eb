/*
 * Binds the recycler layout, whose root is itself the RecyclerView, so there are no children to
 * check: bind rejects null and casts, and inflate yields a list view that is not attached to
 * anything.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.torsalia.garraro.R;

public final class RecyclerBinding implements ViewBinding {
  public final RecyclerView rootView;

  public RecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recycler, null, false));
  }

  public static RecyclerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException.
    return new RecyclerBinding((RecyclerView) rootView);
  }
}
