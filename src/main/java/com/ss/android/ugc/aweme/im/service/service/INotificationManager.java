/*
 * Decides, given the current activity, whether a notification should be shown.
 */
package com.ss.android.ugc.aweme.im.service.service;

import android.app.Activity;

public interface INotificationManager {
    boolean shouldShowNotification(Activity activity);
}
