/*
 * Immutable Gson model that pairs a long frequency with a NudgeSticker; equals, hashCode and
 * toString use both fields. The two-argument constructor rejects a null sticker, while the
 * no-argument and mask constructors supply defaults.
 */
package app.streak;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NudgeConfigModel {
    /**
     * Read from the JSON key frenquency exactly as spelled here.
     */
    @SerializedName("frenquency")
    private final long frequency;
    @SerializedName("nudge_sticker")
    private final NudgeSticker nudgeSticker;

    public NudgeConfigModel(long frequency, NudgeSticker nudgeSticker) {
        Intrinsics.checkNotNullParameter(nudgeSticker, "nudge_sticker");
        this.frequency = frequency;
        this.nudgeSticker = nudgeSticker;
    }

    public final NudgeSticker getNudgeSticker() {
        return this.nudgeSticker;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NudgeConfigModel)) {
            return false;
        }
        NudgeConfigModel other = (NudgeConfigModel) obj;
        if (this.frequency != other.frequency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nudgeSticker, other.nudgeSticker)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines both fields with a 31 multiplier, matching the fields compared in equals.
        return (CompatHelper.longToHash(this.frequency) * 31) + this.nudgeSticker.hashCode();
    }

    /**
     * Mask 3 sets bits 1 and 2, so frequency becomes 60 and the null sticker is replaced before
     * the null check runs.
     */
    public NudgeConfigModel() {
        this(0, null, 3, null);
    }

    public String toString() {
        return "TtDmNudgeConfigModel(frequency=" + this.frequency + ", nudge_sticker=" + this.nudgeSticker + ')';
    }

    /**
     * Each call builds a new default sticker through NudgeSticker's mask constructor with mask
     * 1023.
     */
    public NudgeConfigModel(long frequency, NudgeSticker nudgeSticker, int $mask, DefaultConstructorMarker $constructorMarker) {
        this((($mask & 1) != 0) ? 60 : frequency, (($mask & 2) != 0) ? new NudgeSticker((String) null, (String) null, (String) null, (String) null, 0, 0, 0, 0, (String) null, (String) null, 1023, (DefaultConstructorMarker) null) : nudgeSticker);
    }
}
