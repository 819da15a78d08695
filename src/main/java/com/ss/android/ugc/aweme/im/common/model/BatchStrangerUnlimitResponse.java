/*
 * Reads a server response that adds one thing to what BaseResponse carries: a list of the ids of
 * conversations that failed, under the JSON key failed_conversation_ids. Equality and hashing look
 * only at that list, so two responses that differ only in inherited fields compare equal.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BatchStrangerUnlimitResponse extends BaseResponse {
    @SerializedName("failed_conversation_ids")
    private final List<String> failedConversationIds;

    public BatchStrangerUnlimitResponse(List<String> failedConversationIds) {
        this.failedConversationIds = failedConversationIds;
    }

    // A set bit 0 in mask replaces the argument with null.
    public BatchStrangerUnlimitResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }

    /**
     * Returns the stored list as is, which is null when the key was absent.
     */
    public final List<String> getFailedConversationIds() {
        return this.failedConversationIds;
    }

    public BatchStrangerUnlimitResponse() {
        // Mask 1 sets bit 0, so the list starts null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchStrangerUnlimitResponse)) {
            return false;
        }
        BatchStrangerUnlimitResponse other = (BatchStrangerUnlimitResponse) o;
        if (!Intrinsics.areEqual(this.failedConversationIds, other.failedConversationIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.failedConversationIds;
        // A null list hashes to 0 and an empty list to 1, so the two stay distinct here, as they
        // do in equals.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "BatchStrangerUnlimitResponse(failedConversationIds=" + this.failedConversationIds + ')';
    }
}
