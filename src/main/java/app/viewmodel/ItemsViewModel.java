package app.viewmodel;

import app.util2.na_2;
import app.factory.LazyFactory;
import pj.q_2;

/**
 * Adds a count and an items value to the error and loading state from BaseViewModel.
 */
public final class ItemsViewModel extends BaseViewModel {

	public final int count;

	public ItemsViewModel(final int count) {
		// Count is set first, since this is handed to the factory below.
		this.count = count;
		this.items = na_2.c(new LazyFactory(3, this));
	}

	public final q_2 items;
}
