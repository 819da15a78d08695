/*
 * Serializable holder for a user's tag string from user_tags and an account type from
 * account_type. Equality and hashing use only the tag string, so two objects that differ only in
 * account type are equal.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTags implements Serializable {
    /**
     * Must be non-null: the constructor checks it and hashCode calls it directly; the defaulting
     * constructor puts in an empty string when bit 1 is set.
     */
    @SerializedName("user_tags")
    private final String userTags;
    /** The kind of business account (B2C) the user has, null for a personal account. */
    @SerializedName("account_type")
    private String accountType;

    public UserTags(String str) {
        Intrinsics.checkNotNullParameter(str, "userTags");
        this.userTags = str;
    }

    /**
     * No setter exists and the constructors leave it null, so it carries a value only after Gson
     * fills it.
     */
    public final String getAccountType() {
        return this.accountType;
    }

    public final String getUserTags() {
        return this.userTags;
    }

    public UserTags(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str);
    }

    public UserTags() {
        this(null, 1, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTags, ((UserTags) other).userTags)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.userTags.hashCode();
    }

    public String toString() {
        // The printed name is IMUserB2CAccountInfo and the string leaves out accountType.
        return "IMUserB2CAccountInfo(userTags=" + this.userTags + ")";
    }
}
