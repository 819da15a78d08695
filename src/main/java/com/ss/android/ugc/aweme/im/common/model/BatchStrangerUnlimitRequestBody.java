/*
 * Holds a request body for Gson with two nullable values, a list of unlimit requests and a set
 * category, and compares instances by value. The mask constructor nulls the chosen arguments
 * before it delegates to the main constructor, and the no-argument constructor uses it to null
 * both.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BatchStrangerUnlimitRequestBody {
    @SerializedName("unlimit_requests")
    private final List<Object> unlimitRequests;

    @SerializedName("set_category")
    private final Integer setCategory;

    public BatchStrangerUnlimitRequestBody(List<Object> unlimitRequest, Integer setCategory) {
        this.unlimitRequests = unlimitRequest;
        this.setCategory = setCategory;
    }

    // Each set bit in mask replaces the matching argument with null.
    public BatchStrangerUnlimitRequestBody(List list, Integer num, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : num);
    }

    public BatchStrangerUnlimitRequestBody() {
        // Mask 3 is binary 11, so bits 0 and 1 are both set and both fields start null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchStrangerUnlimitRequestBody)) {
            return false;
        }
        BatchStrangerUnlimitRequestBody other = (BatchStrangerUnlimitRequestBody) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null list
        // and an empty list are not equal.
        if (!Intrinsics.areEqual(this.unlimitRequests, other.unlimitRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setCategory, other.setCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Object> list = this.unlimitRequests;
        int categoryHash = 0;
        int hashCode = list == null ? 0 : list.hashCode();
        Integer num = this.setCategory;
        if (num != null) {
            categoryHash = num.hashCode();
        }
        // Gives 31 times the list hash plus the category hash, with null counting as 0; an empty
        // list (hash 1) with category 2 gives 31 + 2 = 33.
        return categoryHash + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "BatchStrangerUnlimitRequestBody(unlimitRequest=" + this.unlimitRequests + ", setCategory=" + this.setCategory + ')';
    }
}
