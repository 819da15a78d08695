/*
 * Chat notice item of type PERMISSION_REMINDER_DIALOG that carries a callback taking a String and
 * the enterMethod string, both required non-null and returned unchanged by the getters.
 */
package app.im.recommend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionReminderDialogTask extends ChatNoticeItem {
    private final Function1<String, Unit> sendMessageFunc;
    private final String enterMethod;

    public PermissionReminderDialogTask(Function1<? super String, Unit> sendMessageFunc, String enterMethod) {
        super(ChatNoticeType.PERMISSION_REMINDER_DIALOG);
        Intrinsics.checkNotNullParameter(sendMessageFunc, "sendMessageFunc");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        // The cast holds because a function accepting any supertype of String also accepts String,
        // the only argument type the narrowed signature allows.
        this.sendMessageFunc = (Function1<String, Unit>) sendMessageFunc;
        this.enterMethod = enterMethod;
    }

    public final Function1<String, Unit> getSendMessageFunc() {
        return this.sendMessageFunc;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }
}
