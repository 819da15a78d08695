package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.bytedance.im.core.proto.BusinessID;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;

/** The chat settings (detail) page's analytics: its mute switch, and how a profile opened from it is entered. */
public final class ChatDetailAnalytics {
    public static final ChatDetailAnalytics instance = new ChatDetailAnalytics();

    private ChatDetailAnalytics() {
    }

    /** The mute switch was tapped while the chat with the user was muted (or not): the switch turns it the other way. */
    public void trackMute(boolean muted, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", uid == null ? "" : uid);
        params.put("to_status", muted ? "off" : "on");
        params.put("enter_from", "chat_detail");
        EventDispatcher.INSTANCE.getEventLogger().logMap("chat_mute_click", params);
    }

    /** The enter method of a profile opened from the page of a chat of the business (the chat's page source). */
    public String enterMethodOf(BusinessID businessId) {
        return ConversationAnalytics.INSTANCE.getPageSource(businessId);
    }
}
