/*
 * Immutable description of the panel: which PanelType is shown, its current height, the height it
 * is moving toward and the height it started from. The componentN accessors, copy, equals and
 * hashCode all cover the four fields in the same order. The no-argument constructor goes through
 * the mask constructor with all four bits set, giving DefaultPanel and three heights of 0.
 */
package panel.state;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PanelState {

    private final PanelType panelType;

    private final int panelHeight;

    private final int targetPanelHeight;

    private final int fromPanelHeight;

    public PanelState() {
        this(null, 0, 0, 0, 15, null);
    }

    /**
     * panelType must not be null. The heights are stored as given, and no relation between
     * current, target and starting height is enforced.
     */
    public PanelState(PanelType panelType, int panelHeight, int targetPanelHeight, int fromPanelHeight) {
        Intrinsics.checkNotNullParameter(panelType, "panelType");
        this.panelType = panelType;
        this.panelHeight = panelHeight;
        this.targetPanelHeight = targetPanelHeight;
        this.fromPanelHeight = fromPanelHeight;
    }

    public final PanelType component1() {
        return this.panelType;
    }

    public final int component2() {
        return this.panelHeight;
    }

    public final int component3() {
        return this.targetPanelHeight;
    }

    public final int component4() {
        return this.fromPanelHeight;
    }

    public final PanelState copy(PanelType panelType, int panelHeight, int targetPanelHeight, int fromPanelHeight) {
        Intrinsics.checkNotNullParameter(panelType, "panelType");
        return new PanelState(panelType, panelHeight, targetPanelHeight, fromPanelHeight);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelState)) {
            return false;
        }
        PanelState panelState = (PanelState) other;
        // Intrinsics.areEqual compares with equals. DefaultPanel and OtherPanel do not override
        // it, so those singletons compare by identity.
        if (!Intrinsics.areEqual(this.panelType, panelState.panelType)) {
            return false;
        }
        if (this.panelHeight != panelState.panelHeight) {
            return false;
        }
        if (this.targetPanelHeight != panelState.targetPanelHeight) {
            return false;
        }
        return this.fromPanelHeight == panelState.fromPanelHeight;
    }

    public final int getFromPanelHeight() {
        return this.fromPanelHeight;
    }

    public final int getPanelHeight() {
        return this.panelHeight;
    }

    public final PanelType getPanelType() {
        return this.panelType;
    }

    public final int getTargetPanelHeight() {
        return this.targetPanelHeight;
    }

    public int hashCode() {
        // Multiplies the running value by 31 before adding each field, in the order equals checks
        // them. panelType cannot be null here because every constructor path ends in the checking
        // one.
        return (((((this.panelType.hashCode() * 31) + CompatHelper.identityInt(this.panelHeight)) * 31) + CompatHelper.identityInt(this.targetPanelHeight)) * 31) + CompatHelper.identityInt(this.fromPanelHeight);
    }

    public String toString() {
        return "PanelState(panelType=" + this.panelType + ", panelHeight=" + this.panelHeight + ", targetPanelHeight=" + this.targetPanelHeight + ", fromPanelHeight=" + this.fromPanelHeight + ")";
    }

    /**
     * Default-argument entry. Bits 1, 2, 4 and 8 of mask replace panelType with DefaultPanel and
     * each height with 0; mask 15, used by the no-argument constructor, replaces all four.
     */
    public PanelState(PanelType panelType, int panelHeight, int targetPanelHeight, int fromPanelHeight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PanelType.DefaultPanel.INSTANCE : panelType, (mask & 2) != 0 ? 0 : panelHeight, (mask & 4) != 0 ? 0 : targetPanelHeight, (mask & 8) != 0 ? 0 : fromPanelHeight);
    }
}
