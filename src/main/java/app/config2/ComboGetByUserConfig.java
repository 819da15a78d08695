/*
 * Immutable value holding three settings: two flags and a long time window. The masked constructor
 * supplies defaults, and the no-arg constructor calls it with every bit set, so a bare instance is
 * (false, 50, false). equals, hashCode and toString all read the same three fields in declaration
 * order.
 */
package app.config2;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComboGetByUserConfig {
    private final boolean useComboGetByUser;
    private final long combineRequestTimeWindow;
    private final boolean allowPullImmediately;

    public ComboGetByUserConfig(boolean useComboGetByUser, long combineRequestTimeWindow, boolean allowPullImmediately) {
        this.useComboGetByUser = useComboGetByUser;
        this.combineRequestTimeWindow = combineRequestTimeWindow;
        this.allowPullImmediately = allowPullImmediately;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: bit 1 gives false, bit
     * 2 gives 50 and bit 4 gives false. With mask 2 the two flags passed in are kept and only the
     * window becomes 50. The marker argument is never read; it only keeps this signature apart
     * from the primary one.
     */
    public ComboGetByUserConfig(boolean useComboGetByUser, long combineRequestTimeWindow, boolean allowPullImmediately, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : useComboGetByUser,
                (mask & 2) != 0 ? 50L : combineRequestTimeWindow,
                (mask & 4) != 0 ? false : allowPullImmediately);
    }

    public final boolean isUseComboGetByUser() {
        return this.useComboGetByUser;
    }

    public final long getCombineRequestTimeWindow() {
        return this.combineRequestTimeWindow;
    }

    public final boolean isAllowPullImmediately() {
        return this.allowPullImmediately;
    }

    /**
     * Mask 7 sets all three bits, so the zeros passed here are discarded in favour of the
     * defaults.
     */
    public ComboGetByUserConfig() {
        this(false, 0L, false, 7, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComboGetByUserConfig)) {
            return false;
        }
        ComboGetByUserConfig comboGetByUserConfig = (ComboGetByUserConfig)object;
        if (this.useComboGetByUser != comboGetByUserConfig.useComboGetByUser) {
            return false;
        }
        if (this.combineRequestTimeWindow != comboGetByUserConfig.combineRequestTimeWindow) {
            return false;
        }
        return this.allowPullImmediately == comboGetByUserConfig.allowPullImmediately;
    }

    @Override
    public int hashCode() {
        int useCombo = this.useComboGetByUser ? 1 : 0;
        int result = (useCombo * 31 + CompatHelper.longToHash(this.combineRequestTimeWindow)) * 31;
        int allowPull = this.allowPullImmediately ? 1 : 0;
        return result + allowPull;
    }

    @Override
    public String toString() {
        return "ComboGetByUserConfig(useComboGetByUser=" + this.useComboGetByUser + ", combineRequestTimeWindow=" + this.combineRequestTimeWindow + ", allowPullImmediately=" + this.allowPullImmediately + ")";
    }
}
