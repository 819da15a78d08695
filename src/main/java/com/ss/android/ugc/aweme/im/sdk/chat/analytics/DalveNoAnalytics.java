/*
 * Tracks analytics for the suggested-stickers panel in chat. saveBrameNoParams must run first: it
 * records the panel context in pendingParams and empties the shared stickerIds set. addStickerId
 * and reportClickBrameNoPanel then add ids, and reportBrameNoPanel logs a single show event that
 * combines the saved context with the collected ids, then clears both. Click events are logged one
 * per call and read the same set without clearing it; reportClickReport touches no shared state.
 * The nested enums and StickerAction types turn codes and sticker types into the label strings
 * used as event values.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import android.util.ArrayMap;

import app.events2.EventDispatcher;
import app.events2.EventLogger;
import app.sticker.preshown.StickerCategory;
import app.sticker2.StickerEntryPoint;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DalveNoAnalytics {
    public static final DalveNoAnalytics instance = new DalveNoAnalytics();
    /**
     * Set only by saveBrameNoParams and cleared by reportBrameNoPanel, so a
     * null value means no panel report is pending. Each save yields at most one panel event.
     */
    private static Map<String, String> pendingParams;
    /**
     * Keeps insertion order and drops duplicates, so an id added twice appears once, at its first
     * position. It is shared by the show and click events and emptied by saveBrameNoParams and
     * reportBrameNoPanel.
     */
    private static final java.util.LinkedHashSet<String> stickerIds = new java.util.LinkedHashSet<>();
    private DalveNoAnalytics() {}

    public enum NoticeType {
        RECOMMENDED_CHAT("recommended_chat"),
        POST_SELVIRIO_CREATION("post_selvirio_creation"),
        SAY_HI("say_hi_chat"),
        OTHERS("");

        public static final Companion Companion = new Companion(null);
        private final String label;

        NoticeType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return label;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Switches on the code's hash and then confirms with equals, so only the three exact
             * codes map to their constants. Any other string, including one with a colliding hash,
             * yields OTHERS, and a null code fails the not-null check.
             */
            public final NoticeType fromNoticeCode(String noticeCode) {
                Intrinsics.checkNotNullParameter(noticeCode, "noticeCode");
                int hashCode = noticeCode.hashCode();
                if (hashCode != -1596243243) {
                    if (hashCode != -1240669851) {
                        if (hashCode == 1184254440 && noticeCode.equals("selvirio_suggested_stickers")) {
                            return NoticeType.POST_SELVIRIO_CREATION;
                        }
                    } else if (noticeCode.equals("sayhi_suggested_stickers")) {
                        return NoticeType.SAY_HI;
                    }
                } else if (noticeCode.equals("recommended_chat_suggested_stickers")) {
                    return NoticeType.RECOMMENDED_CHAT;
                }
                return NoticeType.OTHERS;
            }
        }
    }

    public enum ChatType {
        SINGLE("private"),
        GROUP("group");

        private final String label;

        ChatType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return label;
        }
    }

    /**
     * actionName becomes the action parameter of the click event: "send_sticker" for
     * SendStickerAction and "close" for CloseAction.
     */
    public abstract static class StickerAction {
        private final String actionName;

        private StickerAction(String actionName) {
            this.actionName = actionName;
        }

        public StickerAction(String actionName, DefaultConstructorMarker marker) {
            this(actionName);
        }

        public final String getActionName() {
            return actionName;
        }

        public enum MessageType2 {
            STICKER("sticker"),
            SELVIRIO("selvirio"),
            GIPHY("giphy"),
            VIDEO_STICKER("video_sticker");

            public static final Companion Companion = new Companion(null);
            private final String label;

            MessageType2(String label) {
                this.label = label;
            }

            public final String getLabel() {
                return label;
            }

            public static final class Companion {
                private Companion() {}

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * A null type, or one matching neither the static selvirio category value nor the
                 * GIPHY value, falls back to STICKER, so this method never returns VIDEO_STICKER.
                 * Unboxing happens only after each null check.
                 */
                public final MessageType2 fromStickerType(Integer stickerType) {
                    if (stickerType != null && stickerType == StickerCategory.SELVIRIO_STICKER_STATIC.getValue()) {
                        return SELVIRIO;
                    }
                    return (stickerType != null && stickerType == StickerCategory.GIPHY.getValue()) ? GIPHY : STICKER;
                }
            }
        }

        /**
         * Compared by value: equals and hashCode use messageType and the nullable stickerId, so
         * two sends of the same sticker type and id are equal.
         */
        public static final class SendStickerAction extends StickerAction {
            private final MessageType2 messageType;
            private final String stickerId;

            public SendStickerAction(MessageType2 messageType, String stickerId) {
                super("send_sticker", null);
                Intrinsics.checkNotNullParameter(messageType, "messageType");
                this.messageType = messageType;
                this.stickerId = stickerId;
            }

            public final MessageType2 getMessageType() {
                return messageType;
            }

            public final String getStickerId() {
                return stickerId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SendStickerAction)) {
                    return false;
                }
                SendStickerAction sendStickerAction = (SendStickerAction) other;
                return messageType == sendStickerAction.messageType && Intrinsics.areEqual(stickerId, sendStickerAction.stickerId);
            }

            @Override
            public int hashCode() {
                // Uses the usual multiply-by-31 combination, and a null stickerId contributes 0,
                // which matches how equals treats null ids.
                int hashCode = messageType.hashCode() * 31;
                String str = stickerId;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            @Override
            public String toString() {
                return "SendSticker(messageType=" + messageType + ", stickerId=" + stickerId + ")";
            }
        }

        public static final class CloseAction extends StickerAction {
            /**
             * A single shared instance, since a close carries no data; equals is not overridden,
             * so comparison is by identity.
             */
            public static final CloseAction instance = new CloseAction();
            private CloseAction() {
                super("close", null);
            }
        }
    }

    /**
     * Overwrites any pending context without logging it, so a second save before
     * reportBrameNoPanel drops the first panel. Null ids become the text "null" through
     * String.valueOf, and numStickers is stored as decimal text; for example, 6 becomes "6".
     */
    public final void saveBrameNoParams(String conversationId, String toUserId, ChatType chatType, String suggestedChatType, int numStickers) {
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(suggestedChatType, "suggestedChatTypeStr");
        stickerIds.clear();
        pendingParams = MapBuilder.toArrayMap(TuplesKt.to("enter_from", "chat"), TuplesKt.to("conversation_id", String.valueOf(conversationId)), TuplesKt.to("to_user_id", String.valueOf(toUserId)), TuplesKt.to("chat_type", chatType.getLabel()), TuplesKt.to("suggested_chat_type", suggestedChatType), TuplesKt.to("num_stickers", String.valueOf(numStickers)));
    }

    /**
     * Mask bit 1 marks the logger as omitted and substitutes the global one.
     */
    public static /* synthetic */ void reportBrameNoPanel$default(DalveNoAnalytics dalveNoAnalytics, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 1) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        dalveNoAnalytics.reportBrameNoPanel(eventLogger);
    }

    public final void reportBrameNoPanel(EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map saveParams = pendingParams;
        // With no pending save, nothing is logged and the collected ids are kept.
        if (saveParams != null) {
            // Joins the ids with commas and no length limit (-1); for example, ids a then b give
            // "a,b". The saved parameters are added afterwards and contain no sticker_id_list key,
            // so they cannot overwrite it.
            Map params = MapBuilder.toArrayMap(TuplesKt.to("sticker_id_list", CollectionsKt.joinToString(stickerIds, ",", "", "", -1, "...", null)));
            params.putAll(saveParams);
            onEventV3.logMap("show_suggested_stickers_panel", params);
            // Clearing both means a repeat call without a new save logs nothing, so each saved
            // panel is reported once.
            pendingParams = null;
            stickerIds.clear();
        }
    }

    /**
     * An id added before saveBrameNoParams is lost, because that save empties the set.
     */
    public final void addStickerId(String stickerId) {
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        stickerIds.add(stickerId);
    }

    /**
     * Bit 64 corresponds to the seventh argument, the logger.
     */
    public static /* synthetic */ void reportClickBrameNoPanel$default(DalveNoAnalytics dalveNoAnalytics, String conversationId, String toUserId, ChatType chatType, String suggestedChatType, int numStickers, StickerAction stickerAction, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 64) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        dalveNoAnalytics.reportClickBrameNoPanel(conversationId, toUserId, chatType, suggestedChatType, numStickers, stickerAction, eventLogger);
    }

    /**
     * Takes its context as arguments instead of reading pendingParams, so it logs whether or not a
     * save is pending.
     */
    public final void reportClickBrameNoPanel(String conversationId, String toUserId, ChatType chatType, String suggestedChatType, int numStickers, StickerAction action, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(chatType, "chatType");
        Intrinsics.checkNotNullParameter(suggestedChatType, "suggestedChatTypeStr");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map params = MapBuilder.toArrayMap(TuplesKt.to("enter_from", "chat"), TuplesKt.to("conversation_id", String.valueOf(conversationId)), TuplesKt.to("to_user_id", String.valueOf(toUserId)), TuplesKt.to("chat_type", chatType.getLabel()), TuplesKt.to("suggested_chat_type", suggestedChatType), TuplesKt.to("action", action.getActionName()), TuplesKt.to("num_stickers", String.valueOf(numStickers)));
        // A send adds its id to the shared set before sticker_id_list is built, so this event and
        // a later panel event both include the sent sticker. A null id is still logged under
        // sticker_id but is kept out of the set.
        if (action instanceof StickerAction.SendStickerAction) {
            StickerAction.SendStickerAction cast = (StickerAction.SendStickerAction) action;
            if (cast.getStickerId() != null) {
                stickerIds.add(cast.getStickerId());
            }
            params.put("message_type", cast.getMessageType().getLabel());
            params.put("sticker_id", cast.getStickerId());
        }
        // The set is read here but not cleared, so successive clicks report a growing list until
        // the next save or panel report.
        params.put("sticker_id_list", CollectionsKt.joinToString(stickerIds, ",", "", "", -1, "...", null));
        onEventV3.logMap("click_suggested_stickers_panel", params);
    }

    public static /* synthetic */ void reportClickReport$default(DalveNoAnalytics dalveNoAnalytics, String stickerId, EventLogger eventLogger, int mask, Object marker) {
        if ((mask & 2) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        dalveNoAnalytics.reportClickReport(stickerId, eventLogger);
    }

    /**
     * Uses none of the panel state. enter_method comes from the keyword-suggestion entry point,
     * and sticker_id is left out when stickerId is null.
     */
    public final void reportClickReport(String stickerId, EventLogger onEventV3) {
        Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");
        Map<String, String> params = new ArrayMap<>();
        params.put("enter_from", "chat");
        params.put("enter_method", StickerEntryPoint.KEYWORD_SUGGESTION.getValue());
        if (stickerId != null) {
            params.put("sticker_id", stickerId);
        }
        onEventV3.logMap("click_report", params);
    }
}
