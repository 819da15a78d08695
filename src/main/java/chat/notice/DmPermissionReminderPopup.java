/*
 * Shows a direct-message permission popup as the PERMISSION_REMINDER_DIALOG chat notice and
 * reports when it ends through a ListenerSet. show builds the popup, stores it in permissionPopup
 * and returns the set at once. The popup's action callback then decides whether the task's pending
 * message is sent now, later or not at all, and dismisses the set. hide works on the popup stored
 * by the latest show, so show must run first; shouldShow allows every task.
 */
package chat.notice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.chat.notice.core.ChatNoticeHandler;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.ListenerSet;
import app.chat.notice.core.Observable;
import app.im.config.ResendRemindPermission;
import app.im.config3.PermissionPopupDelaySettings;
import app.im.recommend.PermissionReminderDialogTask;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.ui.SetDmPermissionPopup;
import com.ss.android.ugc.aweme.im.service.service.SetDmPermissionPopupService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class DmPermissionReminderPopup extends ChatNoticeHandler<PermissionReminderDialogTask> {
    /**
     * Assigned only in show; a hide before any show throws the uninitialized-property exception
     * named "popup".
     */
    private SetDmPermissionPopup permissionPopup;
    private final Context context;

    public DmPermissionReminderPopup(Context context) {
        super(ChatNoticeType.PERMISSION_REMINDER_DIALOG);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Object shouldShow(PermissionReminderDialogTask permissionReminderDialogTask, Continuation<? super Boolean> cont) {
        return Boxing.boxBoolean(true);
    }

    @Override
    public void hide() {
        SetDmPermissionPopup setDmPermissionPopup = this.permissionPopup;
        if (setDmPermissionPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popup");
            setDmPermissionPopup = null;
        }
        setDmPermissionPopup.getDialog().dismiss();
    }

    @Override
    protected Object show(final PermissionReminderDialogTask permissionReminderDialogTask, Continuation<? super Observable> cont) {
        final ListenerSet observable = new ListenerSet();
        SetDmPermissionPopup setDmPermissionPopup = new SetDmPermissionPopup(this.context, new SetDmPermissionPopup.Config(), null, 4, null);
        this.permissionPopup = setDmPermissionPopup;
        // Opens at the FRIENDS_BEFORE_SEND level with the task's enter method; every action the
        // popup reports goes to onPopupAction with this task and set.
        setDmPermissionPopup.show(SetDmPermissionPopupService.PermissionLevel.FRIENDS_BEFORE_SEND, permissionReminderDialogTask.getEnterMethod(),
                it -> onPopupAction(permissionReminderDialogTask, observable, it));
        // Returned before the user acts; the caller learns the popup is done only when
        // onPopupAction dismisses it.
        return observable;
    }

    /**
     * CLICK_RED_BUTTON with resend enabled queues a delayed send. Every other case sends at once
     * unless the action is CLICK_LEARN_MORE or the enter method is "not_sent", so a red-button
     * click with resend disabled also sends immediately. The set is dismissed on every path,
     * before any delayed send has run.
     */
    private static void onPopupAction(PermissionReminderDialogTask permissionReminderDialogTask, ListenerSet observable, SetDmPermissionPopupService.PopupAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it == SetDmPermissionPopupService.PopupAction.CLICK_RED_BUTTON && ResendRemindPermission.instance.isResendRemindEnabled()) {
            Looper looper = Looper.myLooper();
            // Posts on the calling thread's looper, and falls back to the main looper when that
            // thread has none.
            Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
            handler.postDelayed(() -> sendPendingMessage(permissionReminderDialogTask), PermissionPopupDelaySettings.INSTANCE.getDelayMillis());
        } else if (it != SetDmPermissionPopupService.PopupAction.CLICK_LEARN_MORE && !Intrinsics.areEqual(permissionReminderDialogTask.getEnterMethod(), "not_sent")) {
            permissionReminderDialogTask.getSendMessageFunc().invoke("send_message_with_no_one_permissions_panel");
        }
        observable.dismiss();
    }

    private static void sendPendingMessage(PermissionReminderDialogTask permissionReminderDialogTask) {
        permissionReminderDialogTask.getSendMessageFunc().invoke("send_message_with_no_one_permissions_panel");
    }
}
