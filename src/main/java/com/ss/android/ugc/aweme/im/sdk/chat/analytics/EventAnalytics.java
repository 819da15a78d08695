package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports what happens to an event card in a chat (shown, clicked): the event's id and whether it is paid. */
public final class EventAnalytics {
    private EventAnalytics() {
    }

    public static void reportEvent(String eventId, boolean isPaidEvent, String action, EventLogger logger) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event_id", String.valueOf(eventId));
        params.put("is_paid_event", isPaidEvent ? "1" : "0");
        params.put("action_type", action);
        logger.logMap("im_event_card", params);
    }

    /** Bit 8 of mask: logger takes its default, the app's event logger. */
    public static void reportEvent$default(String eventId, boolean isPaidEvent, String action, EventLogger logger, int mask, Object marker) {
        reportEvent(eventId, isPaidEvent, action, (mask & 8) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : logger);
    }
}
