/*
 * Holds an invite error as a nullable code, title and message under the JSON keys error_code,
 * error_title and error_message. The fields are not final, but with no setters they change only
 * through the constructors or reflective deserialization, and only the message has a getter.
 */
package com.ss.android.ugc.aweme.im.common.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InviteError {
    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("error_title")
    private String errorTitle;

    @SerializedName("error_message")
    private String errorMessage;

    public InviteError(Integer errorCode, String errorTitle, String errorMessage) {
        this.errorCode = errorCode;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    // Each set bit in mask replaces the matching argument with null.
    public InviteError(Integer num, String title, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message);
    }

    /**
     * Returns null when error_message was absent or the no-argument constructor was used.
     */
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public InviteError() {
        // Mask 7 sets bits 0 to 2, so code, title and message all start null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteError)) {
            return false;
        }
        InviteError other = (InviteError) o;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorTitle, other.errorTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.errorCode;
        int messageHash = 0;
        // Folds code, title and message as ((code * 31) + title) * 31 + message, with nulls as 0;
        // error code 1 alone gives 31, then 961.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String title = this.errorTitle;
        int withTitle = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.errorMessage;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return withTitle + messageHash;
    }

    @Override
    public String toString() {
        // Prints all three fields, showing null for any that are unset.
        return "InviteError(errorCode=" + this.errorCode + ", errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ')';
    }
}
