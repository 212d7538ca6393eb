package app.viewmodel;

import app.util2.na_2;
import app.factory.LazyFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.u0_2;
import app.coroutines.CoroutineBuilders;
import kotlin.Lazy;

/**
 * Adds a count and an items value to the error and loading state from BaseViewModel.
 */
public final class ItemsViewModel extends BaseViewModel {

	public final int count;

	public ItemsViewModel(final int count) {
		// Count is set first, since this is handed to the factory below.
		this.count = count;
		this.itemsDelegate = na_2.c(new LazyFactory(3, this));
	}

	public final Lazy itemsDelegate;

	/**
	 * The owner's podcast episodes from the local table, read on first use (LazyFactory kind 3).
	 */
	public final LiveData<Object> getItems() {
		return (LiveData<Object>) itemsDelegate.getValue();
	}

	/**
	 * Set by the fragment when a reload starts; the same object as mutableLoading.
	 */
	public final u0_2 loadingState = mutableLoading;

	/**
	 * Fetches the owner's podcast episodes into the local table that items follows.
	 */
	public final void loadPodcasts() {
		CoroutineBuilders.launch(j1_2.i(this), dispatcher, null, new LoadPodcastsTask(this), 2);
	}
}
