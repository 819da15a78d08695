/*
 * Immutable value describing one list update: the new item list, an int type tag and whether the
 * list differs from the previous one. equals, hashCode and toString cover all three fields, so two
 * events with element-equal lists and the same type and flag compare equal.
 */
package friend.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class FRListChangeEvent {
    private final List<DiffItem> newList;
    private final int type;
    private final boolean differentWithOldList;

    public FRListChangeEvent(List<? extends DiffItem> newList, int type, boolean differentWithOldList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The cast is unchecked and nothing is copied, so the caller's list itself is kept and
        // later changes to it show through this event.
        this.newList = (List<DiffItem>) newList;
        this.type = type;
        this.differentWithOldList = differentWithOldList;
    }

    public final List<DiffItem> getNewList() {
        return this.newList;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean getDifferentWithOldList() {
        return this.differentWithOldList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FRListChangeEvent)) {
            return false;
        }
        FRListChangeEvent fRListChangeEvent = (FRListChangeEvent) other;
        if (!Intrinsics.areEqual(this.newList, fRListChangeEvent.newList)) {
            return false;
        }
        if (this.type != fRListChangeEvent.type) {
            return false;
        }
        return this.differentWithOldList == fRListChangeEvent.differentWithOldList;
    }

    public int hashCode() {
        // Example: an empty list (hash 1), type 2 and flag true give ((1*31)+2)*31 + 1 = 1024.
        int hashCode = ((this.newList.hashCode() * 31) + Integer.hashCode(this.type)) * 31;
        int i = this.differentWithOldList ? 1 : 0;
        return hashCode + i;
    }

    public String toString() {
        return "FRListChangeEvent(newList=" + this.newList + ", type=" + this.type + ", differentWithOldList=" + this.differentWithOldList + ')';
    }
}
