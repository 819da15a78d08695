/*
 * Starts filter downloads and streams their FilterDownloadEvent updates, either for one filter or
 * for all of them. It also answers the current FilterState of a filter.
 */
package app.filter3;

import filterdata.FilterMeta;
import io.reactivex.Observable;

public interface FilterDownloader {
    Observable<FilterDownloadEvent> downloadFilter(FilterMeta filterMeta);

    FilterState getFilterState(FilterMeta filterMeta);

    Observable<FilterDownloadEvent> observeAll();

    Observable<FilterDownloadEvent> observeFilter(FilterMeta filterMeta);
}
