package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import chatnotice.ChatNoticeItem;
import chatnotice.ChatNoticePosition;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Matches notices shown at the bottom position. It is the predicate used when the suggestion panel
 * is logged and dismissed.
 */
final class PauseAtBottomCheck extends q_2<Boolean> implements l_2<ChatNoticeItem, Boolean> {
    public static final PauseAtBottomCheck INSTANCE;

    @Override
    public final Boolean f(ChatNoticeItem chatNoticeItem) {
        o_2.i(chatNoticeItem, "$this$pauseCurrentTask");
        // The type is dereferenced without a check, so the type and its position must be set.
        return Boolean.valueOf(chatNoticeItem.getType().getPosition() == ChatNoticePosition.BOTTOM);
    }
    static {
        PauseAtBottomCheck pauseAtBottomCheck = new PauseAtBottomCheck();
        INSTANCE = pauseAtBottomCheck;
    }
    PauseAtBottomCheck() {
        super(1);
    }
}
