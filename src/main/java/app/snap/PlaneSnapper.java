/*
 * Pulls a drag onto a target position on each axis independently. When the canvas delta plus the
 * current offset lands within the threshold, the delta on that axis is replaced so that the offset
 * becomes exactly zero. The resulting lock is stored in axisLock. Changes to the lock redraw the
 * view, and moves to a higher-ordered lock trigger haptic feedback. reset returns the lock to
 * NONE.
 */
package app.snap;

import android.view.View;

import util.DimensionUtils;
import eltavel.NleEditorExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaneSnapper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The threshold is in screen pixels and is static, so it applies to every instance. It can be
     * changed through Companion.setSnapThreshold.
     */
    private static float snapThreshold = DimensionUtils.dpToPx(1.0f);

    private AxisLock axisLock = AxisLock.NONE;
    private boolean enabled = true;

    public static final void applySnapThreshold(float threshold) {
        PlaneSnapper.snapThreshold = threshold;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void setSnapThreshold(float threshold) {
            PlaneSnapper.applySnapThreshold(threshold);
        }
    }

    public final AxisLock getAxisLock() {
        return this.axisLock;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The DeltaXY is changed in place and also returned. The same instance is returned untouched
     * when snapping is disabled.
     */
    public final DeltaXY snap(View view, float scaleX, float scaleY, float offsetX, float offsetY, DeltaXY deltaXY) {
        AxisLock newLock;
        Intrinsics.checkNotNullParameter(view, "parentView");
        Intrinsics.checkNotNullParameter(deltaXY, "deltaXY");
        if (!this.enabled) {
            return deltaXY;
        }
        // The pixel threshold is divided by the scale to get canvas units. For example, with a
        // threshold of 1, scaleX 2, offsetX 10 and a canvas delta of -9.7, the gap is 0.3, which
        // is within 0.5, so the delta becomes -10 on the canvas and -20 on screen. A scale of 0
        // makes the bound infinite.
        boolean snapX = Math.abs(deltaXY.getDeltaCanvasX() + offsetX) <= snapThreshold / scaleX;
        boolean snapY = Math.abs(deltaXY.getDeltaCanvasY() + offsetY) <= snapThreshold / scaleY;
        AxisLock previous = this.axisLock;
        if (snapX && snapY) {
            deltaXY.setDeltaX((-offsetX) * scaleX);
            deltaXY.setDeltaY((-offsetY) * scaleY);
            deltaXY.setDeltaCanvasX(-offsetX);
            deltaXY.setDeltaCanvasY(-offsetY);
            newLock = AxisLock.ALL;
        } else if (snapX) {
            deltaXY.setDeltaX((-offsetX) * scaleX);
            deltaXY.setDeltaCanvasX(-offsetX);
            newLock = AxisLock.X;
        } else if (snapY) {
            deltaXY.setDeltaY((-offsetY) * scaleY);
            deltaXY.setDeltaCanvasY(-offsetY);
            newLock = AxisLock.Y;
        } else {
            newLock = AxisLock.NONE;
        }
        this.axisLock = newLock;
        if (previous != newLock) {
            view.invalidate();
        }
        // compareTo uses declaration order (NONE, X, Y, ALL), so moving from X to Y also triggers
        // feedback, while moving from Y to X does not.
        if (previous.compareTo(this.axisLock) < 0) {
            NleEditorExtKt.safelyPerformHapticFeedback(view, 0, 0);
        }
        return deltaXY;
    }

    public final void reset() {
        this.axisLock = AxisLock.NONE;
    }
}
