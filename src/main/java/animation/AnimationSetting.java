/*
 * Immutable value holding two settings, which Gson maps from the JSON names always_display and
 * display_time. It has value-based equals and hashCode and a readable toString. Missing fields
 * default to alwaysDisplay false and displayTime 5 through the masked constructor.
 */
package animation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.compat.CompatHelper;

public final class AnimationSetting {

    @SerializedName("always_display")
    private final boolean alwaysDisplay;
    @SerializedName("display_time")
    private final int displayTime;

    /**
     * Passes mask 3, so both default bits are set and the result is alwaysDisplay false,
     * displayTime 5, whatever arguments accompany the mask.
     */
    public AnimationSetting() {
        this(false, 0, 3, null);
    }

    public AnimationSetting(boolean alwaysDisplay, int displayTime) {
        this.alwaysDisplay = alwaysDisplay;
        this.displayTime = displayTime;
    }

    // mask bits select the defaults: 1 -> alwaysDisplay = false, 2 -> displayTime = 5
    public AnimationSetting(boolean alwaysDisplay, int displayTime, int mask, DefaultConstructorMarker marker) {
        // Bits left clear keep the passed argument; for example, mask 2 with (true, 9) yields
        // alwaysDisplay true and displayTime 5.
        this((mask & 1) != 0 ? false : alwaysDisplay, (mask & 2) != 0 ? 5 : displayTime);
    }

    public final boolean getAlwaysDisplay() {
        return alwaysDisplay;
    }

    public final int getDisplayTime() {
        return displayTime;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationSetting)) {
            return false;
        }
        AnimationSetting setting = (AnimationSetting) other;

        // Equality compares only the two fields, so two instances built by different constructors
        // are equal when both values match.
        return alwaysDisplay == setting.alwaysDisplay && displayTime == setting.displayTime;
    }

    @Override
    public int hashCode() {
        // Combines the boolean as 1 or 0 with the value CompatHelper.identityInt gives for
        // displayTime, using the 31-multiplier scheme over the same two fields equals compares.
        int result = alwaysDisplay ? 1 : 0;
        result = 31 * result + CompatHelper.identityInt(displayTime);
        return result;
    }

    @Override
    public String toString() {
        return "Setting(alwaysDisplay=" + alwaysDisplay + ", displayTime=" + displayTime + ')';
    }

}
