/*
 * Forwards list diff events to a RecyclerView adapter, passing every position through a
 * PositionMapper first so the adapter sees shifted indices; counts and payloads go through
 * unchanged.
 */
package app.media.list;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterUpdateCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
    private final RecyclerView recyclerView;
    private final PositionMapper positionMapper;

    public AdapterUpdateCallback(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView recyclerView, PositionMapper positionMapper) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(positionMapper, "positionMapper");
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.positionMapper = positionMapper;
    }

    /**
     * Every event position goes through here; with an OffsetPositionMapper of 1, diff position 0
     * becomes adapter position 1.
     */
    private final int mapPosition(int position) {
        return this.positionMapper.mapPosition(position);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onInserted(int position, int count) {
        int mapPosition = mapPosition(position);
        this.adapter.notifyItemRangeInserted(mapPosition, count);
        // Scrolls to the top only when the mapped start is 0, so with a nonzero offset an insert
        // at diff position 0 does not scroll.
        if (mapPosition == 0) {
            this.recyclerView.scrollToPosition(0);
        }
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(mapPosition(position), count);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends use the same mapper, so an offset shifts them equally.
        this.adapter.notifyItemMoved(mapPosition(fromPosition), mapPosition(toPosition));
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public void onChanged(int position, int count, Object payload) {
        this.adapter.notifyItemRangeChanged(mapPosition(position), count, payload);
    }
}
