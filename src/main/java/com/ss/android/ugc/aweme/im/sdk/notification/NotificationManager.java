/*
 * Decides whether a notification may be shown for a given activity, using one shared instance that
 * is created lazily. Companion.getInstance reads the synchronized lazy holder, whose factory
 * builds the instance on first access. The nested Service is registered as a service
 * implementation, takes that instance when it is constructed, and forwards each call to it.
 */
package com.ss.android.ugc.aweme.im.sdk.notification;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.INotificationManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import activity.ActivityHelper;

public final class NotificationManager implements INotificationManager {

    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode means that if several threads ask at once, the factory runs only once and
     * they all get the same instance.
     */
    private static final Lazy<NotificationManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NotificationManagerFactory.INSTANCE);
    private boolean enabled = true;

    public final static class Companion {

        public final NotificationManager getInstance() {
            return NotificationManager.getLazyInstance().getValue();
        }

        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    private NotificationManager() {
    }

    public /* synthetic */ NotificationManager(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<NotificationManager> getLazyInstance() {
        return lazyInstance;
    }

    @Override
    public boolean shouldShowNotification(Activity activity) {
        // Any activity that is not a FragmentActivity returns false before the helper is called;
        // null does too, since instanceof is false for null.
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        ActivityHelper.check(fragmentActivity, (String) null, 1, (Object) null);
        // Returns true only when the local class name exactly equals this chat room class string.
        return TextUtils.equals(fragmentActivity.getLocalClassName(), "com.ss.android.ugc.aweme.im.sdk.chat.ui.activity.ChatRoomActivity");
    }

    @ServiceImpl
    public static final class Service implements INotificationManager {
        /**
         * Set at construction, so creating a Service also creates the shared manager.
         */
        private final NotificationManager manager = NotificationManager.Companion.getInstance();

        @Override
        public boolean shouldShowNotification(Activity activity) {
            return this.manager.shouldShowNotification(activity);
        }
    }
}
