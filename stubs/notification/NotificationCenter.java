package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import app.meta.AppContext;

/**
 * Stand-in for the downloader SDK's notification center: the download notification items, kept in
 * memory by download id, and the system notifications posted for them.
 */
public final class NotificationCenter {
    private static final NotificationCenter INSTANCE = new NotificationCenter();
    private final SparseArray<NotificationItem> items = new SparseArray<>();

    private NotificationCenter() {
    }

    public static NotificationCenter getInstance() {
        return INSTANCE;
    }

    private static NotificationManager manager() {
        return (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int downloadId, int notificationId, Notification notification) {
        manager().notify(notificationId, notification);
    }

    public void hide(int notificationId) {
        manager().cancel(notificationId);
    }

    /** Drops the download's item and takes its notification down. */
    public void cancel(int downloadId) {
        NotificationItem item = remove(downloadId);
        if (item != null) {
            manager().cancel(item.getId());
        }
    }

    public void cancelItem(int notificationId) {
        manager().cancel(notificationId);
    }

    public synchronized SparseArray<NotificationItem> getAllItems() {
        return items.clone();
    }

    public synchronized void add(NotificationItem item) {
        if (item != null) {
            items.put(item.getId(), item);
        }
    }

    public synchronized NotificationItem remove(int downloadId) {
        NotificationItem item = items.get(downloadId);
        if (item != null) {
            items.remove(downloadId);
        }
        return item;
    }

    public synchronized NotificationItem getItem(int downloadId) {
        return items.get(downloadId);
    }

    public synchronized void clear() {
        items.clear();
    }
}
