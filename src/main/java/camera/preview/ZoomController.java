/*
 * Turns zoom requests into a ratio stored in the shared CameraInfo. With zoom type 1, setZoom
 * treats its argument as an index into an integer step list and stores that step divided by the
 * last step; otherwise it stores the value as given. clampZoom maps a fraction to a step index,
 * caps it at the index last set by setZoom and can scale it against the previous input.
 */
package camera.preview;

import com.ss.android.vesdk.VeCameraConstants;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomController {

    public final CameraInfo getInfo() {
        return this.info;
    }

    public final int getZoomType() {
        return this.zoomType;
    }

    public final void setZoomType(final int zoomType) {
        this.zoomType = zoomType;
    }

    public final void setZoomSteps(final List<Integer> zoomSteps) {
        Intrinsics.checkNotNullParameter(zoomSteps, "<set-?>");
        this.zoomSteps = zoomSteps;
    }

    public final boolean isSmoothing() {
        return this.smoothing;
    }

    public final void setSmoothing(final boolean smoothing) {
        this.smoothing = smoothing;
    }

    public final float getLastZoom() {
        return this.lastZoom;
    }

    public final void setLastZoom(final float lastZoom) {
        this.lastZoom = lastZoom;
    }

    public final void setZoom(final float target) {
        // Fractions are truncated, so 1.9 gives index 1.
        this.zoomIndex = (int) target;
        if (this.zoomType == 1) {
            this.info.setZoomRatio(this.computeZoomRatio());
        } else {
            this.info.setZoomRatio(target);
        }
    }

    private final float computeZoomRatio() {
        // Index 0, an empty list or an index past the end gives 0. With steps [100, 200, 400] and
        // index 1, the ratio is 200 / 400 = 0.5.
        if (this.zoomIndex > 0 && !this.zoomSteps.isEmpty()) {
            final Integer orNull = CollectionsKt.getOrNull(this.zoomSteps, this.zoomIndex);
            final Integer element = orNull;
            return (element != null) ? (element.intValue() / CollectionsKt.last(this.zoomSteps).floatValue()) : 0.0f;
        }

        return 0.0f;
    }

    public final float clampZoom(final float value, final boolean smoothing) {
        float zoom = value;
        if (this.zoomType == VeCameraConstants.ZoomType.TYPE1.ordinal()) {
            zoom = this.findZoomIndex(value);
        }

        // Never exceeds the index set by setZoom: with zoomIndex 2 and a computed index 3, the
        // result is 2.
        zoom = Math.min(this.zoomIndex, zoom);
        // Uses the smoothing parameter, not the field. lastZoom then takes the raw input, not the
        // capped result, and starts at -1.
        final float finalValue = smoothing ? (zoom / this.lastZoom) : zoom;
        this.lastZoom = value;
        return finalValue;
    }

    private final int findZoomIndex(final float fraction) {
        if (this.zoomSteps.isEmpty()) {
            return 0;
        }

        // Picks the first step in list order at or above the last step times fraction: steps [100,
        // 200, 400] and fraction 0.4 give target 160 and index 1.
        final float target = CollectionsKt.last(this.zoomSteps).floatValue() * fraction;
        int index = -1;
        int position = 0;
        for (Iterator<Integer> iterator = this.zoomSteps.iterator(); iterator.hasNext(); ++position) {
            final int step = iterator.next().intValue();
            if (step >= target) {
                index = position;
                break;
            }
        }

        if (index < 0) {
            // With no match, a fraction of 1 or more returns the current index, or the last
            // position when the index is 0. For example, fraction 1.2 above gives target 480 and,
            // at index 0, position 2. Smaller fractions return 0.
            return fraction >= 1.0f ? (this.zoomIndex > 0 ? this.zoomIndex : (this.zoomSteps.size() - 1)) : 0;
        }

        return index;
    }

    public ZoomController(final CameraInfo info) {
        super();
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.zoomType = VeCameraConstants.ZoomType.TYPE1.ordinal();
        this.zoomSteps = CollectionsKt.emptyList();
        this.lastZoom = -1.0f;
    }

    private final CameraInfo info;
    private int zoomType;
    private List<Integer> zoomSteps;
    private boolean smoothing;
    private int zoomIndex;
    private float lastZoom;
}
