package app.activestatus.model;

/** One user's last active times, in seconds: plain active time and latest (inactive-inclusive) time. */
public final class ActiveStatusItem {
    private final String uid;
    private final long activeTime;
    private final long latestActiveTime;

    public ActiveStatusItem(String uid, long activeTime, long latestActiveTime) {
        this.uid = uid;
        this.activeTime = activeTime;
        this.latestActiveTime = latestActiveTime;
    }

    public final String getUid() {
        return uid;
    }

    public final long getActiveTime() {
        return activeTime;
    }

    public final long getLatestActiveTime() {
        return latestActiveTime;
    }
}
