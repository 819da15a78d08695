/*
 * Builds and logs two direct-message analytics events through an EventLogger: a click on a quoted
 * message and the result of a message scroll. Each event method checks its required arguments,
 * fills a string-to-string parameter map and passes it to logMap under a fixed event name. The
 * static companions ending in Default take an int bitmask. When the logger bit is set, they swap
 * in the logger from EventDispatcher before calling the instance method, so callers need not
 * supply a logger. The class keeps no state and is reached through INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import kotlin.collections.MapsKt;
import app.events2.EventDispatcher;
import app.events2.EventLogger;

import java.util.Map;

public final class DmEventAnalytics {

    public static final DmEventAnalytics INSTANCE = new DmEventAnalytics();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DmEventAnalytics() {}

    /**
     * Logs click_dm_quoted_message. serverMessageId and messageType may be null and are then sent
     * as empty strings. The other strings and the logger must be non-null, or the checks below
     * throw before anything is logged.
     */
    public void sendQuotedMessageClick(
            String enterFrom,
            String conversationId,
            String serverMessageId,
            Long messageType,
            String chatType,
            boolean isQuotedMessageTapTransferEnabled,
            EventLogger onEventV3
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatType, "chatType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");

        // The builder is finished with MapsKt.build before it reaches the logger, so no further
        // entries can be added after the puts below.
        Map<String, String> eventParams = MapsKt.createMapBuilder();
        eventParams.put("enter_from", enterFrom);
        eventParams.put("conversation_id", conversationId);
        eventParams.put("server_message_id", serverMessageId == null ? "" : serverMessageId);
        // A messageType of 7 is sent as "7"; a null type is sent as "".
        eventParams.put("message_type", messageType != null ? messageType.toString() : "");
        eventParams.put("chat_type", chatType);
        // The tap-transfer flag is sent as "1" or "0", not as true or false.
        eventParams.put("is_tappable", isQuotedMessageTapTransferEnabled ? "1" : "0");

        onEventV3.logMap("click_dm_quoted_message", MapsKt.build(eventParams));
    }

    /**
     * Uses the default {@link EventLogger} from
     * {@link EventDispatcher#getEventLogger()} when bit 0x40 of {@code i} is set.
     */
    public static void sendQuotedMessageClickDefault(
            DmEventAnalytics thiz,
            String enterFrom,
            String conversationId,
            String serverMessageId,
            Long messageType,
            String chatType,
            boolean isQuotedMessageTapTransferEnabled,
            EventLogger eventLogger,
            int i,
            Object obj
    ) {
        // With i = 0 the passed logger is used unchanged, so it must be non-null or the check in
        // sendQuotedMessageClick throws. With i = 64 even a null eventLogger works, because it is
        // replaced before the call.
        if ((i & 64) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        thiz.sendQuotedMessageClick(
                enterFrom,
                conversationId,
                serverMessageId,
                messageType,
                chatType,
                isQuotedMessageTapTransferEnabled,
                eventLogger
        );
    }

    /**
     * Logs message_scroll_response, with scroll_status set to "success" or "failed" from
     * isSuccess.
     */
    public void sendScrollResponse(
            String enterFrom,
            String enterMethod,
            String conversationId,
            boolean isSuccess,
            int scrollMessageNums,
            EventLogger onEventV3
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");

        Map<String, String> eventParams = MapsKt.createMapBuilder();
        eventParams.put("enter_from", enterFrom);
        eventParams.put("enter_method", enterMethod);
        eventParams.put("conversation_id", conversationId);
        eventParams.put("scroll_status", isSuccess ? "success" : "failed");
        // Counts of zero or below are sent as an empty string: 3 becomes "3", but 0 and -1 both
        // become "".
        eventParams.put("scroll_message_num",
                scrollMessageNums > 0 ? String.valueOf(scrollMessageNums) : ""
        );

        onEventV3.logMap("message_scroll_response", MapsKt.build(eventParams));
    }

    /**
     * Uses the default {@link EventLogger} from
     * {@link EventDispatcher#getEventLogger()} when bit 0x20 of {@code i} is set.
     */
    public static void sendScrollResponseDefault(
            DmEventAnalytics thiz,
            String enterFrom,
            String enterMethod,
            String conversationId,
            boolean isSuccess,
            int scrollMessageNums,
            EventLogger eventLogger,
            int i,
            Object obj
    ) {
        // With i = 32 a null eventLogger is replaced by the dispatcher's logger. With i = 0 it
        // passes through unchanged and must be non-null.
        if ((i & 32) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        thiz.sendScrollResponse(
                enterFrom,
                enterMethod,
                conversationId,
                isSuccess,
                scrollMessageNums,
                eventLogger
        );
    }
}
