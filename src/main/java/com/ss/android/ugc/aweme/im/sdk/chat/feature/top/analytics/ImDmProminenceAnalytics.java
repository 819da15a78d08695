package com.ss.android.ugc.aweme.im.sdk.chat.feature.top.analytics;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

/** Logs a tap on a chat's prominent entry (the group title, ...): which kind of chat, and its prominence label. */
public final class ImDmProminenceAnalytics {
    public static final ImDmProminenceAnalytics INSTANCE = new ImDmProminenceAnalytics();

    public enum ProminenceSource {
        SINGLE, GROUP
    }

    private ImDmProminenceAnalytics() {
    }

    public void report(String prominence, ProminenceSource source, EventLogger eventLogger) {
        Map<String, String> params = new HashMap<>();
        params.put("chat_type", source == ProminenceSource.GROUP ? "group" : "private");
        if (prominence != null) {
            params.put("prominence", prominence);
        }
        eventLogger.logMap("dm_prominence_click", params);
    }

    /** Bit 4 takes the app's event logger for eventLogger. */
    public static void report$default(ImDmProminenceAnalytics analytics, String prominence, ProminenceSource source, EventLogger eventLogger, int mask, Object marker) {
        analytics.report(prominence, source, (mask & 4) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : eventLogger);
    }

    /** The minor-protection feedback of a chat's reduce-exposure banner was sent (its scene and the user type). */
    public static void reportMinorProtection(app.im.session.ImConversation session, String scene, String userType) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", session.getConversationId());
        params.put("scene", scene);
        params.put("user_type", userType);
        EventDispatcher.INSTANCE.getEventLogger().logMap("dm_minor_protection_feedback", params);
    }
}
