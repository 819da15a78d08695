/*
 * No-argument initialiser that IMChatListImpl gives to its chatLogReporter lazy. invoke returns
 * the shared ChatListAnalytics, which getSearchHelper then casts to ChatLogReporter.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import app.im.analytics.ChatListAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatListAnalyticsProvider extends Lambda<ChatListAnalytics> implements Function0<ChatListAnalytics> {

    public static final ChatListAnalyticsProvider INSTANCE = new ChatListAnalyticsProvider();

    ChatListAnalyticsProvider() {
        super(0);
    }

    @Override
    public final ChatListAnalytics invoke() {
        return ChatListAnalytics.shared;
    }
}
