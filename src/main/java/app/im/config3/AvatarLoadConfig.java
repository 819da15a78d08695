/*
 * Holds the avatar-loading options that Gson maps from JSON by field name: two integer sample
 * rates and two flags. Instances are immutable. The masked constructor fills chosen arguments with
 * defaults, and the no-argument constructor sets every mask bit, so a bare instance has rates of 5
 * and both flags off. equals, hashCode and toString all cover the same four fields.
 */
package app.im.config3;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarLoadConfig {

    @SerializedName("event_sample_rate")
    private final int eventSampleRate;

    @SerializedName("log_sample_rate")
    private final int logSampleRate;

    @SerializedName("use_strict_uri")
    private final boolean useStrictUri;

    @SerializedName("use_empty_placeholder")
    private final boolean useEmptyPlaceholder;

    /**
     * Stores the values as given, with no range check. The sample gates compare each rate against
     * millis % 100, so a rate of 0 never passes and a rate of 100 or more always passes.
     */
    public AvatarLoadConfig(int eventSampleRate, int logSampleRate, boolean useStrictUri, boolean useEmptyPlaceholder) {
        this.eventSampleRate = eventSampleRate;
        this.logSampleRate = logSampleRate;
        this.useStrictUri = useStrictUri;
        this.useEmptyPlaceholder = useEmptyPlaceholder;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AvatarLoadConfig(int eventSampleRate, int logSampleRate, boolean useStrictUri, boolean useEmptyPlaceholder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 (bits 1 and 4) with arguments (20, 30, true, true) yields (5, 30, false,
        // true).
        this((mask & 1) != 0 ? 5 : eventSampleRate, (mask & 2) != 0 ? 5 : logSampleRate, (mask & 4) != 0 ? false : useStrictUri, (mask & 8) != 0 ? false : useEmptyPlaceholder);
    }

    public final int getEventSampleRate() {
        return eventSampleRate;
    }

    public final int getLogSampleRate() {
        return logSampleRate;
    }

    public final boolean getUseStrictUri() {
        return useStrictUri;
    }

    public final boolean getUseEmptyPlaceholder() {
        return useEmptyPlaceholder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AvatarLoadConfig)) return false;
        AvatarLoadConfig that = (AvatarLoadConfig) obj;
        return this.eventSampleRate == that.eventSampleRate && this.logSampleRate == that.logSampleRate && this.useStrictUri == that.useStrictUri && this.useEmptyPlaceholder == that.useEmptyPlaceholder;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, adding booleans as 1
        // or 0. These are the fields equals compares, so equal configs get the same hash.
        int result = CompatHelper.identityInt(eventSampleRate);
        result = 31 * result + CompatHelper.identityInt(logSampleRate);
        result = 31 * result + (useStrictUri ? 1 : 0);
        return 31 * result + (useEmptyPlaceholder ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DMAvatarLoadConfig(eventSampleRate=" + eventSampleRate +
                ", logSampleRate=" + logSampleRate +
                ", useStrictUri=" + useStrictUri +
                ", useEmptyPlaceholder=" + useEmptyPlaceholder + ")";
    }

    /**
     * Mask 15 sets all four bits, so the zero and false arguments are discarded and the result is
     * (5, 5, false, false). Gson uses a no-argument constructor when one exists, so keys missing
     * from the JSON keep these values.
     */
    public AvatarLoadConfig() {
        this(0, 0, false, false, 15, null);
    }
}
