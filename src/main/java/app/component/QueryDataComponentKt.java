/*
 * Builds a QueryDataComponent from a QueryData message, turning a null resource_id into "" and a
 * null extra into an empty map so the component's non-null checks pass.
 */
package app.component;

import app.message.card.QueryData;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class QueryDataComponentKt {
    public static final QueryDataComponent toComponent(QueryData queryData) {
        Intrinsics.checkNotNullParameter(queryData, "<this>");
        String resourceID;
        Map<String, String> extras;
        return new QueryDataComponent(resourceID = (resourceID = queryData.resource_id) == null ? "" : resourceID, (extras = queryData.extra) == null ? MapsKt.emptyMap() : extras);
    }
}
