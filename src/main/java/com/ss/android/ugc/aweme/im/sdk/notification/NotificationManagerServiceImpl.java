/*
 * Registers an implementation of the notification manager service interface that adds no members
 * of its own.
 */
package com.ss.android.ugc.aweme.im.sdk.notification;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.service.INotificationManagerService;

@ServiceImpl
public final class NotificationManagerServiceImpl implements INotificationManagerService {
}
