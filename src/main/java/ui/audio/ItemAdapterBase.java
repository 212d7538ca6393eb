package ui.audio;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import audio.AudioItem;

/**
 * Base of the track list adapters: holds the shown items (a filtered view of all items while a
 * search query is set), the selection, the playing row and the row listeners.
 */
public abstract class ItemAdapterBase extends RecyclerView.Adapter<RecyclerViewHolderBase> {

    /** Receives clicks on a row (clickListener) or on one of its buttons (menuListener). */
    public interface ItemListener {
        void onItemClick(View view, int position, Object item);
    }

    public Context context;
    public List<Object> items;
    public Set<Long> selectedIds;
    public String searchQuery = "";
    public ItemListener clickListener;
    public ItemListener menuListener;
    /** Receives long presses on a row (the list's selection mode). */
    public View.OnLongClickListener longClickListener;
    public int playingId = -1;
    public int playingPosition = -1;

    /** All items while a query filters {@link #items}; null when no filter is applied. */
    private List<Object> allItems;
    private List<Object> lastFiltered;

    /** Rows shown above the items: 1 when the adapter shows the summary header. */
    public int headerCount() {
        if (this instanceof AudioAdapterBase && ((AudioAdapterBase) this).getHasHeader()) {
            return 1;
        }
        return 0;
    }

    public Object getItem(int position) {
        return items.get(position - headerCount());
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    public Object findById(int id) {
        for (Object item : items) {
            if (item instanceof AudioItem && ((AudioItem) item).id() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows only the items whose "owner title" contains the query, ignoring case; an empty query
     * shows all items again.
     */
    @SuppressWarnings("unchecked")
    public void filter(String query) {
        // items replaced from outside since the last filter become the new full list
        if (allItems == null || lastFiltered == null || !lastFiltered.equals(items)) {
            allItems = new ArrayList<Object>(items);
        }
        String q = query == null ? "" : query.toLowerCase(Locale.getDefault());
        searchQuery = q;
        List<Object> shown = new ArrayList<>();
        for (Object item : allItems) {
            if (q.isEmpty() || (item instanceof AudioItem && matches(q, (AudioItem) item))) {
                shown.add(item);
            }
        }
        items.clear();
        items.addAll(shown);
        lastFiltered = new ArrayList<>(shown);
        if (q.isEmpty()) {
            allItems = null;
            lastFiltered = null;
        }
        notifyDataSetChanged();
    }

    private static boolean matches(String query, AudioItem item) {
        String text = item.owner() + " " + item.title();
        return text.toLowerCase(Locale.getDefault()).contains(query);
    }

    /**
     * Colours the first case-insensitive occurrence of query in text; null when text does not
     * contain it.
     */
    public static CharSequence highlight(String query, CharSequence text, int color) {
        if (TextUtils.isEmpty(query) || text == null) {
            return null;
        }
        int start = text.toString().toLowerCase(Locale.getDefault())
                .indexOf(query.toLowerCase(Locale.getDefault()));
        if (start < 0) {
            return null;
        }
        SpannableString result = new SpannableString(text);
        result.setSpan(new ForegroundColorSpan(color), start, start + query.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /** Selects the row's item, or unselects it when it is selected. */
    public void toggleSelection(int position) {
        long id = getItemId(position);
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    /** Unselects every item. */
    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /** The selected items, in list order. */
    public List<Object> getSelectedItems() {
        List<Object> selected = new java.util.ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (i >= headerCount() && selectedIds.contains(getItemId(i))) {
                selected.add(getItem(i));
            }
        }
        return selected;
    }

    /**
     * Wraps a row action as what {@link #runAction} takes; kind 4: a comparator of two items from a function of
     * two arguments that returns an int.
     */
    public static final class ListenerWrapper implements java.util.Comparator<Object> {
        public final int kind;
        public final kotlin.jvm.functions.Function2<Object, Object, Object> function;

        public ListenerWrapper(int kind, kotlin.jvm.functions.Function2<Object, Object, Object> function) {
            this.kind = kind;
            this.function = function;
        }

        @Override
        public int compare(Object first, Object second) {
            return ((Number) function.invoke(first, second)).intValue();
        }
    }

    /** Orders the items with the wrapped comparator and shows them again. */
    public void runAction(ListenerWrapper wrapper) {
        java.util.Collections.sort(items, wrapper);
        if (allItems != null) {
            java.util.Collections.sort(allItems, wrapper);
            lastFiltered = new ArrayList<>(items);
        }
        notifyDataSetChanged();
    }
}
