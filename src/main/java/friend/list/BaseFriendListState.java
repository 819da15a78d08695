/*
 * Shared base for the friend-list screen states. It holds the items already saved and an optional
 * list still waiting to load. Its constructor rejects a null saved list but lets the waiting list
 * stay null, and only the saved list has a getter here, which the subclasses override.
 */
package friend.list;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

import diff.DiffItem;

public abstract class BaseFriendListState implements AssemFragmentState {
    private final CopyOnWriteArrayList<DiffItem> savedItems;
    /**
     * May be null; no null check is made on it.
     */
    private final CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad;

    public BaseFriendListState(CopyOnWriteArrayList<DiffItem> savedItems, CopyOnWriteArrayList<DiffItem> cacheListWaitingLoad) {
        Intrinsics.checkNotNullParameter(savedItems, "savedItems");
        this.savedItems = savedItems;
        this.cacheListWaitingLoad = cacheListWaitingLoad;
    }

    // A set bit 2 in mask leaves cacheListWaitingLoad at its default, null.
    public BaseFriendListState(CopyOnWriteArrayList savedItems, CopyOnWriteArrayList cacheListWaitingLoad, int mask, DefaultConstructorMarker marker) {
        this(savedItems, (mask & 2) != 0 ? null : cacheListWaitingLoad);
    }

    public CopyOnWriteArrayList<DiffItem> getSavedItems() {
        return this.savedItems;
    }
}
