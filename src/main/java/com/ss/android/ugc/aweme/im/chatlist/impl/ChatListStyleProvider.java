package com.ss.android.ugc.aweme.im.chatlist.impl;

import chatstyle.ChatStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier that always returns the single ChatStyle instance.
 */
final class ChatListStyleProvider extends Lambda<ChatStyle> implements Function0<ChatStyle> {

    public static final ChatListStyleProvider INSTANCE = new ChatListStyleProvider();

    /**
     * Arity 0 matches Function0.
     */
    ChatListStyleProvider() {
        super(0);
    }

    @Override
    public final ChatStyle invoke() {
        return ChatStyle.INSTANCE;
    }
}
