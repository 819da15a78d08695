/*
 * Adds an in-progress test that works with any FilterDownloader.
 */
package app.filter3;

import filterdata.FilterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDownloaderUtils {
    public static final boolean isInProgress(FilterDownloader filterDownloader, FilterMeta filterMeta) {
        Intrinsics.checkNotNullParameter(filterDownloader, "<this>");
        Intrinsics.checkNotNullParameter(filterMeta, "filterMeta");
        FilterState state = filterDownloader.getFilterState(filterMeta);
        // Only PENDING and START count as in progress. A null state, SUCCESS and FAILED all give
        // false, so a filter the downloader has never seen reads as not in progress.
        return state != null && (state == FilterState.PENDING || state == FilterState.START);
    }
}
