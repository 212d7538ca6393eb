/*
 * A RecyclerView holder for the summary row shown above the tracks.
 */
package ui.audio;

import android.view.View;

import ru.torsalia.garraro.databinding.ListItemAudioHeaderBinding;

/** The summary row above the tracks. */
public class HeaderHolder extends RecyclerViewHolderBase {
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public ListItemAudioHeaderBinding m;

    public HeaderHolder(ItemAdapterBase adapter, View itemView) {
        super(adapter, itemView);
    }
}
