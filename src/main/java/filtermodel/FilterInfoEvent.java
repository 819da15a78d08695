package filtermodel;

/** A change of one filter's info: what it was and what it is now. */
public final class FilterInfoEvent {
    private final FilterInfo oldInfo;
    private final FilterInfo newInfo;

    public FilterInfoEvent(FilterInfo oldInfo, FilterInfo newInfo) {
        this.oldInfo = oldInfo;
        this.newInfo = newInfo;
    }

    public FilterInfo getOldInfo() {
        return oldInfo;
    }

    public FilterInfo getNewInfo() {
        return newInfo;
    }
}
