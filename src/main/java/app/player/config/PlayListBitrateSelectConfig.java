/*
 * Immutable set of fourteen bitrate-selection settings that Gson fills from snake_case keys. These
 * include reserve and safe-cache durations in milliseconds, playlist offset and length, bandwidth
 * usage factors, speed bounds in KBps, and a first-feed count threshold. A mask constructor picks
 * per-field defaults, and the no-argument constructor uses it with every bit set. equals, hashCode
 * and toString cover all fourteen fields, and floats are compared by bit pattern in both equals
 * and hashCode so the two stay consistent. Adding a field means updating the constructors, all
 * three methods and the mask width together.
 */
package app.player.config;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayListBitrateSelectConfig {
    @SerializedName("ladder_selection_predict_type")
    private final int ladderSelectionPredictType;
    @SerializedName("max_reserved_duration_ms")
    private final long maxReservedDurationMs;
    @SerializedName("safe_cache_duration_ms")
    private final long safeCacheDurationMs;
    @SerializedName("checking_playlist_offset")
    private final int checkingPlayListOffset;
    @SerializedName("checking_playlist_len")
    private final int checkingPlayListLen;
    @SerializedName("max_bandwidth_usage_factor")
    private final float maxBandwidthUsageFactor;
    @SerializedName("min_bandwidth_usage_factor")
    private final float minBandwidthUsageFactor;
    /**
     * The JSON keys for these two speeds contain nfd while the field names do not, so match config
     * payloads against the annotation text.
     */
    @SerializedName("max_nfd_internet_speed_KBps")
    private final int maxInternetSpeedKBps;
    @SerializedName("min_nfd_internet_speed_KBps")
    private final int minInternetSpeedKBps;
    /**
     * The fd-prefixed keys below mirror the four settings above as a separate set: two usage
     * factors and two speed bounds.
     */
    @SerializedName("first_feed_cnt_threshold")
    private final int firstFeedCntThreshold;
    @SerializedName("max_fd_bandwidth_usage_factor")
    private final float maxFdBandwidthUsageFactor;
    @SerializedName("min_fd_bandwidth_usage_factor")
    private final float minFdBandwidthUsageFactor;
    @SerializedName("max_fd_internet_speed_KBps")
    private final int maxFdInternetSpeedKBps;
    @SerializedName("min_fd_internet_speed_KBps")
    private final int minFdInternetSpeedKBps;

    public PlayListBitrateSelectConfig(int ladderSelectionPredictType, long maxReservedDurationMs, long safeCacheDurationMs,
            int checkingPlayListOffset, int checkingPlayListLen, float maxBandwidthUsageFactor, float minBandwidthUsageFactor,
            int maxInternetSpeedKBps, int minInternetSpeedKBps, int firstFeedCntThreshold, float maxFdBandwidthUsageFactor,
            float minFdBandwidthUsageFactor, int maxFdInternetSpeedKBps, int minFdInternetSpeedKBps) {
        this.ladderSelectionPredictType = ladderSelectionPredictType;
        this.maxReservedDurationMs = maxReservedDurationMs;
        this.safeCacheDurationMs = safeCacheDurationMs;
        this.checkingPlayListOffset = checkingPlayListOffset;
        this.checkingPlayListLen = checkingPlayListLen;
        this.maxBandwidthUsageFactor = maxBandwidthUsageFactor;
        this.minBandwidthUsageFactor = minBandwidthUsageFactor;
        this.maxInternetSpeedKBps = maxInternetSpeedKBps;
        this.minInternetSpeedKBps = minInternetSpeedKBps;
        this.firstFeedCntThreshold = firstFeedCntThreshold;
        this.maxFdBandwidthUsageFactor = maxFdBandwidthUsageFactor;
        this.minFdBandwidthUsageFactor = minFdBandwidthUsageFactor;
        this.maxFdInternetSpeedKBps = maxFdInternetSpeedKBps;
        this.minFdInternetSpeedKBps = minFdInternetSpeedKBps;
    }

    // Each set bit in mask selects the default for the matching argument.
    public PlayListBitrateSelectConfig(int ladderSelectionPredictType, long maxReservedDurationMs, long safeCacheDurationMs,
            int checkingPlayListOffset, int checkingPlayListLen, float maxBandwidthUsageFactor, float minBandwidthUsageFactor,
            int maxInternetSpeedKBps, int minInternetSpeedKBps, int firstFeedCntThreshold, float maxFdBandwidthUsageFactor,
            float minFdBandwidthUsageFactor, int maxFdInternetSpeedKBps, int minFdInternetSpeedKBps, int mask,
            DefaultConstructorMarker marker) {
        // One bit per field in declaration order: 1→0, 2→5000 ms, 4→2000 ms, 8→0, 0x10→4,
        // 0x20→1.5, 0x40→0.7, 0x80→8000, 0x100→100, 0x200→5, 0x400→1.2, 0x800→0.8, 0x1000→4000,
        // 0x2000→1000. The offset test is written as ==0 with the branches swapped, which gives
        // the same result. Example: mask 6 keeps every argument except maxReservedDurationMs=5000
        // and safeCacheDurationMs=2000.
        this((mask & 1) != 0 ? 0 : ladderSelectionPredictType, (mask & 2) != 0 ? 5000L : maxReservedDurationMs,
                (mask & 4) != 0 ? 2000L : safeCacheDurationMs, (mask & 8) == 0 ? checkingPlayListOffset : 0,
                (mask & 0x10) != 0 ? 4 : checkingPlayListLen, (mask & 0x20) != 0 ? 1.5f : maxBandwidthUsageFactor,
                (mask & 0x40) != 0 ? 0.7f : minBandwidthUsageFactor, (mask & 0x80) != 0 ? 8000 : maxInternetSpeedKBps,
                (mask & 0x100) != 0 ? 100 : minInternetSpeedKBps, (mask & 0x200) != 0 ? 5 : firstFeedCntThreshold,
                (mask & 0x400) != 0 ? 1.2f : maxFdBandwidthUsageFactor, (mask & 0x800) != 0 ? 0.8f : minFdBandwidthUsageFactor,
                (mask & 0x1000) != 0 ? 4000 : maxFdInternetSpeedKBps, (mask & 0x2000) != 0 ? 1000 : minFdInternetSpeedKBps);
    }

    public PlayListBitrateSelectConfig() {
        // 16383 is 0x3FFF, the fourteen low bits, one for each field, so every zero passed here is
        // replaced by its default.
        this(0, 0L, 0L, 0, 0, 0.0f, 0.0f, 0, 0, 0, 0.0f, 0.0f, 0, 0, 16383, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayListBitrateSelectConfig)) return false;
        PlayListBitrateSelectConfig other = (PlayListBitrateSelectConfig) obj;
        if (this.ladderSelectionPredictType != other.ladderSelectionPredictType) return false;
        if (this.maxReservedDurationMs != other.maxReservedDurationMs) return false;
        if (this.safeCacheDurationMs != other.safeCacheDurationMs) return false;
        if (this.checkingPlayListOffset != other.checkingPlayListOffset) return false;
        if (this.checkingPlayListLen != other.checkingPlayListLen) return false;
        // The floats are boxed and compared through Float.equals, which matches on the bit
        // pattern. NaN therefore equals NaN, while 0.0f and -0.0f differ. This is the same rule
        // hashCode applies through floatToIntBits.
        if (!Intrinsics.areEqual((Object) this.maxBandwidthUsageFactor, other.maxBandwidthUsageFactor)) return false;
        if (!Intrinsics.areEqual((Object) this.minBandwidthUsageFactor, other.minBandwidthUsageFactor)) return false;
        if (this.maxInternetSpeedKBps != other.maxInternetSpeedKBps) return false;
        if (this.minInternetSpeedKBps != other.minInternetSpeedKBps) return false;
        if (this.firstFeedCntThreshold != other.firstFeedCntThreshold) return false;
        if (!Intrinsics.areEqual((Object) this.maxFdBandwidthUsageFactor, other.maxFdBandwidthUsageFactor)) return false;
        if (!Intrinsics.areEqual((Object) this.minFdBandwidthUsageFactor, other.minFdBandwidthUsageFactor)) return false;
        if (this.maxFdInternetSpeedKBps != other.maxFdInternetSpeedKBps) return false;
        if (this.minFdInternetSpeedKBps != other.minFdInternetSpeedKBps) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Applies the multiply-by-31 fold over all fourteen fields in declaration order. It uses
        // Float.floatToIntBits for the four floats, so values that are equal under equals give
        // equal hashes.
        return (((((((((((((((((((((((((CompatHelper.identityInt(this.ladderSelectionPredictType) * 31)
                + CompatHelper.longToHash(this.maxReservedDurationMs)) * 31)
                + CompatHelper.longToHash(this.safeCacheDurationMs)) * 31)
                + CompatHelper.identityInt(this.checkingPlayListOffset)) * 31)
                + CompatHelper.identityInt(this.checkingPlayListLen)) * 31)
                + Float.floatToIntBits(this.maxBandwidthUsageFactor)) * 31)
                + Float.floatToIntBits(this.minBandwidthUsageFactor)) * 31)
                + CompatHelper.identityInt(this.maxInternetSpeedKBps)) * 31)
                + CompatHelper.identityInt(this.minInternetSpeedKBps)) * 31)
                + CompatHelper.identityInt(this.firstFeedCntThreshold)) * 31)
                + Float.floatToIntBits(this.maxFdBandwidthUsageFactor)) * 31)
                + Float.floatToIntBits(this.minFdBandwidthUsageFactor)) * 31)
                + CompatHelper.identityInt(this.maxFdInternetSpeedKBps)) * 31)
                + CompatHelper.identityInt(this.minFdInternetSpeedKBps);
    }

    @Override
    public String toString() {
        // The printed prefix is PlayListWiseBitrateSelectConfig rather than the class name, so log
        // searches must use that string.
        return "PlayListWiseBitrateSelectConfig(ladderSelectionPredictType=" + this.ladderSelectionPredictType
                + ", maxReservedDurationMs=" + this.maxReservedDurationMs + ", safeCacheDurationMs=" + this.safeCacheDurationMs
                + ", checkingPlayListOffset=" + this.checkingPlayListOffset + ", checkingPlayListLen=" + this.checkingPlayListLen
                + ", maxBandwidthUsageFactor=" + this.maxBandwidthUsageFactor + ", minBandwidthUsageFactor=" + this.minBandwidthUsageFactor
                + ", maxInternetSpeedKBps=" + this.maxInternetSpeedKBps + ", minInternetSpeedKBps=" + this.minInternetSpeedKBps
                + ", firstFeedCntThreshold=" + this.firstFeedCntThreshold
                + ", maxFdBandwidthUsageFactor=" + this.maxFdBandwidthUsageFactor + ", minFdBandwidthUsageFactor=" + this.minFdBandwidthUsageFactor
                + ", maxFdInternetSpeedKBps=" + this.maxFdInternetSpeedKBps + ", minFdInternetSpeedKBps=" + this.minFdInternetSpeedKBps + ")";
    }
}
