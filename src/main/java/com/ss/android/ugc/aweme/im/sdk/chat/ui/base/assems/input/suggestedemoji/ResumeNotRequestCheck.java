/*
 * Singleton predicate that resumeTask passes to resumeCurrentTask, choosing which notice items
 * qualify.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticePosition;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResumeNotRequestCheck extends Lambda<Boolean> implements Function1<ChatNoticeItem, Boolean> {
    public static final ResumeNotRequestCheck INSTANCE;

    @Override
    public final Boolean invoke(ChatNoticeItem chatNoticeItem) {
        Intrinsics.checkNotNullParameter(chatNoticeItem, "$this$resumeCurrentTask");
        // True only when the position is BOTTOM and the type is not CHAT_REQUEST_START. For
        // example, a BOTTOM CHAT_REQUEST_START item gives false, a BOTTOM item of another type
        // gives true, and any item not at BOTTOM gives false.
        return Boolean.valueOf((chatNoticeItem.getType().getPosition() != ChatNoticePosition.BOTTOM || chatNoticeItem.getType() == ChatNoticeType.CHAT_REQUEST_START) ? false : true);
    }
    static {
        ResumeNotRequestCheck resumeNotRequestCheck = new ResumeNotRequestCheck();
        INSTANCE = resumeNotRequestCheck;
    }
    ResumeNotRequestCheck() {
        super(1);
    }
}
