/*
 * Carries a group's description as Gson reads it from JSON: five fields map to snake_case keys
 * through @SerializedName, while memberRole has no annotation. Setters let the object be changed
 * after parsing, and equality is by value over those five annotated fields.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A group as message cards carry it (the group-invite card's "group"): its conversation, name,
 * avatar and member count.
 */
public class GroupInfo implements Serializable {

    @SerializedName("conversation_id")
    private String conversationId;

    /**
     * Boxed, so an absent conversation_short_id stays null instead of 0.
     */
    @SerializedName("conversation_short_id")
    private Long conversationShortId;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("member_count")
    private Integer memberCount;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public Long getConversationShortId() {
        return conversationShortId;
    }

    public void setConversationShortId(Long conversationShortId) {
        this.conversationShortId = conversationShortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** The member count, or null when the card does not say. */
    /** The signed-in user's role in the group (0 member, 1 owner, 2 admin). */
    private int memberRole;

    /**
     * memberRole is a primitive int, so it reads 0 when nothing sets it.
     */
    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupInfo)) return false;
        GroupInfo other = (GroupInfo) o;
        // Compares the five annotated fields with null-safe Objects.equals and leaves memberRole
        // out, so groups that differ only in role are equal. Because the fields are mutable, a
        // GroupInfo changed after being used as a hash key or set member will no longer be found
        // there.
        return Objects.equals(conversationId, other.conversationId)
                && Objects.equals(conversationShortId, other.conversationShortId)
                && Objects.equals(name, other.name)
                && Objects.equals(avatarUrl, other.avatarUrl)
                && Objects.equals(memberCount, other.memberCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal objects always have equal hashes.
        return Objects.hash(conversationId, conversationShortId, name, avatarUrl, memberCount);
    }
}
