package app.report;

/**
 * Posted on the default EventBus when the user blocked someone from the report page, so that pages
 * still open (the group detail page) learn of the block.
 */
public final class ReportBlockEvent {
    private final String uid;

    public ReportBlockEvent(String uid) {
        this.uid = uid;
    }

    public final String getUid() {
        return uid;
    }
}
