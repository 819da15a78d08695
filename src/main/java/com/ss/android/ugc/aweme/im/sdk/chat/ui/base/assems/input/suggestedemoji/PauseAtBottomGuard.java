package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import chatnotice.ChatNoticeItem;
import chatnotice.ChatNoticePosition;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Same test as PauseAtBottomCheck: only bottom-position notices match. It is used when a sticker
 * is sent.
 */
final class PauseAtBottomGuard extends q_2<Boolean> implements l_2<ChatNoticeItem, Boolean> {
    public static final PauseAtBottomGuard INSTANCE;

    @Override
    public final Boolean f(ChatNoticeItem chatNoticeItem) {
        o_2.i(chatNoticeItem, "$this$pauseCurrentTask");
        return Boolean.valueOf(chatNoticeItem.getType().getPosition() == ChatNoticePosition.BOTTOM);
    }
    static {
        PauseAtBottomGuard pauseAtBottomGuard = new PauseAtBottomGuard();
        INSTANCE = pauseAtBottomGuard;
    }
    PauseAtBottomGuard() {
        super(1);
    }
}
