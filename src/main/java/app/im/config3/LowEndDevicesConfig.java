/*
 * Holds throttling options for low-end devices, which Gson maps from JSON: a default sample rate,
 * a per-key rate map and six minimum intervals. isPullEnabled returns true unless
 * LowEndDowngradeConfig reports hasFlagFour; when it does, the result comes from a sampling gate
 * cached per instance. The gate field is left out of equals, hashCode and toString, so configs
 * with the same values compare equal whatever their gate state.
 */
package app.im.config3;

import app.compat.CompatHelper;
import app.im.config.LowEndDowngradeConfig;
import com.google.gson.annotations.SerializedName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LowEndDevicesConfig {

    @SerializedName("default_sample_rate")
    private final int defaultSampleRate;

    @SerializedName("sample_rate_config")
    private final Map<String, Integer> sampleRateConfig;

    @SerializedName("min_pull_msg_interval")
    private final int minPullMsgInterval;

    @SerializedName("min_pull_msg_success_interval")
    private final int minPullMsgSuccessInterval;

    @SerializedName("min_multi_relation_interval")
    private final int minMultiRelationUpdateInterval;

    @SerializedName("min_relation_full_interval")
    private final int minRelationFullUpdateInterval;

    @SerializedName("min_relation_diff_interval")
    private final int minRelationDiffUpdateInterval;

    @SerializedName("min_request_maf_interval")
    private final int minRequestMafInterval;

    /**
     * Filled by SampleGateLazy, which reads the rate from the config held by
     * LowEndDevicesSettings, not from this object's defaultSampleRate. It keeps the first answer
     * for as long as this instance exists.
     */
    private final Lazy sampleGate = LazyKt.lazy(SampleGateLazy.INSTANCE);

    public LowEndDevicesConfig(int defaultSampleRate, Map<String, Integer> sampleRateConfig, int minPullMsgInterval,
                               int minPullMsgSuccessInterval, int minMultiRelationUpdateInterval,
                               int minRelationFullUpdateInterval, int minRelationDiffUpdateInterval,
                               int minRequestMafInterval) {
        // Rejects a null map, which lets hashCode call sampleRateConfig.hashCode without a null
        // check. The intervals and rates are stored without any check.
        Intrinsics.checkNotNullParameter(sampleRateConfig, "sampleRateConfig");
        this.defaultSampleRate = defaultSampleRate;
        this.sampleRateConfig = sampleRateConfig;
        this.minPullMsgInterval = minPullMsgInterval;
        this.minPullMsgSuccessInterval = minPullMsgSuccessInterval;
        this.minMultiRelationUpdateInterval = minMultiRelationUpdateInterval;
        this.minRelationFullUpdateInterval = minRelationFullUpdateInterval;
        this.minRelationDiffUpdateInterval = minRelationDiffUpdateInterval;
        this.minRequestMafInterval = minRequestMafInterval;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public LowEndDevicesConfig(int defaultSampleRate, Map sampleRateConfig, int minPullMsgInterval, int minPullMsgSuccessInterval, int minMultiRelationUpdateInterval, int minRelationFullUpdateInterval, int minRelationDiffUpdateInterval, int minRequestMafInterval, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits follow argument order, from 1 to 128. With every bit set the result is (1,
        // empty map, 10000, 30000, 3600000, 172800, 86400, 172800000). Example: mask 2 with a null
        // map puts in the empty map, so the non-null check passes.
        this((mask & 1) != 0 ? 1 : defaultSampleRate,
                (mask & 2) != 0 ? MapsKt.emptyMap() : sampleRateConfig,
                (mask & 4) != 0 ? 10000 : minPullMsgInterval,
                (mask & 8) != 0 ? 30000 : minPullMsgSuccessInterval,
                (mask & 16) != 0 ? 3600000 : minMultiRelationUpdateInterval,
                (mask & 32) != 0 ? 172800 : minRelationFullUpdateInterval,
                (mask & 64) != 0 ? 86400 : minRelationDiffUpdateInterval,
                (mask & 128) != 0 ? 172800000 : minRequestMafInterval);
    }

    public final int getDefaultSampleRate() {
        return this.defaultSampleRate;
    }

    public final int getMinPullMsgInterval() {
        return this.minPullMsgInterval;
    }

    public final int getMinPullMsgSuccessInterval() {
        return this.minPullMsgSuccessInterval;
    }

    /**
     * The first call runs SampleGateLazy, and later calls return the stored Boolean.
     */
    private final boolean isSampleGateOpen() {
        return ((Boolean) this.sampleGate.getValue()).booleanValue();
    }

    /**
     * When the flag is off, pulls are always allowed. When it is on, the result compares millis %
     * 100 against the settings' default rate; with rate 1, only residue 0 passes.
     */
    public final boolean isPullEnabled() {
        if (!LowEndDowngradeConfig.INSTANCE.hasFlagFour()) {
            return true;
        }
        return isSampleGateOpen();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LowEndDevicesConfig)) return false;
        LowEndDevicesConfig other = (LowEndDevicesConfig) obj;
        // Compares the map by its entries through areEqual, along with the seven ints.
        return defaultSampleRate == other.defaultSampleRate && Intrinsics.areEqual(sampleRateConfig, other.sampleRateConfig) && minPullMsgInterval == other.minPullMsgInterval && minPullMsgSuccessInterval == other.minPullMsgSuccessInterval && minMultiRelationUpdateInterval == other.minMultiRelationUpdateInterval && minRelationFullUpdateInterval == other.minRelationFullUpdateInterval && minRelationDiffUpdateInterval == other.minRelationDiffUpdateInterval && minRequestMafInterval == other.minRequestMafInterval;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight values that equals compares, in field order, with multiplier 31.
        int result = CompatHelper.identityInt(defaultSampleRate);
        result = 31 * result + sampleRateConfig.hashCode();
        result = 31 * result + CompatHelper.identityInt(minPullMsgInterval);
        result = 31 * result + CompatHelper.identityInt(minPullMsgSuccessInterval);
        result = 31 * result + CompatHelper.identityInt(minMultiRelationUpdateInterval);
        result = 31 * result + CompatHelper.identityInt(minRelationFullUpdateInterval);
        result = 31 * result + CompatHelper.identityInt(minRelationDiffUpdateInterval);
        return 31 * result + CompatHelper.identityInt(minRequestMafInterval);
    }

    @Override
    public String toString() {
        return "DMLowEndDevicesConfig(defaultSampleRate=" + defaultSampleRate +
                ", sampleRateConfig=" + sampleRateConfig +
                ", minPullMsgInterval=" + minPullMsgInterval +
                ", minPullMsgSuccessInterval=" + minPullMsgSuccessInterval +
                ", minMultiRelationUpdateInterval=" + minMultiRelationUpdateInterval +
                ", minRelationFullUpdateInterval=" + minRelationFullUpdateInterval +
                ", minRelationDiffUpdateInterval=" + minRelationDiffUpdateInterval +
                ", minRequestMafInterval=" + minRequestMafInterval + ")";
    }

    /**
     * Mask 255 sets all eight bits, so the null map never reaches the non-null check. Gson uses a
     * no-argument constructor when one exists, so omitted keys keep the defaults.
     */
    public LowEndDevicesConfig() {
        this(0, null, 0, 0, 0, 0, 0, 0, 255, null);
    }
}
