/*
 * Immutable value that carries one enabled flag and can be used wherever a HierarchyData is
 * expected; two instances are equal exactly when their flags match.
 */
package inputbar;

import assem.vm.HierarchyData;

public final class DynamicInputBtnStatusData implements HierarchyData {
    private final boolean enabled;

    public DynamicInputBtnStatusData(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicInputBtnStatusData)) {
            return false;
        }
        return this.enabled == ((DynamicInputBtnStatusData) other).enabled;
    }

    /**
     * Returns 1 for true and 0 for false, so instances that are equal always share a hash code.
     */
    @Override
    public int hashCode() {
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "DynamicInputBtnStatusData(isEnabled=" + this.enabled + ")";
    }
}
