/*
 * Base for tracing keys, each holding a name, an extra id, a float weight and the platform the
 * report targets. toString joins name and extra id with an underscore. A second constructor fills
 * omitted values from a bit mask.
 */
package tracing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ReportingConfig {
    @NotNull
    private final String name;
    @NotNull
    private final String extraId;
    private final float weight;
    @NotNull
    private final ReportingPlatform reportingPlatform;

    public ReportingConfig(@NotNull String name, @NotNull String extraId, float weight, @NotNull ReportingPlatform reportingPlatform) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extraId, "extraID");
        Intrinsics.checkNotNullParameter(reportingPlatform, "reportingPlatform");
        this.name = name;
        this.extraId = extraId;
        this.weight = weight;
        this.reportingPlatform = reportingPlatform;
    }

    // Default-argument constructor: masked values fall back to "", 1.0F and TEA
    public ReportingConfig(String name, String extraId, float weight, ReportingPlatform reportingPlatform, int mask, DefaultConstructorMarker marker) {
        // Bit 2 selects extraId, bit 4 weight and bit 8 platform; name is always taken as passed.
        // E.g. mask 12 keeps the given extraId but takes the default weight and platform.
        this(name, (mask & 2) != 0 ? "" : extraId, (mask & 4) != 0 ? 1.0F : weight, (mask & 8) != 0 ? ReportingPlatform.TEA : reportingPlatform);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getExtraId() {
        return this.extraId;
    }

    /**
     * Unlike the other getters this one is not final, so subclasses can override the weight.
     */
    public float getWeight() {
        return this.weight;
    }

    @NotNull
    public String toString() {
        // E.g. name "login" with extraId "page" gives "login_page".
        return this.name + '_' + this.extraId;
    }
}
