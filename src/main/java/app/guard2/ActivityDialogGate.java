/*
 * Guards dialog display on the foreground activity from ActivityStack2. When there is none, it
 * throws in debug builds and returns false otherwise. When ActivityUtils rejects the activity, it
 * shows a toast with the DialogConfig.DEFAULT message and returns true. isAppPermissionMissing
 * runs the same ActivityUtils check on the application instance and negates it.
 */
package app.guard2;

import config.DialogConfig;

import android.app.Activity;

import app.meta.ActivityStack2;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.ActivityUtils;

import ui.toast.ToastBuilder2;

public final class ActivityDialogGate {

    public static final ActivityDialogGate instance = new ActivityDialogGate();

    private ActivityDialogGate() {
    }

    public final boolean showNoActivityDialog() {
        Activity activity = ActivityStack2.INSTANCE.getCurrentActivity();
        if (activity == null) {
            if (App.holder.get().isDebug()) {
                throw new IllegalStateException("No current activity");
            }
            return false;
        }
        if (!ActivityUtils.isAvailable(activity)) {
            new ToastBuilder2(activity).setMessageRes(DialogConfig.DEFAULT).show();
            return true;
        }
        return false;
    }

    public final boolean isAppPermissionMissing() {
        return !ActivityUtils.isAvailable(App.holder.get());
    }
}
