/*
 * Value read from JSON that pairs two optional replacement names with two optional Boolean flags,
 * compared and hashed by value. No constructor is declared, so the implicit default constructor
 * leaves all four fields null. The flags are boxed, so each has three states: true, false, and
 * null when the key is absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FakeDataInfo implements Serializable {

    @SerializedName("fake_nickname")
    private String fakeNickname;

    @SerializedName("fake_username")
    private String fakeUsername;

    @SerializedName("is_fake_avatar")
    private Boolean isFakeAvatar;

    @SerializedName("is_fake_bio")
    private Boolean isFakeBio;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeDataInfo)) {
            return false;
        }
        FakeDataInfo fakeDataInfo = (FakeDataInfo) obj;
        if (!Intrinsics.areEqual(this.fakeNickname, fakeDataInfo.fakeNickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fakeUsername, fakeDataInfo.fakeUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFakeAvatar, fakeDataInfo.isFakeAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFakeBio, fakeDataInfo.isFakeBio)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in declaration order with multiplier 31, null counting as 0. With only
     * isFakeBio set to true, the result is 1231, the hash of Boolean.TRUE, because every earlier
     * term is 0.
     */
    public int hashCode() {
        String str = this.fakeNickname;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fakeUsername;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isFakeAvatar;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isFakeBio;
        return hashCode3 + (bool2 != null ? bool2.hashCode() : 0);
    }

    public String toString() {
        return "FakeDataInfo(fakeNickname=" + this.fakeNickname + ", fakeUsername=" + this.fakeUsername + ", isFakeAvatar=" + this.isFakeAvatar + ", isFakeBio=" + this.isFakeBio + ')';
    }
}
