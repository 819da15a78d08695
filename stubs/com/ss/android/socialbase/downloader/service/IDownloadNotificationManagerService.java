package com.ss.android.socialbase.downloader.service;

import android.app.Notification;
import android.util.SparseArray;

import notification.NotificationItem;

/**
 * Stand-in for the downloader SDK's notification manager service: the notifications of running
 * downloads, keyed by download id, shown under their own notification ids.
 */
public interface IDownloadNotificationManagerService {
    void hideNotification(int notificationId);

    void notifyByService(int downloadId, int notificationId, Notification notification);

    void cancel(int downloadId);

    SparseArray<NotificationItem> getAllNotificationItems();

    void addNotification(NotificationItem notificationItem);

    NotificationItem removeNotification(int downloadId);

    NotificationItem getNotificationItem(int downloadId);

    void cancelNotification(int notificationId);

    void clearNotification();
}
