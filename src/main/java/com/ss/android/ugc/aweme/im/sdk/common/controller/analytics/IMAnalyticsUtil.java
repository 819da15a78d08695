/*
 * Holds chat analytics state in static fields: a param map, the open conversation and a source
 * page string. Callers write through putParam and setConversation on INSTANCE. The static
 * getParam, resolveEnterFrom, getEnterFrom and getChatSessionInfo then read that same state, so a
 * param put once is seen by every later read until it is overwritten.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.analytics;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IIMAnalyticsUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.im.session.ImConversation;

public final class IMAnalyticsUtil implements IIMAnalyticsUtil {
    public static final IMAnalyticsUtil INSTANCE = new IMAnalyticsUtil();
    /**
     * ConcurrentHashMap rejects null keys and values, which is why putParam turns a null value
     * into "" and getParam never looks up a null key.
     */
    private static Map<String, String> analyticsParams = new ConcurrentHashMap<>();
    private static ImConversation conversation;
    /**
     * Nothing in this class assigns it, so getSourcePage returns "".
     */
    private static String sourcePage = "";

    public String getSourcePage() {
        return sourcePage;
    }

    private IMAnalyticsUtil() {
    }

    @ServiceImpl
    public static final class Service implements IIMAnalyticsUtil {
        private final IMAnalyticsUtil instance = IMAnalyticsUtil.INSTANCE;
    }

    public final void setConversation(ImConversation imConversation) {
        conversation = imConversation;
    }

    public static final ImConversation getConversation() {
        return conversation;
    }

    /** Where the open chat was entered from (resolveEnterFrom of the conversation set here). */
    public static final String getEnterFrom() {
        return resolveEnterFrom(conversation);
    }

    /**
     * The analytics info of the open chat page (the conversation it set, with the enter method and
     * traffic params held here), null when no chat page is open.
     */
    public static final chatsession.ChatPageInfo getChatSessionInfo() {
        ImConversation open = conversation;
        if (open == null) {
            return null;
        }
        // Empty strings, whether stored or from a missing key, become null here. The two flags are
        // true only for exactly "1", so "true" counts as false.
        String enterMethod = getParam("enter_method", "");
        String trafficType = getParam("traffic_type", "");
        return new chatsession.ChatPageInfo(enterMethod.isEmpty() ? null : enterMethod, trafficType.isEmpty() ? null : trafficType,
                open.getExtraInfo(), "1".equals(getParam("is_recommended_chat", "")), "1".equals(getParam("is_tcm", "")));
    }

    public void putParam(String key, String value) {
        Map<String, String> map = analyticsParams;
        if (value == null) {
            value = "";
        }
        map.put(key, value);
    }

    public static final String resolveEnterFrom(ImConversation imConversation) {
        if (imConversation == null) {
            return "";
        }
        boolean useDefault = true;
        // Precedence is: one-to-one gives "message_box", then a non-empty enter_from param, then a
        // non-empty title, then "chat". Example: a group with no enter_from param and title
        // "Hiking" yields "Hiking"; with title "" it yields "chat".
        if (imConversation.isOneToOne()) {
            return "message_box";
        }
        String param = getParam("enter_from", "");
        if (!(param.length() == 0)) {
            return param;
        }
        String title = imConversation.getTitle();
        if (!(title.length() == 0)) {
            useDefault = false;
        }
        return useDefault ? "chat" : title;
    }

    public static final String getParam(String key, String defaultValue) {
        boolean keyEmpty = true;
        // A null default becomes "" on both fallback paths, so this method never returns null.
        if (key != null && key.length() != 0) {
            keyEmpty = false;
        }
        if (keyEmpty) {
            if (defaultValue == null) {
                return "";
            }
            return defaultValue;
        }
        String value = analyticsParams.get(key);
        if (value == null) {
            return defaultValue == null ? "" : defaultValue;
        }
        return value;
    }
}
