/*
 * Immutable holder for the snapshot settings: a featureFlag bit set, a list size, a debounce
 * duration and two schedule-save durations, each mapped to a snake_case JSON key through Gson's
 * @SerializedName. The masked constructor substitutes a default for every argument whose mask bit
 * is set, and the no-argument constructor passes mask 31, so all five defaults apply. equals,
 * hashCode and toString all cover the same five fields.
 */
package elvovik.settings;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ElvoVikSnapshotConfig {

    /**
     * Read as a bit set by the flag suppliers; the lowest bit is the base flag that the other
     * flags depend on.
     */
    @SerializedName("feature_flag")
    private final int featureFlag;

    @SerializedName("vo_list_size")
    private final int voListSize;

    @SerializedName("vo_list_debounce_duration")
    private final long voListDebounceDuration;

    @SerializedName("longer_schedule_save_duration")
    private final long longerScheduleSaveDuration;

    @SerializedName("normal_schedule_save_duration")
    private final long normalScheduleSaveDuration;

    public ElvoVikSnapshotConfig(
            int featureFlag, int voListSize, long voListDebounceDuration,
            long longerScheduleSaveDuration, long normalScheduleSaveDuration) {
        this.featureFlag = featureFlag;
        this.voListSize = voListSize;
        this.voListDebounceDuration = voListDebounceDuration;
        this.longerScheduleSaveDuration = longerScheduleSaveDuration;
        this.normalScheduleSaveDuration = normalScheduleSaveDuration;
    }

    public final int getFeatureFlag() {
        return featureFlag;
    }

    public final int getVoListSize() {
        return voListSize;
    }

    public final long getVoListDebounceDuration() {
        return voListDebounceDuration;
    }

    public final long getLongerScheduleSaveDuration() {
        return longerScheduleSaveDuration;
    }

    public final long getNormalScheduleSaveDuration() {
        return normalScheduleSaveDuration;
    }

    /**
     * If Gson creates this class, it can use this public no-argument constructor, so JSON keys
     * that are absent keep these defaults instead of zero.
     */
    public ElvoVikSnapshotConfig() {
        this(0, 0, 0, 0, 0, 31, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ElvoVikSnapshotConfig(int featureFlag, int voListSize, long voListDebounceDuration, long longerScheduleSaveDuration, long normalScheduleSaveDuration, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits map to arguments in order: 1 featureFlag (0), 2 voListSize (50), 4 debounce
        // (10000), 8 longer (600000), 16 normal (300000). For example, mask 6 keeps the passed
        // featureFlag and both schedule durations but uses 50 and 10000; the marker argument is
        // ignored.
        this((mask & 1) != 0 ? 0 : featureFlag, (mask & 2) != 0 ? 50 : voListSize, (mask & 4) != 0 ? 10000L : voListDebounceDuration, (mask & 8) != 0 ? 600000L : longerScheduleSaveDuration, (mask & 16) != 0 ? 300000L : normalScheduleSaveDuration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElvoVikSnapshotConfig)) {
            return false;
        }
        ElvoVikSnapshotConfig elvoVikSnapshotConfig = (ElvoVikSnapshotConfig) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.featureFlag != elvoVikSnapshotConfig.featureFlag) {
            return false;
        }
        if (this.voListSize != elvoVikSnapshotConfig.voListSize) {
            return false;
        }
        if (this.voListDebounceDuration != elvoVikSnapshotConfig.voListDebounceDuration) {
            return false;
        }
        if (this.longerScheduleSaveDuration != elvoVikSnapshotConfig.longerScheduleSaveDuration) {
            return false;
        }
        return this.normalScheduleSaveDuration == elvoVikSnapshotConfig.normalScheduleSaveDuration;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals compares, in the same order, with multiplier 31;
        // int fields pass through identityInt and long fields through longToHash.
        return (((((((CompatHelper.identityInt(this.featureFlag) * 31) + CompatHelper.identityInt(this.voListSize)) * 31) + CompatHelper.longToHash(this.voListDebounceDuration)) * 31) + CompatHelper.longToHash(this.longerScheduleSaveDuration)) * 31) + CompatHelper.longToHash(this.normalScheduleSaveDuration);
    }

    @Override
    public String toString() {
        return "ElvoVikSnapshotConfig(featureFlag=" + this.featureFlag + ", voListSize=" + this.voListSize + ", voListDebounceDuration=" + this.voListDebounceDuration + ", longerScheduleSaveDuration=" + this.longerScheduleSaveDuration + ", normalScheduleSaveDuration=" + this.normalScheduleSaveDuration + ')';
    }
}
