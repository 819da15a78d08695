package app.component;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The extra data that a message's content carries: its query data, if any. */
public final class MessageExtra {

    private final QueryDataComponent queryData;

    public MessageExtra(QueryDataComponent queryData) {
        this.queryData = queryData;
    }

    /** Bit 1 of mask leaves the query data unset. */
    public MessageExtra(QueryDataComponent queryData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : queryData);
    }

    public QueryDataComponent getQueryData() {
        return queryData;
    }
}
