/*
 * Compares two MediaModel lists for DiffUtil: items match by id, contents match only when both
 * positions hold the very same object, and each change carries the same AlbumGridHelper payload.
 */
package app.media.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import media.choose.MediaModel;

import mediamodel.BaseMediaModel;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.Callback {
    private final List<MediaModel> oldList;
    private final List<MediaModel> newList;

    public MediaDiffCallback(List<MediaModel> oldList, List<MediaModel> newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Entries are read as BaseMediaModel and compared through their ids.
        BaseMediaModel oldItem = (BaseMediaModel) this.oldList.get(oldItemPosition);
        BaseMediaModel newItem = (BaseMediaModel) this.newList.get(newItemPosition);
        // Intrinsics.areEqual compares the ids with equals, so two null ids count as the same
        // item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reference equality, so a new object with the same id and equal fields still reports a
        // change, which DiffUtil passes on to onChanged.
        return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The payload is one shared object for every change, so a receiver learns only that
        // something changed, not what.
        return AlbumGridHelper.INSTANCE;
    }
}
