/*
 * Singleton predicate that sendSticker passes to pauseCurrentTask. It answers true only for notice
 * items whose type sits at the BOTTOM position, the same test as PauseAtBottomCheck.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticePosition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PauseAtBottomGuard extends Lambda<Boolean> implements Function1<ChatNoticeItem, Boolean> {
    public static final PauseAtBottomGuard INSTANCE;

    @Override
    public final Boolean invoke(ChatNoticeItem chatNoticeItem) {
        // A null item throws here before getType is reached.
        Intrinsics.checkNotNullParameter(chatNoticeItem, "$this$pauseCurrentTask");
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
