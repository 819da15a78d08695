/*
 * Immutable state for camera filters: whether paging between filters is supported, the current
 * filter (possibly null), a fromManual flag, the non-null filter list and a cameraOpened flag.
 * Equality and hashing cover all five fields. copyWithDefaults$default keeps the current value of
 * each field whose mask bit is set, then goes through copy, which repeats the null check on the
 * list.
 */
package app.ugc.state;

import java.util.List;

import filtermodel.FilterBean;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class FilterState implements AssemFragmentState {
    private final boolean supportPagingFilter;
    private final FilterBean currFilter;
    private final boolean fromManual;
    private final List<FilterBean> filterList;
    private final boolean cameraOpened;

    public boolean getSupportPagingFilter() {
        return this.supportPagingFilter;
    }

    public FilterBean getCurrFilter() {
        return this.currFilter;
    }
    public boolean getFromManual() {
        return this.fromManual;
    }
    public List<FilterBean> getFilterList() {
        return this.filterList;
    }
    public boolean getCameraOpened() {
        return this.cameraOpened;
    }

    public FilterState(boolean supportPagingFilter, FilterBean currFilter, boolean fromManual, List<? extends FilterBean> filterList, boolean cameraOpened) {
        // A null filterList throws before any field is assigned.
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        this.supportPagingFilter = supportPagingFilter;
        this.currFilter = currFilter;
        this.fromManual = fromManual;
        this.filterList = (List)filterList;
        this.cameraOpened = cameraOpened;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public FilterState(boolean supportPagingFilter, FilterBean currFilter, boolean fromManual, List filterList, boolean cameraOpened, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults supportPagingFilter to true, unlike the other flags. Bit 2 defaults the
        // filter to null, bit 4 defaults to false, bit 8 to an empty list, and bit 0x10 to false;
        // the last test is written the other way round but gives the same result.
        this((mask & 1) != 0 ? true : supportPagingFilter, (mask & 2) != 0 ? null : currFilter, (mask & 4) != 0 ? false : fromManual,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : filterList, (mask & 0x10) == 0 ? cameraOpened : false);
    }
    public FilterState() {
        // Mask 31 defaults every field, so the no-arg instance has supportPagingFilter true
        // despite the false passed, and an empty list in place of the null.
        this(false, (FilterBean)null, false, (List)null, false, 31, (DefaultConstructorMarker)null);
    }

    /**
     * The marker is unused. E.g. mask 29 (0x1D) keeps every field except currFilter, so only the
     * passed filter is swapped in.
     */
    public static FilterState copyWithDefaults$default(FilterState state, boolean supportPagingFilter, FilterBean currFilter, boolean fromManual, List filterList, boolean cameraOpened, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.supportPagingFilter : supportPagingFilter, (mask & 2) != 0 ? state.currFilter : currFilter,
                (mask & 4) != 0 ? state.fromManual : fromManual, (mask & 8) != 0 ? state.filterList : filterList,
                (mask & 0x10) != 0 ? state.cameraOpened : cameraOpened);
    }
    public boolean equals(Object other) {
        // Fields are compared in declaration order and comparison stops at the first difference; a
        // null currFilter equals only another null.
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterState)) {
            return false;
        } else {
            FilterState otherState = (FilterState)other;
            if (this.supportPagingFilter != otherState.supportPagingFilter) {
                return false;
            } else if (!Intrinsics.areEqual(this.currFilter, otherState.currFilter)) {
                return false;
            } else if (this.fromManual != otherState.fromManual) {
                return false;
            } else if (!Intrinsics.areEqual(this.filterList, otherState.filterList)) {
                return false;
            } else {
                return this.cameraOpened == otherState.cameraOpened;
            }
        }
    }

    public FilterState copy(boolean supportPagingFilter, FilterBean currFilter, boolean fromManual, List<? extends FilterBean> filterList, boolean cameraOpened) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        return new FilterState(supportPagingFilter, currFilter, fromManual, filterList, cameraOpened);
    }

    public int hashCode() {
       // A null currFilter contributes 0 to the hash. E.g. false, null, false, a list hashing to
       // 1, true gives (((0*31+0)*31+0)*31+1)*31+1 = 32.
       int result = supportPagingFilter ? 1 : 0;
        result = result* 31 + (currFilter == null ? 0 : currFilter.hashCode());
        result = result* 31 + (fromManual ? 1 : 0);
        result = result* 31 + filterList.hashCode();
        result = result* 31 + (cameraOpened ? 1 : 0);
        return result;
    }

    public String toString() {
        return "UgcFilterState(supportPagingFilter=" + this.supportPagingFilter + ", currFilter=" + this.currFilter + ", fromManual=" + this.fromManual + ", filterList=" + this.filterList + ", cameraOpened=" + this.cameraOpened + ")";
    }
}
