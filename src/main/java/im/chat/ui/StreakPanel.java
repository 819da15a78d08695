/*
 * Combines string lookup and nudge sending with streak and nudge message checks, and defines three
 * immutable value types plus a helper class. BottomToastData and InteractionEventTrackData require
 * non-null fields. Every field of SendNudgeEventTrackData may be null and can be set to null
 * through a mask constructor. StreakPanelHelpers adds a combined predicate over four of the
 * panel's checks and a sendStreakMsg wrapper that nulls the optional toast before delegating. Each
 * value type implements equals, hashCode and toString over all its fields.
 */
package im.chat.ui;

import android.view.View;

import app.chat2.PageScenario;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Implementers must also provide getString and sendNudgeByConversationId, so a panel can be passed
 * wherever a StringProvider or NudgePanel is expected.
 */
public interface StreakPanel extends StringProvider, NudgePanel {
    boolean isStreakMessage(Message2 message);
    boolean isStreakReceived(Message2 message);
    boolean isStreakPending(Message2 message);
    /**
     * The last argument can be null: StreakPanelHelpers.sendStreakMsg passes null for it when mask
     * bit 16 is set.
     */
    void sendStreakMsg(PageScenario conversationCoreInfo, String conversationShortId, boolean conversationId, SendNudgeEventTrackData trackingData, BottomToastData bottomToastData);
    String getStreakTitle(boolean expired);
    String getStreakHint(Message2 message, boolean nudgeText);
    boolean isNudgeMessage(Message2 message);
    boolean isNudgeReceived(Message2 message);
    boolean isNudgeSent(Message2 message);
    boolean isNudgePending(Message2 message);
    String getNudgeTitle(boolean shouldShow);

    /**
     * Value object of a nickname, a forceShow flag and a click listener. Only forceShow has a
     * default, false, which the mask constructor applies.
     */
    public static final class BottomToastData {
        private final String nickName;
        private final boolean forceShow;
        private final View.OnClickListener onClick;

        public BottomToastData(String nickName, boolean forceShow, View.OnClickListener onClick) {
            // Both references must be non-null; these checks throw before assignment, which lets
            // hashCode skip null guards.
            Intrinsics.checkNotNullParameter(nickName, "nickName");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.nickName = nickName;
            this.forceShow = forceShow;
            this.onClick = onClick;
        }

        public BottomToastData(String nickName, boolean forceShow, View.OnClickListener onClick, int mask, DefaultConstructorMarker marker) {
            // Only bit 2, the second parameter, is honoured: when set, forceShow becomes false.
            // nickName and onClick are always taken as given and still null-checked, and the
            // marker is ignored. Example: mask 2 with forceShow true yields false.
            this(nickName, (mask & 2) != 0 ? false : forceShow, onClick);
        }

        /**
         * There is no getter for forceShow; it shows up only through equals, hashCode and
         * toString.
         */
        public final String getNickName() {
            return this.nickName;
        }

        public final View.OnClickListener getOnClick() {
            return this.onClick;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BottomToastData)) {
                return false;
            }
            BottomToastData that = (BottomToastData) other;
            if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            }
            if (this.forceShow != that.forceShow) {
                return false;
            }
            // Listener equality relies on the listener's own equals.
            return Intrinsics.areEqual(this.onClick, that.onClick);
        }

        @Override
        public int hashCode() {
            // Combines the three fields with the 31 multiplier, with forceShow adding 1 or 0.
            // Example: toggling only forceShow from false to true raises the result by exactly 31,
            // since that term is multiplied once more by 31.
            return ((this.nickName.hashCode() * 31 + (this.forceShow ? 1 : 0)) * 31) + this.onClick.hashCode();
        }

        @Override
        public String toString() {
            // Prints the listener through its own toString.
            return "BottomToastData(nickName=" + this.nickName + ", forceShow=" + this.forceShow + ", onClick=" + this.onClick + ")";
        }
    }

    /**
     * Tracking payload of eight optional fields. No argument is null-checked, and the no-argument
     * constructor sets every field to null.
     */
    public static final class SendNudgeEventTrackData {
        private final String enterFrom;
        private final String enterMethod;
        private final InteractionEventTrackData interactionEventTrackData;
        private final String activeStatus;
        private final String inboxSearchPosition;
        private final String inboxSearchCellType;
        private final String inboxSearchTabName;
        private final Map<String, String> chatRoomSendMessageEventTrackingParams;

        /**
         * Stores its arguments as given, with no copying of the map.
         */
        public SendNudgeEventTrackData(String enterFrom, String enterMethod, InteractionEventTrackData interactionEventData, String activeStatus, String inboxSearchPosition, String inboxSearchCellType, String trackingParams, Map<String, String> chatRoomSendMessageEventTrackingParams) {
            this.enterFrom = enterFrom;
            this.enterMethod = enterMethod;
            this.interactionEventTrackData = interactionEventData;
            this.activeStatus = activeStatus;
            this.inboxSearchPosition = inboxSearchPosition;
            this.inboxSearchCellType = inboxSearchCellType;
            // The seventh parameter, trackingParams, is stored as inboxSearchTabName and returned
            // by getInboxSearchTabName.
            this.inboxSearchTabName = trackingParams;
            this.chatRoomSendMessageEventTrackingParams = chatRoomSendMessageEventTrackingParams;
        }

        // Replaces each argument whose bit is set in mask with null
        public SendNudgeEventTrackData(String enterFrom, String enterMethod, InteractionEventTrackData interactionEventData, String activeStatus, String inboxSearchPosition, String inboxSearchCellType, String trackingParams, Map chatRoomSendMessageEventTrackingParams, int mask, DefaultConstructorMarker marker) {
            // Bits 1 through 128 map to the eight parameters in order. Each default is null, so a
            // set bit simply discards the passed value, and the marker is never examined. Example:
            // mask 6 (2+4) nulls enterMethod and interactionEventData and keeps the other six.
            this((mask & 1) != 0 ? null : enterFrom,
                    (mask & 2) != 0 ? null : enterMethod,
                    (mask & 4) != 0 ? null : interactionEventData,
                    (mask & 8) != 0 ? null : activeStatus,
                    (mask & 16) != 0 ? null : inboxSearchPosition,
                    (mask & 32) != 0 ? null : inboxSearchCellType,
                    (mask & 64) != 0 ? null : trackingParams,
                    (mask & 128) != 0 ? null : chatRoomSendMessageEventTrackingParams);
        }

        /**
         * Each getter returns its field as stored, which may be null.
         */
        public final String getEnterFrom() {
            return this.enterFrom;
        }

        public final String getEnterMethod() {
            return this.enterMethod;
        }

        public final InteractionEventTrackData getInteractionEventTrackData() {
            return this.interactionEventTrackData;
        }

        public final String getActiveStatus() {
            return this.activeStatus;
        }

        public final String getInboxSearchPosition() {
            return this.inboxSearchPosition;
        }

        public final String getInboxSearchCellType() {
            return this.inboxSearchCellType;
        }

        public final String getInboxSearchTabName() {
            return this.inboxSearchTabName;
        }

        /**
         * Hands out the stored map itself, so changes made through it are visible here.
         */
        public final Map<String, String> getChatRoomSendMessageEventTrackingParams() {
            return this.chatRoomSendMessageEventTrackingParams;
        }

        public SendNudgeEventTrackData() {
            // Mask 255 sets all eight bits, so every field is null whatever the placeholder
            // arguments are.
            this(null, null, null, null, null, null, null, null, 255, null);
        }

        /**
         * Compares all eight fields with null-safe equality; the map and the nested
         * InteractionEventTrackData use their own equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendNudgeEventTrackData)) {
                return false;
            }
            SendNudgeEventTrackData that = (SendNudgeEventTrackData) other;
            if (!Intrinsics.areEqual(this.enterFrom, that.enterFrom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.enterMethod, that.enterMethod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.interactionEventTrackData, that.interactionEventTrackData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activeStatus, that.activeStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inboxSearchPosition, that.inboxSearchPosition)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inboxSearchCellType, that.inboxSearchCellType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inboxSearchTabName, that.inboxSearchTabName)) {
                return false;
            }
            return Intrinsics.areEqual(this.chatRoomSendMessageEventTrackingParams, that.chatRoomSendMessageEventTrackingParams);
        }

        @Override
        public int hashCode() {
            // Follows the field order of equals, with the 31 multiplier and null fields
            // contributing 0.
            int hash = this.enterFrom == null ? 0 : this.enterFrom.hashCode();
            hash *= 31;
            hash += this.enterMethod == null ? 0 : this.enterMethod.hashCode();
            hash *= 31;
            hash += this.interactionEventTrackData == null ? 0 : this.interactionEventTrackData.hashCode();
            hash *= 31;
            hash += this.activeStatus == null ? 0 : this.activeStatus.hashCode();
            hash *= 31;
            hash += this.inboxSearchPosition == null ? 0 : this.inboxSearchPosition.hashCode();
            hash *= 31;
            hash += this.inboxSearchCellType == null ? 0 : this.inboxSearchCellType.hashCode();
            hash *= 31;
            hash += this.inboxSearchTabName == null ? 0 : this.inboxSearchTabName.hashCode();
            hash *= 31;
            // The map's hash depends on its current entries, so changing it after use as a hash
            // key changes this value.
            return hash + (this.chatRoomSendMessageEventTrackingParams == null ? 0 : this.chatRoomSendMessageEventTrackingParams.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints fields in declaration order; the map and nested data use their own toString.
            sb.append("SendNudgeEventTrackData(enterFrom=").append(this.enterFrom).append(", enterMethod=").append(this.enterMethod).append(", interactionEventTrackData=").append(this.interactionEventTrackData).append(", activeStatus=").append(this.activeStatus).append(", inboxSearchPosition=").append(this.inboxSearchPosition).append(", inboxSearchCellType=").append(this.inboxSearchCellType).append(", inboxSearchTabName=").append(this.inboxSearchTabName).append(", chatRoomSendMessageEventTrackingParams=").append(this.chatRoomSendMessageEventTrackingParams).append(")");
            return sb.toString();
        }
    }

    /**
     * Immutable pair of required strings, both checked non-null at construction.
     */
    public static final class InteractionEventTrackData {
        private final String interactionType;
        private final String interactionName;

        public InteractionEventTrackData(String interactionType, String interactionName) {
            // A null for either argument throws at once, so hashCode and toString never see null.
            Intrinsics.checkNotNullParameter(interactionType, "interactionType");
            Intrinsics.checkNotNullParameter(interactionName, "interactionName");
            this.interactionType = interactionType;
            this.interactionName = interactionName;
        }

        public final String getInteractionType() {
            return this.interactionType;
        }

        public final String getInteractionName() {
            return this.interactionName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InteractionEventTrackData)) {
                return false;
            }
            InteractionEventTrackData that = (InteractionEventTrackData) other;
            if (!Intrinsics.areEqual(this.interactionType, that.interactionType)) {
                return false;
            }
            return Intrinsics.areEqual(this.interactionName, that.interactionName);
        }

        @Override
        public int hashCode() {
            // The first string's hash is multiplied by 31 before the second is added, so order
            // matters.
            return this.interactionType.hashCode() * 31 + this.interactionName.hashCode();
        }

        @Override
        public String toString() {
            // Prints both strings by their field names.
            return "InteractionEventTrackData(interactionType=" + this.interactionType + ", interactionName=" + this.interactionName + ")";
        }
    }

    /**
     * Static helpers that take the panel as an explicit argument.
     */
    public static final class StreakPanelHelpers {
        public static boolean isStreakLike(StreakPanel panel, Message2 message) {
            // Evaluated left to right with short-circuiting, so it returns true at the first
            // passing check and skips the rest. isNudgeReceived, isNudgeSent and isNudgePending
            // are never consulted.
            return panel.isStreakMessage(message) || panel.isStreakReceived(message) || panel.isStreakPending(message) || panel.isNudgeMessage(message);
        }

        // Replaces each argument whose bit is set in mask with its default value
        public static void sendStreakMsg(StreakPanel panel, PageScenario conversationInfo, String eventStatus, boolean viewTabType, SendNudgeEventTrackData businessData, BottomToastData pageScenario, int mask, Object marker) {
            BottomToastData pageScenario2 = null;
            // A non-null marker throws UnsupportedOperationException, and the panel is not called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendStreakMsg");
            } else {
                // Bit 16 covers the fifth parameter, the BottomToastData; when set, null is passed
                // instead. Example: mask 16 with a non-null toast still delegates, just with null.
                // The other four arguments always pass through.
                if ((mask & 16) != 0) {
                    pageScenario2 = null;
                } else {
                    pageScenario2 = pageScenario;
                }
                panel.sendStreakMsg(conversationInfo, eventStatus, viewTabType, businessData, pageScenario2);
            }
        }
    }
}
