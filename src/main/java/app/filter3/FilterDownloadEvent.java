/*
 * Immutable record of one filter download update. It holds the state and the filter's meta, which
 * must be non-null, plus optional result paths and an exception, either of which may be null.
 * equals and hashCode cover all four fields, with null counting as equal to null.
 */
package app.filter3;

import filterdata.FilterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDownloadEvent {
    private final FilterState state;
    private final FilterMeta filterMeta;
    private final FilterPaths downloadResult;
    private final Exception exception;

    public FilterDownloadEvent(FilterState state, FilterMeta filterMeta, FilterPaths downloadResult, Exception exception) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(filterMeta, "filterMeta");
        this.state = state;
        this.filterMeta = filterMeta;
        // downloadResult and exception are not null-checked, because an event may carry neither,
        // for example while the download is still PENDING or START.
        this.downloadResult = downloadResult;
        this.exception = exception;
    }

    public final FilterState getState() {
        return this.state;
    }

    public final FilterMeta getFilterMeta() {
        return this.filterMeta;
    }

    public final FilterPaths getDownloadResult() {
        return this.downloadResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterDownloadEvent)) {
            return false;
        }
        FilterDownloadEvent otherEvent = (FilterDownloadEvent) other;
        // FilterState is an enum, so a reference comparison is an exact test of equal state.
        if (this.state != otherEvent.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterMeta, otherEvent.filterMeta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadResult, otherEvent.downloadResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, otherEvent.exception);
    }

    public int hashCode() {
        // Uses the 31-multiplier chain over state, meta, paths and exception, in that order, with
        // 0 for a null field. With state hash s, meta hash m and both optional fields null, the
        // result is ((s*31+m)*31+0)*31+0, and overflow wraps.
        int result = ((this.state.hashCode() * 31) + this.filterMeta.hashCode()) * 31;
        FilterPaths filterPaths = this.downloadResult;
        int result2 = (result + (filterPaths == null ? 0 : filterPaths.hashCode())) * 31;
        Exception exception = this.exception;
        return result2 + (exception != null ? exception.hashCode() : 0);
    }

    public String toString() {
        return "FilterDownloadEvent(state=" + this.state + ", filterMeta=" + this.filterMeta + ", downloadResult=" + this.downloadResult + ", exception=" + this.exception + ')';
    }
}
