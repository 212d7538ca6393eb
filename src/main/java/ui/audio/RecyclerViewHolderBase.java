package ui.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of {@link ItemAdapterBase}. Views passed to addView report clicks to the adapter: the row
 * itself to clickListener (a long press to longClickListener), any other view (overflow, action buttons) to
 * menuListener.
 */
public class RecyclerViewHolderBase extends RecyclerView.ViewHolder
        implements View.OnClickListener, adapter.BaseAdapter.ViewHolder<Object, Object> {
    public final ItemAdapterBase adapter;

    public RecyclerViewHolderBase(ItemAdapterBase adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The row listeners that work on views (ClickHandler) find the row's holder in its tag.
        itemView.setTag(this);
    }

    public void addView(View view) {
        view.setOnClickListener(this);
        if (view == itemView) {
            view.setOnLongClickListener(v -> adapter.longClickListener != null && adapter.longClickListener.onLongClick(v));
        }
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = position < adapter.headerCount() ? null : adapter.getItem(position);
        ItemAdapterBase.ItemListener listener =
                view == itemView ? adapter.clickListener : adapter.menuListener;
        if (listener != null) {
            listener.onItemClick(view, position, item);
        }
    }
}
