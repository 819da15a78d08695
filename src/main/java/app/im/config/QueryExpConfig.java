/*
 * Immutable experiment config with an enabled flag, a refresh interval and a force-clear flag,
 * filled by Gson from the annotated JSON keys. The mask constructor replaces each argument whose
 * bit is set with a default. The no-argument constructor sets all three bits, giving false, 86400
 * and false. Because Gson calls a no-argument constructor when one exists, missing keys keep those
 * values.
 */
package app.im.config;

import com.google.gson.annotations.SerializedName;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QueryExpConfig {

    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("refresh_interval")
    private final int refreshInterval;
    @SerializedName("force_clear_enabled")
    private final boolean forceClearEnabled;

    public QueryExpConfig(boolean enabled, int refreshInterval, boolean forceClearEnabled) {
        this.enabled = enabled;
        this.refreshInterval = refreshInterval;
        this.forceClearEnabled = forceClearEnabled;
    }

    /**
     * Bit 1 resets enabled to false, bit 2 sets refreshInterval to 86400, and bit 4 resets
     * forceClearEnabled to false. For example, mask 2 with (true, 5, true) gives (true, 86400,
     * true). marker is not read.
     */
    public QueryExpConfig(boolean enabled, int refreshInterval, boolean forceClearEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 86400 : refreshInterval, (mask & 4) != 0 ? false : forceClearEnabled);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getRefreshInterval() {
        return refreshInterval;
    }

    public final boolean isForceClearEnabled() {
        return forceClearEnabled;
    }

    public QueryExpConfig() {
        this(false, 0, false, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueryExpConfig)) {
            return false;
        }
        QueryExpConfig queryExpConfig = (QueryExpConfig) o;
        if (this.enabled != queryExpConfig.enabled) {
            return false;
        }
        if (this.refreshInterval != queryExpConfig.refreshInterval) {
            return false;
        }
        return this.forceClearEnabled == queryExpConfig.forceClearEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31, and each boolean adds 1 or 0, so configs that
        // are equal under equals hash equally.
        return ((((this.enabled ? 1 : 0) * 31) + CompatHelper.identityInt(this.refreshInterval)) * 31) + (this.forceClearEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QueryExpConfig(enabled=" + this.enabled + ", refreshInterval=" + this.refreshInterval + ", forceClearEnabled=" + this.forceClearEnabled + ")";
    }
}
