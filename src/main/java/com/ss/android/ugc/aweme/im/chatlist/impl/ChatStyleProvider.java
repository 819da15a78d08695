/*
 * Initialiser for IMChatListImpl's chatStyle lazy. invoke returns the ChatStyle singleton, and
 * only when that field is first read.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import chatstyle.ChatStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatStyleProvider extends Lambda<ChatStyle> implements Function0<ChatStyle> {

    public static final ChatStyleProvider INSTANCE = new ChatStyleProvider();

    ChatStyleProvider() {
        super(0);
    }

    @Override
    public final ChatStyle invoke() {
        return ChatStyle.INSTANCE;
    }
}
