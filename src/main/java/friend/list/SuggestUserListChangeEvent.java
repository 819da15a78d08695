/*
 * Immutable value describing a change to the suggested-user list: the new diff items, an int type,
 * and whether the new list differs from the old one. equals, hashCode and toString each read all
 * three fields, so two events built from equal lists and equal values compare equal.
 */
package friend.list;

import app.compat.CompatHelper;

import diff.DiffItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestUserListChangeEvent {

    private final List<DiffItem> newList;
    private final int type;
    private final boolean differentWithOldList;

    public SuggestUserListChangeEvent(List<? extends DiffItem> newList, int type, boolean differentWithOldList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Unchecked cast: the caller's list object itself is stored, so later changes made to that
        // list show through getNewList.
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

    public final boolean isDifferentWithOldList() {
        return this.differentWithOldList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestUserListChangeEvent)) {
            return false;
        }
        SuggestUserListChangeEvent suggestUserListChangeEvent = (SuggestUserListChangeEvent) obj;
        if (!Intrinsics.areEqual(this.newList, suggestUserListChangeEvent.newList)) {
            return false;
        }
        if (this.type != suggestUserListChangeEvent.type) {
            return false;
        }
        return this.differentWithOldList == suggestUserListChangeEvent.differentWithOldList;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash chain: the list's hash first, then the type, then the flag
        // added below.
        int hashCode = ((this.newList.hashCode() * 31) + CompatHelper.identityInt(this.type)) * 31;
        int i = this.differentWithOldList ? 1 : 0;
        // The flag adds 1 when true and 0 when false.
        return hashCode + (i != 0 ? 1 : i);
    }

    @Override
    public String toString() {
        return "SuggestUserListChangeEvent(newList=" + this.newList + ", type=" + this.type + ", differentWithOldList=" + this.differentWithOldList + ")";
    }
}
