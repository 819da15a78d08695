/*
 * Initialiser for IMChatListImpl's chatListFeature lazy. invoke returns the RecommendedChatManager
 * singleton, which getChatListFeature casts to ChatListFeature.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import chat.recommend.RecommendedChatManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecommendedChatManagerProvider extends Lambda<RecommendedChatManager> implements Function0<RecommendedChatManager> {

    public static final RecommendedChatManagerProvider INSTANCE = new RecommendedChatManagerProvider();

    RecommendedChatManagerProvider() {
        super(0);
    }

    @Override
    public final RecommendedChatManager invoke() {
        return RecommendedChatManager.INSTANCE;
    }
}
