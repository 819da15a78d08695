package app.im.recommend;

import df2.a0_2;

import app.feed.callbacks.l_2;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog notice that carries a callback taking a message string, plus the entry method it was
 * opened from.
 */
public final class PermissionReminderDialogTask extends ChatNoticeItem {
    private final l_2<String, a0_2> sendMessageFunc;
    private final String enterMethod;

    public PermissionReminderDialogTask(l_2<? super String, a0_2> sendMessageFunc, String enterMethod) {
        super(ChatNoticeType.PERMISSION_REMINDER_DIALOG);
        Intrinsics.checkNotNullParameter(sendMessageFunc, "sendMessageFunc");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        // The cast narrows the wildcard only; the same callback object is kept.
        this.sendMessageFunc = (l_2<String, a0_2>) sendMessageFunc;
        this.enterMethod = enterMethod;
    }

    public final l_2<String, a0_2> getSendMessageFunc() {
        return this.sendMessageFunc;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }
}
