/*
 * Tells DiffUtil how an old and a new list of reaction panel items differ, where each list may mix
 * ReactionEntry values with marker singletons. Reaction entries are the same item when reaction
 * and count match, and unchanged when they are equal. Placeholders match only each other, and any
 * other kind of element is never the same item. Both checks treat a position outside either list,
 * or a null element, as a match.
 */
package panel.item;

import androidx.recyclerview.widget.DiffUtil;

import app.im.reaction3.MessageReaction;
import kotlin.collections.CollectionsKt;
import reactionmodel.ReactionEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ItemDiffCallback extends DiffUtil.Callback {
    private final List<Object> oldList;
    private final List<Object> newList;

    public ItemDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Unchecked casts widen the element type; the lists are only read here, so nothing is ever
        // inserted through them.
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = CollectionsKt.getOrNull(oldList, oldItemPosition);
        if (oldItem == null) {
            // getOrNull yields null past the end, so out-of-range positions and null elements are
            // reported as the same item instead of throwing.
            return true;
        }
        Object newItem = CollectionsKt.getOrNull(newList, newItemPosition);
        if (newItem == null) {
            return true;
        }
        if (oldItem instanceof ReactionEntry) {
            if (newItem instanceof ReactionEntry) {
                ReactionEntry oldEntry = (ReactionEntry) oldItem;
                MessageReaction oldReaction = oldEntry.getReaction();
                ReactionEntry newEntry = (ReactionEntry) newItem;
                // Count is part of identity, so an entry whose count goes from 3 to 4 is treated
                // as a removal plus an insertion, not as an in-place update.
                if (Intrinsics.areEqual(oldReaction, newEntry.getReaction()) && oldEntry.getCount() == newEntry.getCount()) {
                    return true;
                }
            }
        } else {
            PlaceholderMarker placeholder = PlaceholderMarker.INSTANCE;
            if (Intrinsics.areEqual(oldItem, placeholder)) {
                return Intrinsics.areEqual(newItem, placeholder);
            }
        }
        // Mixed kinds, differing reaction entries and every marker other than the placeholder all
        // end here.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = CollectionsKt.getOrNull(oldList, oldItemPosition);
        if (oldItem == null) {
            return true;
        }
        Object newItem = CollectionsKt.getOrNull(newList, newItemPosition);
        if (newItem == null) {
            return true;
        }
        if (oldItem instanceof ReactionEntry) {
            return newItem instanceof ReactionEntry && Intrinsics.areEqual(oldItem, newItem);
        }
        // DiffUtil asks this only for pairs that passed areItemsTheSame, so an old placeholder
        // here always has a placeholder partner; other markers report changed contents.
        return Intrinsics.areEqual(oldItem, PlaceholderMarker.INSTANCE);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Every changed pair gets the same payload, so the adapter finds it in its payload list
        // instead of an empty one.
        return NoChangePayload.INSTANCE;
    }
}
