package notification;

/**
 * Stand-in for the downloader SDK's notification item: the notification of one download, keyed by
 * its download id.
 */
public class NotificationItem {
    private final int id;

    public NotificationItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
