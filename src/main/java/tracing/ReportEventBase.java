/*
 * Base for tracing report bodies: three string-keyed maps of categories, metrics and extras, which
 * TracingService.endTracing receives. A second constructor fills omitted maps from a bit mask.
 */
package tracing;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ReportEventBase {
    @NotNull
    private final Map<String, Object> categories;
    @NotNull
    private final Map<String, Object> metrics;
    @NotNull
    private final Map<String, Object> extras;

    public ReportEventBase(@NotNull Map<String, ? extends Object> categories, @NotNull Map<String, ? extends Object> metrics, @NotNull Map<String, ? extends Object> extras) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Stored as passed, so later changes to the caller's map show through.
        this.categories = (Map)categories;
        this.metrics = (Map)metrics;
        this.extras = (Map)extras;
    }

    // Default-argument constructor: each bit of mask replaces the matching map with an empty one
    public ReportEventBase(Map categories, Map metrics, Map extras, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) keeps metrics and uses empty maps for categories and
        // extras. Arguments under set bits are ignored and may be null.
        this((mask & 1) != 0 ? MapsKt.emptyMap() : categories, (mask & 2) != 0 ? MapsKt.emptyMap() : metrics, (mask & 4) != 0 ? MapsKt.emptyMap() : extras);
    }
}
