/*
 * Mutable holder for one camera's state: facing side, enabled and effect flags, a zoom ratio that
 * ZoomController writes, and a list of integer zoom steps. Facing starts as Rear and the zoom
 * ratio at 0.
 */
package camera.preview;

import camera.CameraFacing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CameraInfo {

    public final CameraFacing getFacing() {
        return this.facing;
    }


    /**
     * Rejects null, so facing is never null once constructed.
     */
    public final void setFacing(CameraFacing facing) {
        Intrinsics.checkNotNullParameter(facing, "<set-?>");
        this.facing = facing;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEffect() {
        return this.effect;
    }

    public final void setEffect(boolean effect) {
        this.effect = effect;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public final void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * Returns the list itself, so callers fill or change the steps in place.
     */
    public final List<Integer> getZoomSteps() {
        return this.zoomSteps;
    }

    private CameraFacing facing;
    private boolean enabled;
    private boolean effect;
    private float zoomRatio;
    private final List<Integer> zoomSteps;

    public CameraInfo() {
        this.facing = CameraFacing.Rear;
        this.zoomSteps = new ArrayList<>();
    }
}
