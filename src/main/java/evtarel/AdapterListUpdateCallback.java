/*
 * Forwards list-change events to a RecyclerView adapter, running every incoming position through
 * positionMapper first so list indices can be shifted into adapter positions. Counts and payloads
 * pass through unchanged.
 */
package evtarel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterListUpdateCallback<T extends RecyclerView.Adapter<?>> implements UpdateCallback {

    private final T adapter;
    /**
     * Applied to each position before the adapter is notified: an identity mapper leaves positions
     * alone, while one that adds 1 turns list position 0 into adapter position 1, leaving room for
     * a row ahead of the list.
     */
    private final Function1<Integer, Integer> positionMapper;

    public AdapterListUpdateCallback(final T adapter, final Function1<? super Integer, Integer> positionMapper) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(positionMapper, "positionMapper");

        this.adapter = adapter;
        this.positionMapper = (Function1<Integer, Integer>) positionMapper;
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        this.adapter.notifyItemRangeChanged(this.positionMapper.invoke(position), count, payload);
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        this.adapter.notifyItemMoved(this.positionMapper.invoke(fromPosition),
                this.positionMapper.invoke(toPosition));
    }

    @Override
    public void onInserted(final int position, final int count) {
        // An empty insertion sends no adapter notification.
        if (count == 0) return;

        this.adapter.notifyItemRangeInserted(this.positionMapper.invoke(position), count);
    }

    @Override
    public void onRemoved(final int position, final int count) {
        if (count == 0) return;

        // When the removal starts at 0 and covers the adapter's current item count, the whole data
        // set is reported changed as well, before the ranged removal is sent.
        if (position == 0 && count == this.adapter.getItemCount()) this.adapter.notifyDataSetChanged();
        this.adapter.notifyItemRangeRemoved(this.positionMapper.invoke(position), count);
    }
}
