/*
 * Shows a permission dialog as the PERMISSION_REMINDER_POPUP notice on a FragmentActivity.
 * shouldShow always allows display. show creates a PermissionDialog, shows it through the
 * activity's support fragment manager, keeps it for hide and returns it as the notice's
 * observable. hide dismisses the dialog from the latest show and does nothing before one.
 */
package chat.notice;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.chat.notice.core.ChatNoticeHandler;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;
import app.im.recommend.NoticeTask;
import app.permission.PermissionDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionReminderPopup extends ChatNoticeHandler<NoticeTask> {
    private PermissionDialog permissionPopup;
    /**
     * Not null-checked in the constructor; a null activity makes show return null without showing
     * anything.
     */
    private final FragmentActivity activity;

    public PermissionReminderPopup(FragmentActivity fragmentActivity) {
        super(ChatNoticeType.PERMISSION_REMINDER_POPUP);
        this.activity = fragmentActivity;
    }

    @Override
    public Object shouldShow(NoticeTask noticeTask, Continuation<? super Boolean> cont) {
        return Boxing.boxBoolean(true);
    }

    @Override
    public void hide() {
        PermissionDialog permissionDialog = this.permissionPopup;
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    protected Object show(NoticeTask noticeTask, Continuation<? super Observable> cont) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            return null;
        }
        PermissionDialog permissionDialog = new PermissionDialog(fragmentActivity);
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        permissionDialog.show(supportFragmentManager);
        // Stored after showing so hide can dismiss it; a later show replaces the reference.
        this.permissionPopup = permissionDialog;
        return permissionDialog;
    }
}
