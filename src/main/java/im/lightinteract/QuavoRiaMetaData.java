/*
 * Builds an immutable snapshot of one conversation and its peer: follow and block flags, unread
 * count, details of the latest message, ids, and clock readings. Gson serialized names on the
 * fields set the JSON keys. The primary constructor stores all 25 values as given and rejects only
 * a null fromPath or time zone id. A mask constructor swaps chosen arguments for defaults before
 * calling it. A second pair of constructors derives the values from conversation, user and message
 * objects and fills the time zone with the device default.
 */
package im.lightinteract;

import app.compat.CompatHelper;
import helper.MessageHelper;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.profile.model.User;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import service.locator.ServiceLocator;

import java.util.Map;
import java.util.TimeZone;

/**
 * Boxed fields stay null when their source object is absent. Because Gson skips null fields by
 * default, those keys then drop out of the JSON instead of appearing as false or zero.
 */
public final class QuavoRiaMetaData {

    @SerializedName("entered_chat")
    private final boolean enteredChat;

    /**
     * Set from the profile User when one is given, otherwise from the IMUser, and null when both
     * are absent.
     */
    @SerializedName("follow_status")
    private final Integer followStatus;

    @SerializedName("from_path")
    private final String fromPath;

    /**
     * Copied from the conversation's unread count; it is null only when no conversation was
     * supplied.
     */
    @SerializedName("unread_count")
    private final Long unreadCount;

    @SerializedName("is_recommend")
    private final Boolean isRecommend;

    @SerializedName("online_status")
    private final Integer onlineStatus;

    @SerializedName("follower_status")
    private final Integer followerStatus;

    @SerializedName("is_block")
    private final Boolean isBlock;

    @SerializedName("is_blocked")
    private final Boolean isBlocked;

    @SerializedName("is_mute")
    private final Boolean isMute;

    @SerializedName("is_stranger")
    private final Boolean isStranger;

    @SerializedName("conversation_type")
    private final Integer conversationType;

    @SerializedName("latest_message_type")
    private final Integer latestMessageType;

    @SerializedName("latest_message_send_from_me")
    private final Boolean latestMessageSendFromMe;

    /**
     * Holds whatever the platform service's getQuavoRiaName returns for the latest message.
     */
    @SerializedName("latest_message_light_interaction_name")
    private final String latestMessageQuavoRiaName;

    /**
     * Read from the latest message's ext map under the key "a:src". It stays null if there is no
     * message, the message has no ext map, or the key is missing.
     */
    @SerializedName("a_src")
    private final String lastShowMsgAsrc;

    /**
     * Milliseconds, unlike the two *TimeSecond fields below, which hold whole seconds.
     */
    @SerializedName("first_show_say_hi_time_ms")
    private final Long firstShowSayHiTimeMs;

    @SerializedName("uid")
    private final String uid;

    @SerializedName("conversation_id")
    private final String conversationId;

    @SerializedName("im_bulletin_board_type")
    private final int imBulletinBoardType;

    @SerializedName("has_streak_reminder_inline_msg")
    private final boolean hasStreakReminderInlineMsg;

    @SerializedName("inner_push_type")
    private final int innerPushType;

    /**
     * When the mask bit is set, the derived-value constructors fill this with
     * System.currentTimeMillis() / 1000.
     */
    @SerializedName("current_locale_time_second")
    private final long currentLocaleTimeSecond;

    /**
     * Defaults to 0L rather than to a clock reading, so 0 here means no server time was supplied.
     */
    @SerializedName("current_server_time_second")
    private final long currentServerTimeSecond;

    /**
     * Never null: the primary constructor checks it, and the other constructors substitute the
     * device's default zone id.
     */
    @SerializedName("default_time_zone_id")
    private final String defaultTimeZoneId;

    /**
     * Stores every argument unchanged. fromPath and defaultTimeZoneId are the only references that
     * must be non-null; checkNotNullParameter throws for either one before any field is assigned.
     */
    public QuavoRiaMetaData(
            boolean enteredChat,
            Integer followStatus,
            String fromPath,
            Long unreadCount,
            Boolean isRecommend,
            Integer onlineStatus,
            Integer followerStatus,
            Boolean isBlock,
            Boolean isBlocked,
            Boolean isMute,
            Boolean isStranger,
            Integer conversationType,
            Integer latestMessageType,
            Boolean latestMessageSendFromMe,
            String latestMessageQuavoRiaName,
            String lastShowMsgAsrc,
            Long firstShowSayHiTimeMs,
            String uid,
            String conversationId,
            int imBulletinBoardType,
            boolean hasStreakReminderInlineMsg,
            int innerPushType,
            long currentLocaleTimeSecond,
            long currentServerTimeSecond,
            String defaultTimeZoneId
    ) {
        Intrinsics.checkNotNullParameter(fromPath, "fromPath");
        Intrinsics.checkNotNullParameter(defaultTimeZoneId, "defaultTimeZoneId");

        this.enteredChat = enteredChat;
        this.followStatus = followStatus;
        this.fromPath = fromPath;
        this.unreadCount = unreadCount;
        this.isRecommend = isRecommend;
        this.onlineStatus = onlineStatus;
        this.followerStatus = followerStatus;
        this.isBlock = isBlock;
        this.isBlocked = isBlocked;
        this.isMute = isMute;
        this.isStranger = isStranger;
        this.conversationType = conversationType;
        this.latestMessageType = latestMessageType;
        this.latestMessageSendFromMe = latestMessageSendFromMe;
        this.latestMessageQuavoRiaName = latestMessageQuavoRiaName;
        this.lastShowMsgAsrc = lastShowMsgAsrc;
        this.firstShowSayHiTimeMs = firstShowSayHiTimeMs;
        this.uid = uid;
        this.conversationId = conversationId;
        this.imBulletinBoardType = imBulletinBoardType;
        this.hasStreakReminderInlineMsg = hasStreakReminderInlineMsg;
        this.innerPushType = innerPushType;
        this.currentLocaleTimeSecond = currentLocaleTimeSecond;
        this.currentServerTimeSecond = currentServerTimeSecond;
        this.defaultTimeZoneId = defaultTimeZoneId;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    @SuppressWarnings("unused")
    public QuavoRiaMetaData(
            boolean enteredChat,
            Integer followStatus,
            String fromPath,
            Long unreadCount,
            Boolean isRecommend,
            Integer onlineStatus,
            Integer followerStatus,
            Boolean isBlock,
            Boolean isBlocked,
            Boolean isMute,
            Boolean isStranger,
            Integer conversationType,
            Integer latestMessageType,
            Boolean latestMessageSendFromMe,
            String latestMessageQuavoRiaName,
            String lastShowMsgAsrc,
            Long firstShowSayHiTimeMs,
            String uid,
            String conversationId,
            int imBulletinBoardType,
            boolean hasStreakReminderInlineMsg,
            int innerPushType,
            long currentLocaleTimeSecond,
            long currentServerTimeSecond,
            String defaultTimeZoneId,
            int mask,
            DefaultConstructorMarker defaultConstructormarker
    ) {
        // Bit n of mask stands for the n-th parameter counted from zero, so the bits run from 1
        // for enteredChat to 16777216 for defaultTimeZoneId. For example, mask 6 (2 | 4) turns
        // followStatus into null and fromPath into "", and passes everything else through. A null
        // fromPath without bit 4 reaches the primary constructor and fails its check.
        this(
                (mask & 1) != 0 ? false : enteredChat,
                (mask & 2) != 0 ? null : followStatus,
                (mask & 4) != 0 ? "" : fromPath,
                (mask & 8) != 0 ? null : unreadCount,
                (mask & 16) != 0 ? null : isRecommend,
                (mask & 32) != 0 ? null : onlineStatus,
                (mask & 64) != 0 ? null : followerStatus,
                (mask & 128) != 0 ? null : isBlock,
                (mask & 256) != 0 ? null : isBlocked,
                (mask & 512) != 0 ? null : isMute,
                (mask & 1024) != 0 ? null : isStranger,
                (mask & 2048) != 0 ? null : conversationType,
                (mask & 4096) != 0 ? null : latestMessageType,
                (mask & 8192) != 0 ? null : latestMessageSendFromMe,
                (mask & 16384) != 0 ? null : latestMessageQuavoRiaName,
                (mask & 32768) != 0 ? null : lastShowMsgAsrc,
                (mask & 65536) != 0 ? null : firstShowSayHiTimeMs,
                (mask & 131072) != 0 ? null : uid,
                (mask & 262144) != 0 ? null : conversationId,
                (mask & 524288) != 0 ? 0 : imBulletinBoardType,
                (mask & 1048576) != 0 ? false : hasStreakReminderInlineMsg,
                (mask & 2097152) != 0 ? 0 : innerPushType,
                (mask & 4194304) != 0 ? 0 : currentLocaleTimeSecond,
                (mask & 8388608) != 0 ? 0 : currentServerTimeSecond,
                defaultZoneId(defaultTimeZoneId, mask)
        );
    }

    /**
     * Bit 16777216 selects the zone id the JVM reports at construction time. Two objects built
     * under different default zones therefore differ in equals. Without the bit, the caller's
     * value passes through and is null-checked later.
     */
    private static String defaultZoneId(String defaultTimeZoneId, int mask) {
        return (mask & 16777216) != 0 ? TimeZone.getDefault().getID() : defaultTimeZoneId;
    }

    /**
     * Checks fromPath before the later arguments are computed, so a null path fails before the
     * platform service is looked up.
     */
    private static String validFromPath(String fromPath) {
        Intrinsics.checkNotNullParameter(fromPath, "fromPath");
        return fromPath;
    }

    public String getFromPath() {
        return this.fromPath;
    }

    /**
     * Whole seconds, used alongside the server reading below in equals, hashCode and toString.
     */
    public long getCurrentLocaleTimeSecond() {
        return this.currentLocaleTimeSecond;
    }

    public long getCurrentServerTimeSecond() {
        return this.currentServerTimeSecond;
    }

    // Each set bit of mask replaces the matching argument with its default value; fromPath has none.
    @SuppressWarnings("unused")
    public QuavoRiaMetaData(
            String fromPath,
            Conversation conversation,
            IMUser imUser,
            User user,
            Long firstShowSayHiTimeMs,
            Message2 latestMessage2,
            Boolean isRecommend,
            long currentLocaleTimeSecond,
            Integer onlineStatus,
            boolean enteredChat,
            int imBulletinBoardType,
            boolean hasStreakReminderInlineMsg,
            int innerPushType,
            long currentServerTimeSecond,
            int mask,
            DefaultConstructorMarker defaultConstructormarker
    ) {
        // Bit 1 is never tested, so fromPath always passes through as given. Bit 128 replaces the
        // local time with the current clock in seconds. For example, a reading of 12,345 ms gives
        // 12345 / 1000 = 12 through integer division.
        this(
                fromPath,
                (mask & 2) != 0 ? null : conversation,
                (mask & 4) != 0 ? null : imUser,
                (mask & 8) != 0 ? null : user,
                (mask & 16) != 0 ? null : firstShowSayHiTimeMs,
                (mask & 32) != 0 ? null : latestMessage2,
                (mask & 64) != 0 ? null : isRecommend,
                (mask & 128) != 0 ? System.currentTimeMillis() / 1000 : currentLocaleTimeSecond,
                (mask & 256) != 0 ? null : onlineStatus,
                (mask & 512) != 0 ? false : enteredChat,
                (mask & 1024) != 0 ? 0 : imBulletinBoardType,
                (mask & 2048) != 0 ? false : hasStreakReminderInlineMsg,
                (mask & 4096) != 0 ? 0 : innerPushType,
                (mask & 8192) != 0 ? 0L : currentServerTimeSecond
        );
    }

    /**
     * Each follow, follower and block value comes from user whenever user is non-null, even if
     * imUser is also given, and falls back to imUser only when user is null. Conversation-based
     * fields become null when conversation is null, and message-based fields become null when
     * latestMessage2 is null.
     */
    public QuavoRiaMetaData(
            String fromPath,
            Conversation conversation,
            IMUser imUser,
            User user,
            Long firstShowSayHiTimeMs,
            Message2 latestMessage2,
            Boolean isRecommend,
            long currentLocaleTimeSecond,
            Integer onlineStatus,
            boolean enteredChat,
            int imBulletinBoardType,
            boolean hasStreakReminderInlineMsg,
            int innerPushType,
            long currentServerTimeSecond
    ) {
        // The trailing null, mask 16777216 and null marker leave every value as computed here
        // except the time zone id, which becomes the device default. The uid prefers user's uid
        // but falls back to imUser's uid when user is null or returns a null uid. For example, a
        // user with a null uid and an imUser with uid "7" gives "7".
        this(
                enteredChat,
                user != null ? Integer.valueOf(user.getFollowStatus()) : imUser == null ? null : Integer.valueOf(imUser.getFollowStatus()),
                validFromPath(fromPath),
                conversation != null ? Long.valueOf(conversation.getUnreadCount()) : null,
                isRecommend,
                onlineStatus,
                user != null ? Integer.valueOf(user.getFollowerStatus()) : imUser == null ? null : Integer.valueOf(imUser.getFollowerStatus()),
                user != null ? Boolean.valueOf(user.isBlock()) : imUser == null ? null : Boolean.valueOf(imUser.isBlock()),
                user != null ? Boolean.valueOf(user.isBlocked()) : imUser == null ? null : Boolean.valueOf(imUser.isBlocked()),
                conversation != null ? Boolean.valueOf(conversation.isMute()) : null,
                conversation != null ? Boolean.valueOf(conversation.isStranger()) : null,
                conversation != null ? Integer.valueOf(conversation.getConversationType()) : null,
                latestMessage2 != null ? Integer.valueOf(latestMessage2.getMsgType()) : null,
                latestMessage2 != null ? Boolean.valueOf(MessageHelper.isSentByMe(latestMessage2)) : null,
                ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getQuavoRiaName(latestMessage2),
                (latestMessage2 == null || latestMessage2.getExt() == null) ? null : latestMessage2.getExt().get("a:src"),
                firstShowSayHiTimeMs,
                (user == null || user.getUid() == null) ? imUser == null ? null : imUser.getUid() : user.getUid(),
                conversation != null ? conversation.getConversationId() : null,
                imBulletinBoardType,
                hasStreakReminderInlineMsg,
                innerPushType,
                currentLocaleTimeSecond,
                currentServerTimeSecond,
                null,
                16777216,
                null
        );
    }

    /**
     * Mask 33554431 is 2^25 − 1, which sets all 25 bits. Every null passed here is therefore
     * replaced: fromPath becomes "", the time zone becomes the device default, and the other
     * fields get null, false or 0.
     */
    public QuavoRiaMetaData() {
        this(
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                false,
                0,
                0,
                0,
                null,
                33554431,
                null
        );
    }

    /**
     * Compares all 25 fields, including both clock readings and the zone id. Two snapshots of the
     * same conversation taken a second apart are therefore unequal. Intrinsics.areEqual treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuavoRiaMetaData)) return false;

        QuavoRiaMetaData that = (QuavoRiaMetaData) other;

        if (this.enteredChat != that.enteredChat) return false;
        if (!Intrinsics.areEqual(this.followStatus, that.followStatus)) return false;
        if (!Intrinsics.areEqual(this.getFromPath(), that.getFromPath())) return false;
        if (!Intrinsics.areEqual(this.unreadCount, that.unreadCount)) return false;
        if (!Intrinsics.areEqual(this.isRecommend, that.isRecommend)) return false;
        if (!Intrinsics.areEqual(this.onlineStatus, that.onlineStatus)) return false;
        if (!Intrinsics.areEqual(this.followerStatus, that.followerStatus)) return false;
        if (!Intrinsics.areEqual(this.isBlock, that.isBlock)) return false;
        if (!Intrinsics.areEqual(this.isBlocked, that.isBlocked)) return false;
        if (!Intrinsics.areEqual(this.isMute, that.isMute)) return false;
        if (!Intrinsics.areEqual(this.isStranger, that.isStranger)) return false;
        if (!Intrinsics.areEqual(this.conversationType, that.conversationType)) return false;
        if (!Intrinsics.areEqual(this.latestMessageType, that.latestMessageType)) return false;
        if (!Intrinsics.areEqual(this.latestMessageSendFromMe, that.latestMessageSendFromMe)) return false;
        if (!Intrinsics.areEqual(this.latestMessageQuavoRiaName, that.latestMessageQuavoRiaName)) return false;
        if (!Intrinsics.areEqual(this.lastShowMsgAsrc, that.lastShowMsgAsrc)) return false;
        if (!Intrinsics.areEqual(this.firstShowSayHiTimeMs, that.firstShowSayHiTimeMs)) return false;
        if (!Intrinsics.areEqual(this.uid, that.uid)) return false;
        if (!Intrinsics.areEqual(this.conversationId, that.conversationId)) return false;
        if (this.imBulletinBoardType != that.imBulletinBoardType) return false;
        if (this.hasStreakReminderInlineMsg != that.hasStreakReminderInlineMsg) return false;
        if (this.innerPushType != that.innerPushType) return false;
        if (this.getCurrentLocaleTimeSecond() != that.getCurrentLocaleTimeSecond()) return false;
        if (this.getCurrentServerTimeSecond() != that.getCurrentServerTimeSecond()) return false;
        if (!Intrinsics.areEqual(this.defaultTimeZoneId, that.defaultTimeZoneId)) return false;

        return true;
    }

    /**
     * Folds the same 25 fields, in the same order as equals, using a multiplier of 31 so that
     * equal objects hash alike. Null boxed fields add 0. fromPath and defaultTimeZoneId need no
     * null guard because every constructor path guarantees both are non-null.
     */
    @Override
    public int hashCode() {
        int hash = this.enteredChat ? 1 : 0;
        hash = hash * 31 + (this.followStatus == null ? 0 : this.followStatus.hashCode());
        hash = hash * 31 + this.getFromPath().hashCode();
        hash = hash * 31 + (this.unreadCount == null ? 0 : this.unreadCount.hashCode());
        hash = hash * 31 + (this.isRecommend == null ? 0 : this.isRecommend.hashCode());
        hash = hash * 31 + (this.onlineStatus == null ? 0 : this.onlineStatus.hashCode());
        hash = hash * 31 + (this.followerStatus == null ? 0 : this.followerStatus.hashCode());
        hash = hash * 31 + (this.isBlock == null ? 0 : this.isBlock.hashCode());
        hash = hash * 31 + (this.isBlocked == null ? 0 : this.isBlocked.hashCode());
        hash = hash * 31 + (this.isMute == null ? 0 : this.isMute.hashCode());
        hash = hash * 31 + (this.isStranger == null ? 0 : this.isStranger.hashCode());
        hash = hash * 31 + (this.conversationType == null ? 0 : this.conversationType.hashCode());
        hash = hash * 31 + (this.latestMessageType == null ? 0 : this.latestMessageType.hashCode());
        hash = hash * 31 + (this.latestMessageSendFromMe == null ? 0 : this.latestMessageSendFromMe.hashCode());
        hash = hash * 31 + (this.latestMessageQuavoRiaName == null ? 0 : this.latestMessageQuavoRiaName.hashCode());
        hash = hash * 31 + (this.lastShowMsgAsrc == null ? 0 : this.lastShowMsgAsrc.hashCode());
        hash = hash * 31 + (this.firstShowSayHiTimeMs == null ? 0 : this.firstShowSayHiTimeMs.hashCode());
        hash = hash * 31 + (this.uid == null ? 0 : this.uid.hashCode());
        hash = hash * 31 + (this.conversationId == null ? 0 : this.conversationId.hashCode());
        hash = hash * 31 + CompatHelper.hashInt(this.imBulletinBoardType);
        hash = hash * 31 + (this.hasStreakReminderInlineMsg ? 1 : 0);
        hash = hash * 31 + CompatHelper.hashInt(this.innerPushType);
        hash = hash * 31 + CompatHelper.hashLong(this.getCurrentLocaleTimeSecond());
        hash = hash * 31 + CompatHelper.hashLong(this.getCurrentServerTimeSecond());
        hash = hash * 31 + this.defaultTimeZoneId.hashCode();

        return hash;
    }

    /**
     * Lists every field in declaration order. Null boxed values print as "null" rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "QuavoRiaMetaData(" + "enteredChat=" + this.enteredChat + ", followStatus=" + this.followStatus + ", fromPath=" + this.getFromPath() + ", unreadCount=" + this.unreadCount + ", isRecommend=" + this.isRecommend + ", onlineStatus=" + this.onlineStatus + ", followerStatus=" + this.followerStatus + ", isBlock=" + this.isBlock + ", isBlocked=" + this.isBlocked + ", isMute=" + this.isMute + ", isStranger=" + this.isStranger + ", conversationType=" + this.conversationType + ", latestMessageType=" + this.latestMessageType + ", latestMessageSendFromMe=" + this.latestMessageSendFromMe + ", latestMessageQuavoRiaName=" + this.latestMessageQuavoRiaName + ", lastShowMsgAsrc=" + this.lastShowMsgAsrc +

                ", firstShowSayHiTimeMs=" + this.firstShowSayHiTimeMs + ", uid=" + this.uid + ", conversationId=" + this.conversationId + ", imBulletinBoardType=" + this.imBulletinBoardType + ", hasStreakReminderInlineMsg=" + this.hasStreakReminderInlineMsg + ", innerPushType=" + this.innerPushType + ", currentLocaleTimeSecond=" + this.getCurrentLocaleTimeSecond() + ", currentServerTimeSecond=" + this.getCurrentServerTimeSecond() + ", defaultTimeZoneId=" + this.defaultTimeZoneId + ")";
    }
}
