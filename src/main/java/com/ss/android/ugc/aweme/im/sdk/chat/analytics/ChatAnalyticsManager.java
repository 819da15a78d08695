package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

/**
 * Starts the chat analytics when the IM service gets its proxy (IMService.registerListener). The
 * reporters themselves (ChatAnalytics, ChatAnalyticsTracker, ...) are objects that need no setup;
 * init only marks the start, once per process.
 */
public final class ChatAnalyticsManager {
    public static final ChatAnalyticsManager INSTANCE = new ChatAnalyticsManager();

    private volatile boolean started;

    private ChatAnalyticsManager() {
    }

    public final void init() {
        started = true;
    }

    public final boolean isStarted() {
        return started;
    }
}
