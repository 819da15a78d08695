/*
 * Event data for the end of a view holder bind, carrying whether the holder shows a quoted
 * reference as a has_quote map entry.
 */
package app.chat.follow;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import tracing.ReportEventBase;

public final class OnBindViewHolderExtraData extends ReportEventBase {

    private final boolean hasQuotedReference;

    public OnBindViewHolderExtraData(boolean hasQuotedReference) {
        // The flag goes into the base event as a one-entry map, and the other base arguments are
        // passed as fixed values.
        super(null, MapsKt.mapOf(TuplesKt.to("has_quote", Boolean.valueOf(hasQuotedReference))), null, 5, null);
        this.hasQuotedReference = hasQuotedReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBindViewHolderExtraData)) {
            return false;
        }
        OnBindViewHolderExtraData that = (OnBindViewHolderExtraData) other;
        return this.hasQuotedReference == that.hasQuotedReference;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals, since equals compares only
        // the flag.
        boolean value = this.hasQuotedReference;
        int flag = (value ? 1 : 0);
        return flag != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        return "OnBindViewHolderExtraData(hasQuotedReference=" + this.hasQuotedReference + ')';
    }
}
