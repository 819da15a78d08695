package app.filtermodel;

/** What a filter list source tells of its changes to. */
public interface FilterObserver {
}
