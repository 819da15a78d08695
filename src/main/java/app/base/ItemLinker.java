/*
 * One pass over a list rebuilds the previous/next links of TimelineItem entries and sets dirty on
 * an entry whose links no longer match its old ones by item id. Only entries that sit next to each
 * other in the list are linked, and only when both are visible TimelineItems. A self-link stands
 * for no linked neighbour on that side.
 */
package app.base;

import java.util.List;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLinker {
    // Links neighbouring visible items and marks an item dirty when its neighbours changed.
    public static final void link(List<? extends DiffItem> linkItems) {
        Intrinsics.checkNotNullParameter(linkItems, "<this>");
        // Holds the entry just before the current one in the list, whatever its type or
        // visibility, because it is reassigned for every entry.
        DiffItem previousVisibleItem = null;
        TimelineItem tmpA = null;
        TimelineItem tmpB = null;
        for (DiffItem tmpC : linkItems) {
            if (tmpC instanceof TimelineItem && ((TimelineItem) tmpC).isVisible()) {
                TimelineItem current = (TimelineItem) tmpC;
                // The old links are saved before the reset so that the dirty check below can
                // compare against them.
                tmpA = current.getPrevious();
                tmpB = current.getNext();

                current.setPrevious(current);
                current.setNext(current);
                TimelineItem currentPreviousVisibleItem = previousVisibleItem instanceof TimelineItem ? (TimelineItem) previousVisibleItem : null;
                if (currentPreviousVisibleItem != null && currentPreviousVisibleItem.isVisible()) {
                    current.setPrevious(currentPreviousVisibleItem);
                    currentPreviousVisibleItem.setNext(current);
                }
            } else {
                // A TimelineItem followed by an invisible or non-TimelineItem entry gets a
                // self-link as its next.
                TimelineItem currentPreviousVisibleItem2 = previousVisibleItem instanceof TimelineItem ? (TimelineItem) previousVisibleItem : null;
                if (currentPreviousVisibleItem2 != null) {
                    currentPreviousVisibleItem2.setNext(currentPreviousVisibleItem2);
                }
            }
            if (tmpC instanceof TimelineItem) {
                boolean samePrevious = false;
                // This runs before the following entry is linked, so a visible item's next is
                // still its self-link here. A null old link makes the comparison false, which
                // marks the item dirty.
                TimelineItem ngOldPrev = ((TimelineItem) tmpC).getPrevious();
                PlayableItem previousPlayable = ngOldPrev instanceof PlayableItem ? (PlayableItem) ngOldPrev : null;
                if (previousPlayable != null && tmpA != null) {
                    samePrevious = tmpA.areItemsTheSame(previousPlayable);
                }
                boolean sameNext = false;
                TimelineItem ngOldNext = ((TimelineItem) tmpC).getNext();
                PlayableItem nextPlayable = ngOldNext instanceof PlayableItem ? (PlayableItem) ngOldNext : null;
                if (nextPlayable != null && tmpB != null) {
                    sameNext = tmpB.areItemsTheSame(nextPlayable);
                }
                if (!samePrevious || !sameNext) {
                    ((TimelineItem) tmpC).setDirty(true);
                }
            }
            previousVisibleItem = tmpC;
        }
    }
}
