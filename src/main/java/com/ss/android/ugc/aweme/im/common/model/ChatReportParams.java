/*
 * Holds an immutable snapshot of a chat report's context. The first constructor stores its
 * twenty-two arguments into final fields, and the getters return them unchanged. The second
 * constructor fills in defaults chosen by a bit mask and then delegates to the first. isBlocked,
 * the follow counts and the follow status are boxed, so they may be null. shortId,
 * conversationType and cacheCount are primitives and can only fall back to zero.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The contact state a chat session holds for its peer, as a chat report carries it
 * (IReportUtils.ReportSource.build, ReportUtils): what is reported (object id, report type), whose
 * chat (owner, peer's unique id, nickname, avatar, counts, follow status, blocked), which
 * conversation (id, short id, type, name), and how the report was entered.
 */
public class ChatReportParams implements Serializable {
    /**
     * None of the fields is transient, so Java serialization writes all twenty-two, and each is
     * final and set once by the first constructor.
     */
    private final String objectId;
    private final String ownerId;
    private final String conversationId;
    private final long shortId;
    private final String uniqueId;
    /**
     * Boxed, so it may be null, which the mask constructor also yields when bit 5 is set;
     * isBlocked() returns it as is, so callers that unbox it must check for null first.
     */
    private final Boolean isBlocked;
    private final String reportType;
    private final int conversationType;
    private final String enterMethod;
    private final String conversationName;
    private final int cacheCount;
    private final boolean isPending;
    private final boolean isDeleting;
    private final String nickName;
    private final UrlModel avatarThumb;
    /**
     * Boxed counts and status; bits 15, 16 and 17 of the mask leave them null.
     */
    private final Integer followingCount;
    private final Integer followerCount;
    private final Integer followStatus;
    private final String recType;
    private final String entrance;
    private final String enterFrom;
    private final BusinessID businessId;

    /**
     * Stores each argument as given without checks; null is accepted for every reference
     * parameter.
     */
    public ChatReportParams(String objectId, String ownerId, String conversationId, long shortId, String uniqueId, Boolean isBlocked,
            String reportType, int conversationType, String enterMethod, String conversationName, int cacheCount, boolean isPending,
            boolean isDeleting, String nickName, UrlModel avatarThumb, Integer followingCount, Integer followerCount,
            Integer followStatus, String recType, String entrance, String enterFrom, BusinessID businessId) {
        this.objectId = objectId;
        this.ownerId = ownerId;
        this.conversationId = conversationId;
        this.shortId = shortId;
        this.uniqueId = uniqueId;
        this.isBlocked = isBlocked;
        this.reportType = reportType;
        this.conversationType = conversationType;
        this.enterMethod = enterMethod;
        this.conversationName = conversationName;
        this.cacheCount = cacheCount;
        this.isPending = isPending;
        this.isDeleting = isDeleting;
        this.nickName = nickName;
        this.avatarThumb = avatarThumb;
        this.followingCount = followingCount;
        this.followerCount = followerCount;
        this.followStatus = followStatus;
        this.recType = recType;
        this.entrance = entrance;
        this.enterFrom = enterFrom;
        this.businessId = businessId;
    }

    /** Kotlin default-argument bridge: bit 1 << index takes that parameter's default (0, false or null). */
    public ChatReportParams(String objectId, String ownerId, String conversationId, long shortId, String uniqueId, Boolean isBlocked,
            String reportType, int conversationType, String enterMethod, String conversationName, int cacheCount, boolean isPending,
            boolean isDeleting, String nickName, UrlModel avatarThumb, Integer followingCount, Integer followerCount,
            Integer followStatus, String recType, String entrance, String enterFrom, BusinessID businessId, int mask,
            DefaultConstructorMarker marker) {
        // Only parameter indexes 3, 4, 5 and 10 to 19 are tested. objectId, ownerId,
        // conversationId, reportType, conversationType, enterMethod, conversationName, enterFrom
        // and businessId are always passed through, and other mask bits are ignored. For example,
        // mask 8200 is 8 + 8192, bits 3 and 13, so shortId becomes 0L and nickName null while
        // every other argument is kept.
        this(objectId, ownerId, conversationId, (mask & (1 << 3)) != 0 ? 0L : shortId, (mask & (1 << 4)) != 0 ? null : uniqueId,
                (mask & (1 << 5)) != 0 ? null : isBlocked, reportType, conversationType, enterMethod, conversationName,
                (mask & (1 << 10)) != 0 ? 0 : cacheCount, (mask & (1 << 11)) != 0 ? false : isPending,
                (mask & (1 << 12)) != 0 ? false : isDeleting, (mask & (1 << 13)) != 0 ? null : nickName,
                (mask & (1 << 14)) != 0 ? null : avatarThumb, (mask & (1 << 15)) != 0 ? null : followingCount,
                (mask & (1 << 16)) != 0 ? null : followerCount, (mask & (1 << 17)) != 0 ? null : followStatus,
                (mask & (1 << 18)) != 0 ? null : recType, (mask & (1 << 19)) != 0 ? null : entrance, enterFrom, businessId);
    }

    public String getObjectId() { return objectId; }

    public String getOwnerId() { return ownerId; }

    public String getConversationId() { return conversationId; }

    public long getShortId() { return shortId; }

    public String getUniqueId() { return uniqueId; }

    public Boolean isBlocked() { return isBlocked; }

    public String getReportType() { return reportType; }

    public int getConversationType() { return conversationType; }

    public String getEnterMethod() { return enterMethod; }

    public String getConversationName() { return conversationName; }

    /**
     * getCacheCount, isPending and isDeleting return the primitive defaults 0 and false when the
     * mask constructor defaulted them through bits 10, 11 and 12.
     */
    public int getCacheCount() { return cacheCount; }

    public boolean isPending() { return isPending; }

    public boolean isDeleting() { return isDeleting; }

    public String getNickName() { return nickName; }

    public UrlModel getAvatarThumb() { return avatarThumb; }

    public Integer getFollowingCount() { return followingCount; }

    public Integer getFollowerCount() { return followerCount; }

    public Integer getFollowStatus() { return followStatus; }

    public String getRecType() { return recType; }

    public String getEntrance() { return entrance; }

    /**
     * enterFrom has no default in the mask constructor, so it is always the caller's value,
     * possibly null.
     */
    public String getEnterFrom() { return enterFrom; }

    public BusinessID getBusinessId() { return businessId; }
}
