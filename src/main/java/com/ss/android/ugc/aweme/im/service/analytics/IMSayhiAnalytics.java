/*
 * Tracks say-hi events by name with string parameters. The nested Constants singleton holds event
 * names, and of these only the send-a-hi name has a getter.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import java.util.Map;

public interface IMSayhiAnalytics {

    void trackEvent(String event, Map<String, String> param);

    public static final class Constants {
        public static final Constants instance = new Constants();
        private static String sayHiEvent = "say_hi";
        private static String sendAHiEvent = "send_a_hi";
        private static String messageEvent = "message";
        private static final String stickerEvent = "sticker";

        private Constants() {}

        public final String getSendAHiEvent() {
            return sendAHiEvent;
        }
    }
}
