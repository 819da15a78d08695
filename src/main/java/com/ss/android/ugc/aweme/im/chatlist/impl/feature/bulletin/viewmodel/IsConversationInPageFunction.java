package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import app.feed.callbacks.l_2;

import rf2.m_2;
import rf2.o_2;

/**
 * Same forwarding for conversations. The view model returns false for objects that aren't
 * conversations.
 */
final class IsConversationInPageFunction extends m_2 implements l_2<Object, Boolean> {
    @Override
    public final Boolean f(Object obj) {
        o_2.i(obj, "p0");
        return Boolean.valueOf(BulletinBoardSessionListAssemVM.checkConversationInPage((BulletinBoardSessionListAssemVM) this.o, obj));
    }

    IsConversationInPageFunction(Object obj) {
        super(1, obj, BulletinBoardSessionListAssemVM.class, "isConversationInPage", "isConversationInPage(Ljava/lang/Object;)Z", 0);
    }
}
