package app.activestatus.model;

import java.util.List;

/** The status behind one chat: a single user's item, or the items of a group's members. */
public final class UserActiveStatus {
    private final ActiveStatusItem statusItem;
    private final List<ActiveStatusItem> statusItems;

    public UserActiveStatus(ActiveStatusItem statusItem, List<ActiveStatusItem> statusItems) {
        this.statusItem = statusItem;
        this.statusItems = statusItems;
    }

    public final ActiveStatusItem getStatusItem() {
        return statusItem;
    }

    public final List<ActiveStatusItem> getStatusItems() {
        return statusItems;
    }
}
