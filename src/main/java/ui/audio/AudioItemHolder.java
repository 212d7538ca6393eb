/*
 * A RecyclerView holder for one track row, created with its adapter.
 */
package ui.audio;

import android.view.View;

import ru.torsalia.garraro.databinding.ListItemAudioBinding;

/** A track row. */
public class AudioItemHolder extends RecyclerViewHolderBase {
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public ListItemAudioBinding m;

    public AudioItemHolder(ItemAdapterBase adapter, View itemView) {
        super(adapter, itemView);
    }
}
