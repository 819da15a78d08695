package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports the links of a bulletin's message: which bulletin, which link, at which place, in which message. */
public final class BulletinAnalytics {
    public static final BulletinAnalytics INSTANCE = new BulletinAnalytics();

    private BulletinAnalytics() {
    }

    public void reportLinkClick(String enterFrom, String chatType, String bulletinId, String link, int position,
            String messageId, EventLogger logger) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("enter_from", enterFrom);
        params.put("chat_type", chatType);
        params.put("bulletin_id", bulletinId);
        params.put("link", link);
        params.put("position", String.valueOf(position));
        params.put("message_id", String.valueOf(messageId));
        logger.logMap("bulletin_link_click", params);
    }

    /** Mask bits 1, 2, 16, 64: enterFrom ("chat"), chatType ("bulletin"), position (0), logger (the app's) take their defaults. */
    public static void reportLinkClick$default(BulletinAnalytics analytics, String enterFrom, String chatType, String bulletinId,
            String link, int position, String messageId, EventLogger logger, int mask, Object marker) {
        analytics.reportLinkClick((mask & 1) != 0 ? "chat" : enterFrom, (mask & 2) != 0 ? "bulletin" : chatType, bulletinId, link,
                (mask & 16) != 0 ? 0 : position, messageId, (mask & 64) != 0 ? EventDispatcher.INSTANCE.getEventLogger() : logger);
    }
}
