/*
 * Tells DiffUtil how a list of stickers changed between an old and a new snapshot. Rows match when
 * both positions exist and the sticker ids are equal. Contents always count as the same, so a
 * matched row is only ever moved, never reported as changed.
 */
package app.actionsheet;

import androidx.recyclerview.widget.DiffUtil;

import app.sticker.preshown.SelviRioSticker;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ReactionDiffCallback extends DiffUtil.Callback {

    private final List<SelviRioSticker> oldList;

    private final List<SelviRioSticker> newList;

    public ReactionDiffCallback(List<SelviRioSticker> oldList, List<SelviRioSticker> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        boolean z = false;
        // getOrNull turns an out-of-range index into null, which gives no match instead of an
        // exception.
        SelviRioSticker oldItem = CollectionsKt.getOrNull(this.oldList, i);
        if (oldItem == null) {
            return false;
        }
        SelviRioSticker newItem = CollectionsKt.getOrNull(this.newList, i2);
        if (newItem == null) {
            return false;
        }
        if (oldItem.getId() == newItem.getId()) {
            z = true;
        }
        return z;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return true;
    }
}
