/*
 * Pairs a required FilterData with a brokenData flag as an immutable value. Its equals, hashCode
 * and toString all cover both fields.
 */
package app.filter3;

import filtermodel.FilterData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDataResponse {
    private final FilterData data;
    private final boolean brokenData;

    public FilterDataResponse(FilterData data, boolean brokenData) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.brokenData = brokenData;
    }

    /**
     * Used by callers that leave out brokenData. When bit value 2 is set in mask, brokenData
     * becomes false whatever was passed; for example, mask 2 with brokenData true still gives
     * false. Any mask without that bit keeps the given value.
     */
    public /* synthetic */ FilterDataResponse(FilterData filterData, boolean brokenData, int mask, DefaultConstructorMarker marker) {
        this(filterData, (mask & 2) != 0 ? false : brokenData);
    }

    public final FilterData getData() {
        return this.data;
    }

    public final boolean getBrokenData() {
        return this.brokenData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterDataResponse)) {
            return false;
        }
        FilterDataResponse filterDataResponse = (FilterDataResponse) other;
        if (!Intrinsics.areEqual(this.data, filterDataResponse.data)) {
            return false;
        }
        return this.brokenData == filterDataResponse.brokenData;
    }

    public int hashCode() {
        // The data's hash times 31, plus 1 for true or 0 for false. For example, a data hash of 10
        // with brokenData true gives 311. Large hashes wrap around, as int arithmetic does.
        return (this.data.hashCode() * 31) + (this.brokenData ? 1 : 0);
    }

    public String toString() {
        return "FilterDataResponse(data=" + this.data + ", brokenData=" + this.brokenData + ')';
    }
}
