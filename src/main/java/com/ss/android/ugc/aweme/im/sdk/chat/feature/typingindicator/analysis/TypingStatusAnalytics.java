package com.ss.android.ugc.aweme.im.sdk.chat.feature.typingindicator.analysis;

import com.ss.android.ugc.aweme.im.service.analytics.ITypingStatusAnalytics;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventLogger;

/**
 * Logs the typing indicator's showing. Its callers pass the shown count, the chat type ("private" by
 * default, "group") and the conversation id, in the interface's three value slots.
 */
public final class TypingStatusAnalytics implements ITypingStatusAnalytics {
    public static final TypingStatusAnalytics INSTANCE = new TypingStatusAnalytics();

    private TypingStatusAnalytics() {
    }

    @Override
    public void reportOnTypingIndicatorShown(int count, String chatType, String conversationId, EventLogger eventLogger) {
        Map<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        params.put("chat_type", chatType);
        params.put("conversation_id", conversationId);
        eventLogger.logMap("typing_indicator_show", params);
    }
}
