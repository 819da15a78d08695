package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/** Chat input events: a tap on the group chat's mention (@) button. */
public final class MentionAnalytics {
    private MentionAnalytics() {
    }

    public static void logMentionClick() {
        Map<String, String> params = new HashMap<>();
        params.put("enter_from", "chat_page");
        EventDispatcher.INSTANCE.getEventLogger().logMap("click_mention_button", params);
    }
}
