package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SelviRio (sticker creation) entries in a chat: the intro card's close and the inline create link. */
public final class SelviRioAnalytics {
    private SelviRioAnalytics() {
    }

    /** The intro card was closed (the entry kind, the chat kind "private"/"group"). */
    public static void logIntroCardDismiss(ChatAnalytics.EntryType entryType, String chatType) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("entry_type", entryType.getAnalyticsEntryType());
        params.put("chat_type", chatType);
        EventDispatcher.INSTANCE.getEventLogger().logMap("close_creation_intro_card", params);
    }

    /** The inline create link was tapped: the creation flow opens. */
    public static void logInlineCreateClick(ChatAnalytics.EntryType entryType, String chatType) {
        ChatAnalytics.INSTANCE.logEvent(entryType, chatType, null);
    }
}
