/*
 * Immutable pair of ints that Gson fills from the two serialized keys. The mask constructor and
 * the no-argument constructor supply defaults. equals, hashCode and toString all work on both
 * fields, so instances compare by value.
 */
package app.player.config;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitrateSelectRecordConfig {
    @SerializedName("bitrate_select_record_playlist_checking_len")
    private final int recordCheckLength;
    @SerializedName("enable_bitrate_select_records")
    private final int enableRecord;

    public BitrateSelectRecordConfig(int recordCheckLength, int enableRecord) {
        this.recordCheckLength = recordCheckLength;
        this.enableRecord = enableRecord;
    }

    // Each set bit in mask selects the default for the matching argument.
    public BitrateSelectRecordConfig(int recordCheckLength, int enableRecord, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces recordCheckLength with 5, and bit 2 replaces enableRecord with 0. Any
        // other bits are ignored.
        this((mask & 1) != 0 ? 5 : recordCheckLength, (mask & 2) != 0 ? 0 : enableRecord);
    }

    public BitrateSelectRecordConfig() {
        // Mask 3 sets both bits, so the zeros passed here are discarded and the instance holds
        // recordCheckLength 5 and enableRecord 0.
        this(0, 0, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BitrateSelectRecordConfig)) return false;
        BitrateSelectRecordConfig other = (BitrateSelectRecordConfig) obj;
        if (this.recordCheckLength != other.recordCheckLength) return false;
        if (this.enableRecord != other.enableRecord) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two fields in declaration order with the multiply-by-31 step, which keeps it
        // in step with equals, since both look at the same two fields.
        return (CompatHelper.identityInt(this.recordCheckLength) * 31) + CompatHelper.identityInt(this.enableRecord);
    }

    @Override
    public String toString() {
        return "BitrateSelectRecordConfig(recordCheckLength=" + this.recordCheckLength + ", enableRecord=" + this.enableRecord + ")";
    }
}
