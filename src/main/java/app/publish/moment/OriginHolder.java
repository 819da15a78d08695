/*
 * Pairs a required origin object with an optional label for OriginInfo; only origin is
 * null-checked, so label may be null.
 */
package app.publish.moment;

import kotlin.jvm.internal.Intrinsics;
import publish.OriginInfo;

final class OriginHolder implements OriginInfo {

    private final String label;

    private final Object origin;

    public OriginHolder(Object origin, String label) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.label = label;
    }
}
