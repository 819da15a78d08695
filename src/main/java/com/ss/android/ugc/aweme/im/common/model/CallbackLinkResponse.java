/*
 * Reads a server response that adds one nullable callback status, under the JSON key
 * callback_status, to what BaseResponse carries. Equality and hashing use only that value.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CallbackLinkResponse extends BaseResponse {
    @SerializedName("callback_status")
    private final Integer callbackStatus;

    public CallbackLinkResponse(Integer callbackStatus) {
        this.callbackStatus = callbackStatus;
    }

    // A set bit 0 in mask replaces the argument with null.
    public CallbackLinkResponse(Integer num, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : num);
    }

    public final Integer getCallbackStatus() {
        return this.callbackStatus;
    }

    public CallbackLinkResponse() {
        // Mask 1 sets bit 0, so callbackStatus starts null.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackLinkResponse)) {
            return false;
        }
        CallbackLinkResponse other = (CallbackLinkResponse) o;
        if (!Intrinsics.areEqual(this.callbackStatus, other.callbackStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.callbackStatus;
        // A null status hashes to 0, and an Integer hashes to its own value, so status 3 gives 3.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public String toString() {
        // The label printed is responseStatus, not the field name, so search logs for that text.
        return "CallbackLinkResponse(responseStatus=" + this.callbackStatus + ')';
    }
}
