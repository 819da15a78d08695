/*
 * Asks for the POST_NOTIFICATIONS runtime permission from the inbox tab at most once, on API 33
 * and above. It checks whether the permission is already granted and whether PushPermissionStore
 * has recorded an earlier request. Only when neither holds does it log the popup and start the
 * request through the caller's launcher. Below API 33 it does nothing beyond the log line.
 */
package push.permission;

import android.content.Context;
import android.os.Build;

import com.bytedance.snail.inbox.impl.ui.inbox.InboxTabFragment;

import androidx.activity.result.ActivityResultLauncher;

import app.permission2.PermissionUtils;

import app.im.analytics.MessageHomeTracker;

import kotlin.jvm.internal.Intrinsics;

import app.storage3.Logger2;

/**
 * Handles the task to ask for notification permission
 */
public final class PushPermissionRequester {

    public void requestNotificationPermission(InboxTabFragment fragment, ActivityResultLauncher<String> launcher) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Logger2.logInfo("InboxTabFragment-PermissionChecker", "checkPermission");
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            boolean hasNotificationPermission = hasNotificationPermission(context);
            PushPermissionStore pushPermissionStore = PushPermissionStore.INSTANCE;
            // The $default call with mask 1 makes the store read its own default repository.
            if (!hasNotificationPermission && !PushPermissionStore.hasRequested$default(pushPermissionStore, null, 1, null)) {
                MessageHomeTracker.instance.logAuthorizePopupShow(MessageHomeTracker.AuthorizePopupType.PUSH);
                launcher.launch("android.permission.POST_NOTIFICATIONS");
            }
            // This runs on every API 33+ call, granted or not, so later calls never launch the
            // prompt again.
            pushPermissionStore.markPermissionRequested();
        }
    }

    /**
     * The false result for older SDKs is never reached from requestNotificationPermission, which
     * calls this only inside its own API 33 check.
     */
    private boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionUtils.INSTANCE.hasPermission(context, "android.permission.POST_NOTIFICATIONS");
        }
        return false;
    }
}
