/*
 * Detects when an unrotated or right-angle-rotated material rectangle lines up with any edge of a
 * canvas centred in the parent view. The tolerance is 1dp. Matched edges are recorded as SnapEdge
 * bits in snapFlags, and the isXSnapped methods read those bits back. One haptic pulse is given
 * when any edge first lines up, and it cannot repeat until no edge is aligned. reset clears both
 * the flags and the haptic guard between gestures.
 */
package app.snap;

import android.view.View;

import rect.MaterialRect;
import util.DimensionUtils;
import eltavel.NleEditorExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MagnetSnapHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static float density = DimensionUtils.dpToPx(1.0f);

    /**
     * This is the alignment tolerance in pixels, and it is the same for every edge.
     */
    private final float threshold = DimensionUtils.dpToPxFloat(1.0f);
    // Bit set of SnapEdge values the material is currently aligned with.
    private int snapFlags;
    private boolean enabled = true;
    /**
     * This guard stops repeated haptic pulses while the rectangle stays aligned.
     */
    private boolean hapticPerformed;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isLeftSnapped() {
        return (this.snapFlags & SnapEdge.TO_LEFT.getBit()) != 0;
    }

    public final boolean isRightSnapped() {
        return (this.snapFlags & SnapEdge.TO_RIGHT.getBit()) != 0;
    }

    public final boolean isTopSnapped() {
        return (this.snapFlags & SnapEdge.TO_TOP.getBit()) != 0;
    }

    public final boolean isBottomSnapped() {
        return (this.snapFlags & SnapEdge.TO_BOTTOM.getBit()) != 0;
    }

    /**
     * When disabled, the method returns without changing anything, so the previous flags remain
     * readable.
     */
    public final void checkSnap(View view, float canvasWidth, float canvasHeight, MaterialRect materialRect) {
        boolean left;
        boolean right;
        boolean top;
        boolean bottom;
        Intrinsics.checkNotNullParameter(view, "parentView");
        Intrinsics.checkNotNullParameter(materialRect, "materialRect");
        if (this.enabled) {
            float measuredWidth = ((float) view.getMeasuredWidth()) - canvasWidth;
            float two = (float) 2;
            // The canvas is assumed to be centred in the view. For example, a parent 1080 wide
            // with a canvas 1000 wide puts leftEdge at 40 and rightEdge at 1040.
            float leftEdge = measuredWidth / two;
            float rightEdge = canvasWidth + leftEdge;
            float topEdge = (((float) view.getMeasuredHeight()) - canvasHeight) / two;
            float bottomEdge = canvasHeight + topEdge;
            float abs = Math.abs(materialRect.getRotation());
            // Only exact multiples of 90 degrees are checked. A rotation such as 90.5 goes to the
            // else branch and clears every flag.
            if (abs % 90 == 0) {
                int quarterTurns = (int) (abs / 90);
                // At odd quarter turns (90 or 270 degrees) the on-screen width and height swap.
                // For example, a 200x100 rectangle at 90 degrees uses half-extents of 50
                // horizontally and 100 vertically.
                float width = (quarterTurns % 2 == 0 ? materialRect.getWidth() : materialRect.getHeight()) / two;
                float height = (quarterTurns % 2 == 0 ? materialRect.getHeight() : materialRect.getWidth()) / two;
                // An edge matches when it lies within the threshold of the canvas edge. For
                // example, centerX 140 with a half width of 100 puts the left edge at 40, which
                // matches a leftEdge of 40.
                if (Math.abs((materialRect.getCenterX() - width) - leftEdge) <= this.threshold) {
                    left = true;
                } else {
                    left = false;
                }
                if (Math.abs((materialRect.getCenterX() + width) - rightEdge) <= this.threshold) {
                    right = true;
                } else {
                    right = false;
                }
                if (Math.abs((materialRect.getCenterY() - height) - topEdge) <= this.threshold) {
                    top = true;
                } else {
                    top = false;
                }
                bottom = Math.abs((materialRect.getCenterY() + height) - bottomEdge) <= this.threshold;
                if (left) {
                    this.snapFlags |= SnapEdge.TO_LEFT.getBit();
                } else if (isLeftSnapped()) {
                    // XOR runs only when the bit is known to be set, so here it always clears the
                    // bit and never sets it.
                    this.snapFlags ^= SnapEdge.TO_LEFT.getBit();
                }
                if (right) {
                    this.snapFlags |= SnapEdge.TO_RIGHT.getBit();
                } else if (isRightSnapped()) {
                    this.snapFlags ^= SnapEdge.TO_RIGHT.getBit();
                }
                if (top) {
                    this.snapFlags |= SnapEdge.TO_TOP.getBit();
                } else if (isTopSnapped()) {
                    this.snapFlags ^= SnapEdge.TO_TOP.getBit();
                }
                if (bottom) {
                    this.snapFlags |= SnapEdge.TO_BOTTOM.getBit();
                } else if (isBottomSnapped()) {
                    this.snapFlags ^= SnapEdge.TO_BOTTOM.getBit();
                }
                // Feedback fires on the first aligned frame. The guard clears only when no edge is
                // aligned, so moving from one aligned edge to another gives no new pulse.
                if (left || right || top || bottom) {
                    if (!this.hapticPerformed) {
                        NleEditorExtKt.safelyPerformHapticFeedback(view, 0, 0);
                        this.hapticPerformed = true;
                    }
                } else {
                    this.hapticPerformed = false;
                }
            } else {
                this.snapFlags = 0;
                this.hapticPerformed = false;
            }
        }
    }

    public final void reset() {
        this.hapticPerformed = false;
        this.snapFlags = 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
