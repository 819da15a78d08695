/*
 * Snapshot of chat and sticker-feedback state, used as a value. The six-argument constructor reads
 * a conversation, its session info and the peer user, plus preshown-feedback and sticker-send
 * records fetched through ServiceLocator. It turns these into nullable fields, many of them
 * second-based differences from currentLocaleTimeSecond. The 22-argument constructor stores given
 * values directly, and the synthetic ones fill defaults from a bitmask. Companion computes the two
 * values that need conversation local-ext or key-value lookups.
 */
package app.sticker.preshown;

import kotlin.text.StringsKt;

import android.text.format.DateUtils;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.common.util.TimeUtils;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;
import im.client2.ConversationApi;
import app.compat.CompatHelper;
import service.locator.ServiceLocator;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PreshownStickerMetaData {
    /**
     * Holds the helper computations that the conversation-based constructor calls.
     */
    public static final Companion Companion = new Companion(null);
    private final String appLaunchFrom;
    private final Integer conversationType;
    private final Boolean convHasLastMsg;
    /**
     * Snapshot clock readings in seconds. Every difference field built by the conversation
     * constructor is measured against currentLocaleTimeSecond, never the server reading.
     */
    private final long currentLocaleTimeSecond;
    private final long currentServerTimeSecond;
    private final Integer feedbackScore;
    private final Integer followStatus;
    private final Integer followerStatus;
    private final String fromPath;
    /**
     * A plain boolean, so unlike the other flags it is never null; missing information gives
     * false.
     */
    private final boolean hasNewMemberJoinedGroup;
    private final Boolean hasSentStickerToday;
    private final Long lastEnterChatTimeDiff;
    private final Long lastMessageInConvDiff;
    private final Long lastResetScoreTimeDiff;
    private final Long lastSendMessageTimeDiff;
    private final Integer latestMessageType;
    private final Boolean isMaf;
    private final Boolean isOnline;
    private final Boolean isRecommendedMUFChat;
    private final Boolean isStranger;
    private final String outPushLabel;
    private final String pushLabel;

    /**
     * Kotlin default-argument bridge: bits 16 and 32 of the mask replace the fifth and sixth
     * arguments with the device clock in whole seconds and the server clock from TimeUtils. All
     * other arguments pass through unchanged.
     */
    public PreshownStickerMetaData(Conversation conversation, ImConversation imConversation, IMUser iMUser, Long lastEnterChatTimeSecond, long currentLocaleTimeSecond, long currentServerTimeSecond, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(conversation, imConversation, iMUser, lastEnterChatTimeSecond, (i & 16) != 0 ? System.currentTimeMillis() / 1000 : currentLocaleTimeSecond, (i & 32) != 0 ? TimeUtils.getServerTimeSecond() : currentServerTimeSecond);
    }

    public long getCurrentLocaleTimeSecond() {
        return this.currentLocaleTimeSecond;
    }

    public long getCurrentServerTimeSecond() {
        return this.currentServerTimeSecond;
    }

    public String getFromPath() {
        return this.fromPath;
    }

    /**
     * Compares all 22 fields, both timestamps included, so two snapshots of the same chat taken in
     * different seconds are not equal. Nullable fields compare null-safely through areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreshownStickerMetaData)) {
            return false;
        }
        PreshownStickerMetaData other = (PreshownStickerMetaData) obj;
        if (getCurrentLocaleTimeSecond() != other.getCurrentLocaleTimeSecond()) {
            return false;
        }
        if (getCurrentServerTimeSecond() != other.getCurrentServerTimeSecond()) {
            return false;
        }
        if (!Intrinsics.areEqual(getFromPath(), other.getFromPath())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followStatus, other.followStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerStatus, other.followerStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationType, other.conversationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isOnline, other.isOnline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isStranger, other.isStranger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestMessageType, other.latestMessageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackScore, other.feedbackScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastResetScoreTimeDiff, other.lastResetScoreTimeDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasSentStickerToday, other.hasSentStickerToday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageInConvDiff, other.lastMessageInConvDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushLabel, other.pushLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRecommendedMUFChat, other.isRecommendedMUFChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMaf, other.isMaf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convHasLastMsg, other.convHasLastMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLaunchFrom, other.appLaunchFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outPushLabel, other.outPushLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEnterChatTimeDiff, other.lastEnterChatTimeDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSendMessageTimeDiff, other.lastSendMessageTimeDiff)) {
            return false;
        }
        return this.hasNewMemberJoinedGroup == other.hasNewMemberJoinedGroup;
    }

    /**
     * Uses the same 22 fields as equals, folded with a multiplier of 31. Each null contributes 0
     * and the final boolean adds 1 or 0, so equal objects keep equal hashes.
     */
    public int hashCode() {
        int result = ((CompatHelper.longToHash(getCurrentLocaleTimeSecond()) * 31) + CompatHelper.longToHash(getCurrentServerTimeSecond())) * 31;
        result = (result + (getFromPath() == null ? 0 : getFromPath().hashCode())) * 31;
        result = (result + (this.followStatus == null ? 0 : this.followStatus.hashCode())) * 31;
        result = (result + (this.followerStatus == null ? 0 : this.followerStatus.hashCode())) * 31;
        result = (result + (this.conversationType == null ? 0 : this.conversationType.hashCode())) * 31;
        result = (result + (this.isOnline == null ? 0 : this.isOnline.hashCode())) * 31;
        result = (result + (this.isStranger == null ? 0 : this.isStranger.hashCode())) * 31;
        result = (result + (this.latestMessageType == null ? 0 : this.latestMessageType.hashCode())) * 31;
        result = (result + (this.feedbackScore == null ? 0 : this.feedbackScore.hashCode())) * 31;
        result = (result + (this.lastResetScoreTimeDiff == null ? 0 : this.lastResetScoreTimeDiff.hashCode())) * 31;
        result = (result + (this.hasSentStickerToday == null ? 0 : this.hasSentStickerToday.hashCode())) * 31;
        result = (result + (this.lastMessageInConvDiff == null ? 0 : this.lastMessageInConvDiff.hashCode())) * 31;
        result = (result + (this.pushLabel == null ? 0 : this.pushLabel.hashCode())) * 31;
        result = (result + (this.isRecommendedMUFChat == null ? 0 : this.isRecommendedMUFChat.hashCode())) * 31;
        result = (result + (this.isMaf == null ? 0 : this.isMaf.hashCode())) * 31;
        result = (result + (this.convHasLastMsg == null ? 0 : this.convHasLastMsg.hashCode())) * 31;
        result = (result + (this.appLaunchFrom == null ? 0 : this.appLaunchFrom.hashCode())) * 31;
        result = (result + (this.outPushLabel == null ? 0 : this.outPushLabel.hashCode())) * 31;
        result = (result + (this.lastEnterChatTimeDiff == null ? 0 : this.lastEnterChatTimeDiff.hashCode())) * 31;
        result = (result + (this.lastSendMessageTimeDiff == null ? 0 : this.lastSendMessageTimeDiff.hashCode())) * 31;
        return result + (this.hasNewMemberJoinedGroup ? 1 : 0);
    }

    public String toString() {
        return "PreshownStickerMetaData(currentLocaleTimeSecond=" + getCurrentLocaleTimeSecond() + ", currentServerTimeSecond=" + getCurrentServerTimeSecond() + ", fromPath=" + getFromPath() + ", followStatus=" + this.followStatus + ", followerStatus=" + this.followerStatus + ", conversationType=" + this.conversationType + ", isOnline=" + this.isOnline + ", isStranger=" + this.isStranger + ", latestMessageType=" + this.latestMessageType + ", feedbackScore=" + this.feedbackScore + ", lastResetScoreTimeDiff=" + this.lastResetScoreTimeDiff + ", hasSentStickerToday=" + this.hasSentStickerToday + ", lastMessageInConvDiff=" + this.lastMessageInConvDiff + ", pushLabel=" + this.pushLabel + ", isRecommendedMUFChat=" + this.isRecommendedMUFChat + ", isMaf=" + this.isMaf + ", convHasLastMsg=" + this.convHasLastMsg + ", appLaunchFrom=" + this.appLaunchFrom + ", outPushLabel=" + this.outPushLabel + ", lastEnterChatTimeDiff=" + this.lastEnterChatTimeDiff + ", lastSendMessageTimeDiff=" + this.lastSendMessageTimeDiff + ", hasNewMemberJoinedGroup=" + this.hasNewMemberJoinedGroup + ')';
    }

    /**
     * Stores every value as given, with no checks; unlike the conversation constructor, nothing is
     * computed or looked up.
     */
    public PreshownStickerMetaData(long currentLocaleTimeSecond, long currentServerTimeSecond, String fromPath, Integer followStatus, Integer followerStatus, Integer conversationType, Boolean isOnline, Boolean isStranger, Integer latestMessageType, Integer feedbackScore, Long lastResetScoreTimeDiff, Boolean hasSentStickerToday, Long lastMessageInConvDiff, String pushLabel, Boolean isRecommendedMUFChat, Boolean isMaf, Boolean convHasLastMsg, String appLaunchFrom, String outPushLabel, Long lastEnterChatTimeDiff, Long lastSendMessageTimeDiff, boolean hasNewMemberJoinedGroup) {
        this.currentLocaleTimeSecond = currentLocaleTimeSecond;
        this.currentServerTimeSecond = currentServerTimeSecond;
        this.fromPath = fromPath;
        this.followStatus = followStatus;
        this.followerStatus = followerStatus;
        this.conversationType = conversationType;
        this.isOnline = isOnline;
        this.isStranger = isStranger;
        this.latestMessageType = latestMessageType;
        this.feedbackScore = feedbackScore;
        this.lastResetScoreTimeDiff = lastResetScoreTimeDiff;
        this.hasSentStickerToday = hasSentStickerToday;
        this.lastMessageInConvDiff = lastMessageInConvDiff;
        this.pushLabel = pushLabel;
        this.isRecommendedMUFChat = isRecommendedMUFChat;
        this.isMaf = isMaf;
        this.convHasLastMsg = convHasLastMsg;
        this.appLaunchFrom = appLaunchFrom;
        this.outPushLabel = outPushLabel;
        this.lastEnterChatTimeDiff = lastEnterChatTimeDiff;
        this.lastSendMessageTimeDiff = lastSendMessageTimeDiff;
        this.hasNewMemberJoinedGroup = hasNewMemberJoinedGroup;
    }

    /**
     * Bits 4 through 0x200000 each mark one argument from fromPath onward as omitted, giving null,
     * or false for hasNewMemberJoinedGroup. Bits 1 and 2 are never tested, so both timestamps
     * always come from the arguments. For example, mask 0x0C nulls fromPath and followStatus.
     */
    public /* synthetic */ PreshownStickerMetaData(long currentLocaleTimeSecond, long currentServerTimeSecond, String fromPath, Integer followStatus, Integer followerStatus, Integer conversationType, Boolean isOnline, Boolean isStranger, Integer latestMessageType, Integer feedbackScore, Long lastResetScoreTimeDiff, Boolean hasSentStickerToday, Long lastMessageInConvDiff, String pushLabel, Boolean isRecommendedMUFChat, Boolean isMaf, Boolean convHasLastMsg, String appLaunchFrom, String outPushLabel, Long lastEnterChatTimeDiff, Long lastSendMessageTimeDiff, boolean hasNewMemberJoinedGroup, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(currentLocaleTimeSecond, currentServerTimeSecond, (i & 4) != 0 ? null : fromPath, (i & 8) != 0 ? null : followStatus,
                (i & 0x10) != 0 ? null : followerStatus, (i & 0x20) != 0 ? null : conversationType, (i & 0x40) != 0 ? null : isOnline,
                (i & 0x80) != 0 ? null : isStranger, (i & 0x100) != 0 ? null : latestMessageType, (i & 0x200) != 0 ? null : feedbackScore,
                (i & 0x400) != 0 ? null : lastResetScoreTimeDiff, (i & 0x800) != 0 ? null : hasSentStickerToday,
                (i & 0x1000) != 0 ? null : lastMessageInConvDiff, (i & 0x2000) != 0 ? null : pushLabel,
                (i & 0x4000) != 0 ? null : isRecommendedMUFChat, (0x8000 & i) != 0 ? null : isMaf, (0x10000 & i) != 0 ? null : convHasLastMsg,
                (0x20000 & i) != 0 ? null : appLaunchFrom, (0x40000 & i) != 0 ? null : outPushLabel,
                (0x80000 & i) != 0 ? null : lastEnterChatTimeDiff, (0x100000 & i) != 0 ? null : lastSendMessageTimeDiff,
                (i & 0x200000) != 0 ? false : hasNewMemberJoinedGroup);
    }

    /**
     * Derives every field from the conversation, its session info and the peer user, plus three
     * lookups of IMStickerApi through ServiceLocator. Conversation and user may be null, and each
     * field that depends on a missing one becomes null, false or -1, as traced below.
     */
    public PreshownStickerMetaData(Conversation conversation, ImConversation sessionInfo, IMUser user, Long lastEnterChatTimeSecond, long currentLocaleTimeSecond, long currentServerTimeSecond) {
        // Only sessionInfo is required; it supplies pushLabel, appLaunchFrom and outPushLabel
        // without further null checks.
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        this.currentLocaleTimeSecond = currentLocaleTimeSecond;
        this.currentServerTimeSecond = currentServerTimeSecond;
        // This constructor never sets a source path.
        this.fromPath = null;
        // A null user leaves both follow fields null rather than zero.
        this.followStatus = user != null ? Integer.valueOf(user.getFollowStatus()) : null;
        this.followerStatus = user != null ? Integer.valueOf(user.getFollowerStatus()) : null;
        this.conversationType = conversation != null ? Integer.valueOf(conversation.getConversationType()) : null;
        ImConversationWithUser conversationWithUser;
        // Only an ImConversationWithUser supplies isOnline and isRecommendedMUFChat; any other
        // session type leaves both null.
        if (sessionInfo instanceof ImConversationWithUser) {
            conversationWithUser = (ImConversationWithUser) sessionInfo;
        } else {
            conversationWithUser = null;
        }
        // isOnline takes the session's isLoaded() value.
        this.isOnline = conversationWithUser != null ? Boolean.valueOf(conversationWithUser.isLoaded()) : null;
        this.isStranger = conversation != null ? Boolean.valueOf(conversation.isStranger()) : null;
        Message2 lastShowMessage;
        // latestMessageType is null when there is no conversation or no last shown message.
        if (conversation != null && (lastShowMessage = conversation.getLastShowMessage()) != null) {
            this.latestMessageType = lastShowMessage.getMsgType();
        } else {
            this.latestMessageType = null;
        }
        // feedbackScore is never null on this path, unlike the fields that depend on the
        // conversation.
        this.feedbackScore = Integer.valueOf(ServiceLocator.instance().get(IMStickerApi.class).getPreshownFeedback().getScore());
        // Seconds since the feedback score was last reset; for example, local time 1000 and last
        // reset 400 give 600. The reset time is subtracted directly as seconds.
        this.lastResetScoreTimeDiff = Long.valueOf(currentLocaleTimeSecond - ServiceLocator.instance().get(IMStickerApi.class).getPreshownFeedback().getLastResetTimeSecond());
        Message2 lastMessage;
        long createdAt;
        // createdAt is read as milliseconds. With no conversation or last message it is 0, so the
        // difference equals the local time itself.
        if (conversation != null && (lastMessage = conversation.getLastShowMessage()) != null) {
            createdAt = lastMessage.getCreatedAt();
        } else {
            createdAt = 0L;
        }
        // Example: createdAt 5000000 ms becomes 5000 s, and local time 6000 gives a difference of
        // 1000.
        this.lastMessageInConvDiff = Long.valueOf(currentLocaleTimeSecond - createdAt / 1000L);
        String ownerUid = sessionInfo.getOwnerUid();
        // The owner uid wins, and the summary is used only when the uid is null, so pushLabel is
        // still null if both are.
        this.pushLabel = ownerUid == null ? sessionInfo.getSummary() : ownerUid;
        this.isRecommendedMUFChat = conversationWithUser != null ? Boolean.valueOf(conversationWithUser.isPinnedByUser()) : null;
        // True when the last recorded sticker send falls within today by the device's local
        // calendar, as DateUtils.isToday decides.
        this.hasSentStickerToday = Boolean.valueOf(DateUtils.isToday(ServiceLocator.instance().get(IMStickerApi.class).getStickerSendRecord().getLastSendTimeMillis()));
        // Unlike the follow fields, a null user yields false here, not null.
        this.isMaf = Boolean.valueOf(user != null && user.isMAF());
        // True only when a conversation exists and has a last shown message.
        this.convHasLastMsg = Boolean.valueOf((conversation != null ? conversation.getLastShowMessage() : null) != null);
        this.appLaunchFrom = sessionInfo.getLastSender();
        this.outPushLabel = sessionInfo.getExtraInfo();
        // -1 marks an unknown last-enter time; otherwise local time 1000 and last enter 900, for
        // example, give 100.
        this.lastEnterChatTimeDiff = Long.valueOf(lastEnterChatTimeSecond == null ? -1L : currentLocaleTimeSecond - lastEnterChatTimeSecond.longValue());
        // Also -1 when no own-send time can be read; see lastSelfMessageDiff.
        this.lastSendMessageTimeDiff = Long.valueOf(Companion.access$lastSelfMessageDiff(Companion, currentLocaleTimeSecond, conversation));
        // False whenever the conversation is absent or not a group chat.
        this.hasNewMemberJoinedGroup = Companion.access$isNewMemberJoinedSince(Companion, lastEnterChatTimeSecond, conversation);
    }

    /**
     * Stateless helpers; the access$ methods are public static bridges that let the outer
     * constructor reach the private ones.
     */
    public static final class Companion {

        private Companion() {
        }

        public static final boolean access$isNewMemberJoinedSince(Companion companion, Long lastEnterChatTimeSecond, Conversation conversation) {
            return companion.isNewMemberJoinedSince(lastEnterChatTimeSecond, conversation);
        }

        public static final long access$lastSelfMessageDiff(Companion companion, long currentTimeSecond, Conversation conversation) {
            return companion.lastSelfMessageDiff(currentTimeSecond, conversation);
        }

        /**
         * Reads the sent-time string from the conversation's local ext under the key shown, parses
         * it as milliseconds and returns whole seconds since then. For example, "7000" with
         * current time 10 returns 10 - 7 = 3. A missing conversation, ext map or entry, or text
         * that is not a long, yields -1.
         */
        private final long lastSelfMessageDiff(long currentTimeSecond, Conversation conversation) {
            Map<String, String> localExt;
            String str;
            if (!(conversation == null || (localExt = conversation.getLocalExt()) == null || (str = localExt.get("LAST_SELF_MSG_SNEND_TIME")) == null)) {
                Long sentTimeMillis = StringsKt.toLongOrNull(str);
                if (sentTimeMillis != null) {
                    // Integer division drops the milliseconds, so 7999 ms also counts as 7 s.
                    return currentTimeSecond - (sentTimeMillis.longValue() / ((long) 1000));
                }
            }
            return -1;
        }

        /**
         * Returns true only for a group chat with an id whose stored last-added-member timestamp,
         * in milliseconds, is later in whole seconds than the last-enter time. A null enter time
         * counts as 0, so any positive added time returns true. Missing or unparseable stored
         * values return false.
         */
        private final boolean isNewMemberJoinedSince(Long lastEnterChatTimeSecond, Conversation conversation) {
            boolean isGroupChat = conversation != null && conversation.isGroupChat();
            if (isGroupChat && conversation.getConversationId() != null) {
                ConversationApi.Companion companion = ConversationApi.companion;
                String conversationId = conversation.getConversationId();
                // Reads the id again after the null check above; the intrinsic check throws if
                // this second read returns null.
                Intrinsics.checkNotNullExpressionValue(conversationId, "conversation.conversationId");
                // The timestamp comes from the conversation's key-value store under the SNAIL_IM
                // business id.
                String kvValue = companion.getKvValue(conversationId, "last_added_member_timestamp", BusinessID.SNAIL_IM);
                if (kvValue != null) {
                    Long addedTimeMillis = StringsKt.toLongOrNull(kvValue);
                    if (addedTimeMillis != null) {
                        long longValue = addedTimeMillis.longValue();
                        // Example: an added time of 5000 ms is 5 s, so last enter 4 returns true,
                        // while last enter 5 or later returns false because the comparison is >=.
                        if ((lastEnterChatTimeSecond != null ? lastEnterChatTimeSecond.longValue() : 0) >= longValue / ((long) 1000)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Synthetic constructor that lets the outer class create Companion despite the private
         * no-argument constructor.
         */
        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
