/*
 * Deferred task that shows a toast with a fixed message and icon resource on the topmost activity;
 * SnailShare runs it through runOnMainThread.
 */
package im.share;

import activityutil.ActivityFragments;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import app.meta.ActivityStack2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.toast.ToastBuilder2;

final class ShowDialogTask extends Lambda implements Function0 {
    final int messageRes;
    final int iconRes;

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        FragmentActivity host;
        Activity activity = ActivityStack2.INSTANCE.getTopActivity();
        // If there is no top activity, or it yields no FragmentActivity, nothing is shown and the
        // task returns quietly.
        if (activity != null && (host = ActivityFragments.findFragmentActivity(activity)) != null) {
            final int message = messageRes;
            int icon = iconRes;
            // Both values are resource ids taken unchanged from the constructor.
            new ToastBuilder2(host)
                    .setMessageRes(message)
                    .setIcon(icon)
                    .show();
        }
    }

    ShowDialogTask(int messageRes, int iconRes) {
        super(0);
        this.messageRes = messageRes;
        this.iconRes = iconRes;
    }
}
