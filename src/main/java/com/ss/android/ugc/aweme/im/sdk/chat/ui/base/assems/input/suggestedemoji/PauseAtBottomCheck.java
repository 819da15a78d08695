/*
 * Singleton predicate that logEnterAndDismiss passes to pauseCurrentTask. It answers true only for
 * notice items whose type sits at the BOTTOM position.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticePosition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PauseAtBottomCheck extends Lambda<Boolean> implements Function1<ChatNoticeItem, Boolean> {
    public static final PauseAtBottomCheck INSTANCE;

    @Override
    public final Boolean invoke(ChatNoticeItem chatNoticeItem) {
        // A null item throws here before getType is reached.
        Intrinsics.checkNotNullParameter(chatNoticeItem, "$this$pauseCurrentTask");
        // For example, an item at BOTTOM yields true and an item at any other position yields
        // false.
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
