/*
 * Immutable state carrying one flag that tells whether the camera layout needs updating. It has
 * value equality, a copy and a no-arg constructor that defaults the flag to false.
 */
package app.ugc.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class CameraLayoutState implements AssemFragmentState {
    private final boolean needUpdateCameraLayout;
    public boolean getNeedUpdateCameraLayout() {
        return this.needUpdateCameraLayout;
    }
    public CameraLayoutState(boolean needUpdateCameraLayout) {
        this.needUpdateCameraLayout = needUpdateCameraLayout;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public CameraLayoutState(boolean needUpdateCameraLayout, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces false, whatever value is passed.
        this((mask & 1) != 0 ? false : needUpdateCameraLayout);
    }
    public CameraLayoutState() {
        // Mask 1 selects the default, so the no-arg instance has the flag false.
        this(false, 1, (DefaultConstructorMarker)null);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraLayoutState)) {
            return false;
        } else {
            CameraLayoutState otherState = (CameraLayoutState)other;
            return this.needUpdateCameraLayout == otherState.needUpdateCameraLayout;
        }
    }

    public CameraLayoutState copy(boolean needUpdateCameraLayout) {
        return new CameraLayoutState(needUpdateCameraLayout);
    }

    public int hashCode() {
        // The hash is 1 for true and 0 for false, matching equals, which compares only this flag.
        int result = needUpdateCameraLayout ? 1 : 0;
        return result;
    }

    public String toString() {
        return "UgcCameraLayoutState(needUpdateCameraLayout=" + this.needUpdateCameraLayout + ")";
    }
}
