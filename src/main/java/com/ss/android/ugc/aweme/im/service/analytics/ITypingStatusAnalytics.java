/*
 * Reports that a typing indicator was shown, with its duration, a conversation id, an impression
 * id and a logger. The DefaultImpls helper supplies defaults for the conversation id and the
 * logger.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

public interface ITypingStatusAnalytics {
    void reportOnTypingIndicatorShown(int duration, String conversationId, String imprId, EventLogger eventLogger);

    public static final class DefaultImpls {
        // Applies Kotlin default arguments selected by the bit mask.
        public static void reportOnTypingIndicatorShown(
                final ITypingStatusAnalytics analytics,
                final int duration,
                final String conversationId,
                final String imprId,
                final EventLogger eventLogger,
                final int mask,
                final Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: reportOnTypingIndicatorShown");
            }
            // Bit 2 defaults conversationId to "private" and bit 8 defaults the logger to the
            // dispatcher's, while bits 1 and 4 are not checked; for mask 10 (2 | 8) both defaults
            // apply, and duration and imprId pass through.
            analytics.reportOnTypingIndicatorShown(
                    duration,
                    (mask & 2) != 0 ? "private" : conversationId,
                    imprId,
                    (mask & 8) != 0
                            ? EventDispatcher.INSTANCE.getEventLogger()
                            : eventLogger);
        }
    }
}
