/*
 * Builds analytics events for the chat's unavailable-post rows and sends each one through
 * AppLogNewUtils.onEventV3. Each static method puts its arguments into one JSONObject. Where a
 * mask bit marks enterFrom as omitted, it fills in "chat" instead.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import im.unavailable.AwemeStatus;

/**
 * Events of the chat's unavailable-post rows: each show, click and long press of one.
 */
public final class UnavailablePostAnalytics {
    public static final UnavailablePostAnalytics INSTANCE = new UnavailablePostAnalytics();

    private UnavailablePostAnalytics() {
    }

    /** Reports event "unavailable_post_{eventName}" with the row's post, author and chat. */
    public static void reportStatus$default(UnavailablePostAnalytics filter, String chatTitle, String chatSummary, String awemeId, String authorUid, AwemeStatus status, Long senderUid, Integer sessionType, String eventName, String username, String enterFrom, int mask, Object marker) {
        JSONObject params = new JSONObject();
        try {
            // Under org.json, a null value such as a null status leaves its key out. When mask has
            // bit 512 set, enter_from is "chat" whatever enterFrom holds, so mask 512 with
            // enterFrom "search" still reports "chat".
            params.put("chat_title", chatTitle).put("chat_summary", chatSummary).put("group_id", awemeId)
                    .put("author_id", authorUid).put("status", status != null ? status.name() : null)
                    .put("sender_id", senderUid).put("chat_type", sessionType).put("username", username)
                    .put("enter_from", (mask & 512) != 0 ? "chat" : enterFrom);
        } catch (JSONException ignored) {
        }
        // The name is built by appending, so eventName "show" sends unavailable_post_show. A put
        // that throws ends the chain, and the event goes out with the keys put before it.
        AppLogNewUtils.onEventV3("unavailable_post_" + eventName, params);
    }

    /** Reports a tap on the author's name in an unavailable-post row. */
    public static void reportClick$default(UnavailablePostAnalytics filter, Long senderUid, Integer sessionType, AwemeStatus status, String username, String enterFrom, int mask, Object marker) {
        JSONObject params = new JSONObject();
        try {
            // Here bit 16 marks enterFrom as omitted, so mask 16 reports enter_from "chat".
            params.put("sender_id", senderUid).put("chat_type", sessionType).put("status", status != null ? status.name() : null)
                    .put("username", username).put("enter_from", (mask & 16) != 0 ? "chat" : enterFrom);
        } catch (JSONException ignored) {
        }
        AppLogNewUtils.onEventV3("unavailable_post_author_click", params);
    }
}
