package app.filter3;

import app.filtermodel.FilterMeta;
import yd2.k_2;

/**
 * getFilterState may return null, which isInProgress reads as not in progress.
 */
public interface FilterDownloader {
    k_2<FilterDownloadEvent> downloadFilter(FilterMeta filterMeta);

    FilterState getFilterState(FilterMeta filterMeta);

    k_2<FilterDownloadEvent> observeAll();

    k_2<FilterDownloadEvent> observeFilter(FilterMeta filterMeta);
}
