package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerArray;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

/**
 * Reports a chat's message send counts (one key per MessageSendEvent, its name in lower case) and the
 * source the chat's messages were sent from, as events of the app's event logger.
 */
public final class SendStatsReporter {
    public static final SendStatsReporter INSTANCE = new SendStatsReporter();

    private SendStatsReporter() {
    }

    private static Map<String, String> counts(long conversationId, AtomicIntegerArray counters) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", String.valueOf(conversationId));
        MessageSendEvent[] events = MessageSendEvent.values();
        for (int i = 0; i < events.length && i < counters.length(); i++) {
            params.put(events[i].name().toLowerCase(Locale.ROOT), String.valueOf(counters.get(i)));
        }
        return params;
    }

    /** The counts under the event name (default "im_message_send_stats"). */
    public void reportCounts(long conversationId, AtomicIntegerArray counters, String eventName, EventLogger eventLogger) {
        eventLogger.logMap(eventName, counts(conversationId, counters));
    }

    /** The counts with the source they were sent from ("im_message_send_source"). */
    public void reportSource(long conversationId, String sourceType, AtomicIntegerArray counters, EventLogger eventLogger) {
        Map<String, String> params = counts(conversationId, counters);
        params.put("source_type", sourceType);
        eventLogger.logMap("im_message_send_source", params);
    }

    /** reportCounts with defaults: bit 4 the event name, bit 8 the app's event logger. */
    public static void reportCountsDefault(SendStatsReporter reporter, long conversationId, AtomicIntegerArray counters, String eventName,
            EventLogger eventLogger, int mask, Object marker) {
        reporter.reportCounts(conversationId, counters, (mask & 4) != 0 ? "im_message_send_stats" : eventName,
                (mask & 8) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }

    /** reportSource with defaults: bit 8 the app's event logger. */
    public static void reportSourceDefault(SendStatsReporter reporter, long conversationId, String sourceType, AtomicIntegerArray counters,
            EventLogger eventLogger, int mask, Object marker) {
        reporter.reportSource(conversationId, sourceType, counters, (mask & 8) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }
}
