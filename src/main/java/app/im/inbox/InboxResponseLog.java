package app.im.inbox;

import java.util.List;

/**
 * An inbox list response as the debug event log records it: the items, and the scene, reason and
 * status it was loaded with.
 */
public final class InboxResponseLog {
    private final List<?> items;
    private final String scene;
    private final String reason;
    private final int status;

    public InboxResponseLog(List<?> items, String scene, String reason, int status) {
        this.items = items;
        this.scene = scene;
        this.reason = reason;
        this.status = status;
    }

    public List<?> getItems() { return items; }

    public String getScene() { return scene; }

    public String getReason() { return reason; }

    public int getStatus() { return status; }
}
