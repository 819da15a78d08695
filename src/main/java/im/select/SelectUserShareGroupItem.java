/*
 * A list item keyed by a conversation id. Its diff callbacks all defer to DiffItemDefaults, while
 * equals, hashCode and toString use only conversationId, and a null id is allowed in each.
 */
package im.select;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class SelectUserShareGroupItem implements DiffItem {
    private String conversationId;

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SelectUserShareGroupItem)) {
            return false;
        }

        SelectUserShareGroupItem selectUserShareGroupItem = (SelectUserShareGroupItem) other;
        // areEqual handles nulls, so two items that both have a null conversationId are equal.
        if (!Intrinsics.areEqual(this.conversationId, selectUserShareGroupItem.conversationId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null conversationId hashes to 0, which keeps hashCode consistent with the
        // null-tolerant equals.
        return this.conversationId == null ? 0 : this.conversationId.hashCode();
    }

    @Override
    public String toString() {
        return "SelectUserShareGroupItem(conversationId=" + this.conversationId + ")";
    }
}
