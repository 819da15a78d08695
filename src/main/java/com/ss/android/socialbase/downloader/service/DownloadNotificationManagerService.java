/*
 * Forwards each notification request to the NotificationCenter singleton, fetched afresh on every
 * call, so this class keeps no state of its own. The methods differ in their key: some take a
 * download id, others a notification id, and callers must pass the right one.
 */
package com.ss.android.socialbase.downloader.service;

import android.app.Notification;
import android.util.SparseArray;

import notification.NotificationCenter;
import notification.NotificationItem;

public class DownloadNotificationManagerService implements IDownloadNotificationManagerService {

    @Override
    public void hideNotification(int notificationId) {
        NotificationCenter.getInstance().hide(notificationId);
    }

    /**
     * Both ids go through unchanged, since the download id and the notification id are separate
     * keys.
     */
    @Override
    public void notifyByService(int downloadId, int notificationId, Notification notification) {
        NotificationCenter.getInstance().notify(downloadId, notificationId, notification);
    }

    /**
     * Keyed by download id, unlike cancelNotification below, which takes a notification id.
     */
    @Override
    public void cancel(int downloadId) {
        NotificationCenter.getInstance().cancel(downloadId);
    }

    /**
     * Returns the center's result as given; this method makes no copy of it.
     */
    @Override
    public SparseArray<NotificationItem> getAllNotificationItems() {
        return NotificationCenter.getInstance().getAllItems();
    }

    @Override
    public void addNotification(NotificationItem notificationItem) {
        NotificationCenter.getInstance().add(notificationItem);
    }

    /**
     * Returns the center's result for that download id unchanged.
     */
    @Override
    public NotificationItem removeNotification(int downloadId) {
        return NotificationCenter.getInstance().remove(downloadId);
    }

    @Override
    public NotificationItem getNotificationItem(int downloadId) {
        return NotificationCenter.getInstance().getItem(downloadId);
    }

    @Override
    public void cancelNotification(int notificationId) {
        NotificationCenter.getInstance().cancelItem(notificationId);
    }

    @Override
    public void clearNotification() {
        NotificationCenter.getInstance().clear();
    }
}
