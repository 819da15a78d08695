/*
 * Server response carrying a list of trending effects, an integer version and a long ttl, on top
 * of the BaseResponse fields. The no-argument constructor goes through the mask constructor to
 * fill in an empty list, version 0 and ttl 0, so every constructor leaves effects non-null.
 */
package im.trending;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import app.compat.CompatHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingEffectsResponse extends BaseResponse {
    @SerializedName("effects")
    private final List<TrendingEffect> effects;

    @SerializedName("version")
    private final int version;

    @SerializedName("ttl")
    private final long ttl;

    // Applies the default values for the arguments flagged in mask.
    public TrendingEffectsResponse(List list, int version, long ttl, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks a default: bit 1 gives an empty list, bit 2 gives version 0 and bit
        // 4 gives ttl 0; for example, mask 5 keeps only the version that was passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? 0 : version, (mask & 4) != 0 ? 0L : ttl);
    }

    public TrendingEffectsResponse(List<TrendingEffect> effects, int version, long ttl) {
        // Rejects a null list, so callers who want the default list must go through the mask
        // constructor.
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.effects = effects;
        this.version = version;
        this.ttl = ttl;
    }

    public final List<TrendingEffect> getEffects() {
        return this.effects;
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public TrendingEffectsResponse() {
        // Mask 7 sets all three bits, so the null list passed here is replaced before the null
        // check runs.
        this(null, 0, 0L, 7, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrendingEffectsResponse)) {
            return false;
        }
        TrendingEffectsResponse other = (TrendingEffectsResponse) o;
        return Intrinsics.areEqual(this.effects, other.effects) && this.version == other.version && this.ttl == other.ttl;
    }

    public int hashCode() {
        // Relies on effects being non-null, as the constructors ensure; version and ttl are folded
        // in through CompatHelper with the usual 31 multiplier.
        return ((this.effects.hashCode() * 31) + CompatHelper.identityInt(this.version)) * 31 + CompatHelper.longToHash(this.ttl);
    }

    public String toString() {
        return "IMTrendingEffectsResponse(effects=" + this.effects + ", effectVersion=" + this.version + ", effectTTL=" + this.ttl + ")";
    }
}
