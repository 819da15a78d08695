/*
 * Runs on the main thread after TouchTracker's first registration. It registers the tracker's
 * PauseResumeReceiver for two actions, both obtained from NativeBridge2.dispatch. It then wraps
 * the window callback of the activity already on top, which lifecycle callbacks would miss because
 * that activity was created before registration.
 */
package app.device.probe;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.view.Window;

import app.compat.CompatHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;

public class CallbackInstallTask implements Runnable{
    final TouchTracker tracker;
    final Application application;

    CallbackInstallTask(TouchTracker tracker, Application application) {
        this.tracker = tracker;
        this.application = application;
    }

    @Override
    public void run() {
        IntentFilter filter = new IntentFilter();
        filter.addAction((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        filter.addAction((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        CompatHelper.registerAppReceiver(application, tracker.receiver, filter);
        Activity top = ActivityStack.getTopActivity();
        if (top != null) {
            Window.Callback callback = top.getWindow().getCallback();
            // The wrappedActivities check stops the same activity from being wrapped twice when
            // onActivityCreated has already handled it.
            if (callback != null && !tracker.wrappedActivities.contains(top)) {
                String pageName = top.getClass().getName();
                Window.Callback wrapped = new WindowCallbackWrapper(callback, pageName);
                top.getWindow().setCallback(wrapped);
                tracker.wrappedActivities.add(top);
            }
        }
    }
}
