/*
 * Reports how a filter download ended: its source, start time and Downloader2, and then either the
 * duration or the exception. errorCode is a boxed Integer, so it can be null.
 */
package app.filter3;

import app.download2.Downloader2;
import filterdata.FilterMeta;

public interface FilterProgressListener {
    void onSuccess(FilterMeta filterMeta, String source, long startTime, Downloader2 downloader, long duration);

    void onError(FilterMeta filterMeta, String source, long startTime, Downloader2 downloader, Exception exception, Integer errorCode);
}
