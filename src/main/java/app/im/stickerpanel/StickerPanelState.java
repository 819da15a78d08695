/*
 * Immutable state for the sticker panel: whether sideways swiping is on, the current page index
 * and the list of emoji types. Equality and hashing cover all three fields. copy and copy$default
 * build new instances with some fields replaced, so an update never changes an existing object.
 */
package app.im.stickerpanel;

import app.compat.CompatHelper;

import app.subscribe.AssemFragmentState;

import emojimodel.EmojiType;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPanelState implements AssemFragmentState {
    private final int currentPageIndex;
    private final List<EmojiType> emojiTypesList;
    private final boolean isSideWaySwipeEnabled;

    public StickerPanelState(boolean isSideWaySwipeEnabled, int currentPageIndex, List<? extends EmojiType> emojiTypesList) {
        Intrinsics.checkNotNullParameter(emojiTypesList, "emojiTypesList");
        this.isSideWaySwipeEnabled = isSideWaySwipeEnabled;
        this.currentPageIndex = currentPageIndex;
        // The list is stored as given; the cast only widens the generic type.
        this.emojiTypesList = (List<EmojiType>) emojiTypesList;
    }

    // Bits of mask select the defaults: swipe enabled, first page, empty type list
    public StickerPanelState(boolean isSideWaySwipeEnabled, int currentPageIndex, List list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives swipe enabled and an empty list but keeps the page
        // index that was passed in.
        this((mask & 1) != 0 ? true : isSideWaySwipeEnabled, (mask & 2) != 0 ? 0 : currentPageIndex, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final boolean isSideWaySwipeEnabled() {
        return this.isSideWaySwipeEnabled;
    }

    public final int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    public final List<EmojiType> getEmojiTypesList() {
        return this.emojiTypesList;
    }

    public StickerPanelState() {
        // Mask 7 sets all three bits, so the result has swipe enabled, page 0 and an empty list;
        // the false, 0 and null passed in are ignored.
        this(false, 0, null, 7, null);
    }

    public static StickerPanelState copy$default(StickerPanelState state, boolean isSideWaySwipeEnabled, int currentPageIndex, List list, int mask, Object marker) {
        // Here a set bit keeps the source state's field instead of a default, so mask 0 replaces
        // all three fields and mask 7 returns an equal copy.
        return state.copy((mask & 1) != 0 ? state.isSideWaySwipeEnabled : isSideWaySwipeEnabled, (mask & 2) != 0 ? state.currentPageIndex : currentPageIndex, (mask & 4) != 0 ? state.emojiTypesList : list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerPanelState)) {
            return false;
        }
        StickerPanelState state = (StickerPanelState) other;
        if (this.isSideWaySwipeEnabled != state.isSideWaySwipeEnabled) {
            return false;
        }
        if (this.currentPageIndex != state.currentPageIndex) {
            return false;
        }
        // The lists are compared with equals, so two states holding equal but distinct lists are
        // equal.
        if (!Intrinsics.areEqual(this.emojiTypesList, state.emojiTypesList)) {
            return false;
        }
        return true;
    }

    public final StickerPanelState copy(boolean isSideWaySwipeEnabled, int currentPageIndex, List<? extends EmojiType> emojiTypesList) {
        Intrinsics.checkNotNullParameter(emojiTypesList, "emojiTypesList");
        return new StickerPanelState(isSideWaySwipeEnabled, currentPageIndex, emojiTypesList);
    }

    @Override
    public int hashCode() {
        int z = this.isSideWaySwipeEnabled ? 1 : 0;
        int i = z;
        if (z != 0) {
            i = 1;
        }
        // Example: swipe on gives 1, so the result is ((1 * 31) + identityInt(index)) * 31 + the
        // list's hash; swipe off starts from 0.
        return (((i * 31) + CompatHelper.identityInt(this.currentPageIndex)) * 31) + this.emojiTypesList.hashCode();
    }

    @Override
    public String toString() {
        return "StickerPanelState(isSideWaySwipeEnabled=" + this.isSideWaySwipeEnabled + ", currentPageIndex=" + this.currentPageIndex
                + ", emojiTypesList=" + this.emojiTypesList + ")";
    }
}
