package tracking;

import androidx.recyclerview.widget.RecyclerView;

import viewtype.ViewTypeInfo;

/**
 * The chat list's recycled view pool: keeps more rows of each kind than the default, and can be
 * filled ahead with rows of the kind the chat opens on, so the first screen binds without
 * inflating.
 */
public final class MessageViewPool extends RecyclerView.RecycledViewPool {
    static final int MAX_PER_TYPE = 10;
    static final int PREFILL_COUNT = 3;

    /** Creates PREFILL_COUNT rows of info's kind with the adapter and puts them in the pool (none when info is null). */
    public void prefill(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, ViewTypeInfo info) {
        if (info == null) {
            return;
        }
        int viewType = info.getViewType();
        setMaxRecycledViews(viewType, MAX_PER_TYPE);
        for (int i = 0; i < PREFILL_COUNT; i++) {
            putRecycledView(adapter.createViewHolder(recyclerView, viewType));
        }
    }
}
