/*
 * Serializable advertiser display data for a comment: a nickname and an avatar URL mapped by Gson,
 * either of which may be null. equals, hashCode and toString are value-based over just these two
 * strings. No setters are declared, so the values come from a constructor or from Gson.
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommerceComment implements Serializable {
    @SerializedName("ad_nickname")
    private String adNickname;
    @SerializedName("ad_avatar_url")
    private String adAvatarUrl;

    /**
     * Initializes an instance of CommerceComment with the specified nickname
     * and avatar URL values.
     */
    public CommerceComment(String adNickname, String adAvatarUrl) {
        this.adNickname = adNickname;
        this.adAvatarUrl = adAvatarUrl;
    }

    /**
     * Creates a new [CommerceComment], using null for the values marked in the mask.
     */
    public /* synthetic */ CommerceComment(String adNickname, String adAvatarUrl, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 nulls the nickname and bit 2 the avatar URL; the no-argument constructor
        // passes 3 to get both null.
        this((mask & 1) != 0 ? null : adNickname, (mask & 2) != 0 ? null : adAvatarUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommerceComment)) {
            return false;
        }
        CommerceComment commerceComment = (CommerceComment) obj;
        // Fields compare with null-safe Intrinsics.areEqual, nickname first, then avatar URL.
        if (!Intrinsics.areEqual(this.adNickname, commerceComment.adNickname)) {
            return false;
        }
        return Intrinsics.areEqual(this.adAvatarUrl, commerceComment.adAvatarUrl);
    }

    public CommerceComment() {
        this(null, null, 3, null);
    }

    @Override
    public int hashCode() {
        String nickname = this.adNickname;
        // Nickname hash times 31 plus avatar hash, with 0 for a null; both null gives 0.
        int result = (nickname == null ? 0 : nickname.hashCode()) * 31;
        String avatarUrl = this.adAvatarUrl;
        return result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommerceCommentStruct(nickName=" + this.adNickname + ", avartalUrl=" + this.adAvatarUrl + ')';
    }
}
