package app.filtermodel;

/** What takes the updates of a filter list source (the filter repository). */
public interface FilterUpdate {
}
