/*
 * Makes a rotation gesture stick at multiples of 90 degrees. When the new angle falls within
 * snapThreshold degrees of a quarter turn, the result is pulled to that quarter turn and the raw
 * deltas are stored. Once the angle leaves that band, the stored amount is added back. The state
 * shared between calls is accumulatedDelta and state. reset clears both and should be called
 * between gestures.
 */
package app.snap;

import android.view.View;

import eltavel.NleEditorExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AxisSnapper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The threshold is in degrees and is static, so every instance uses the same value.
     */
    private static int snapThreshold = 2;

    // Rotation delta accumulated while held at a multiple of 90 degrees.
    private int accumulatedDelta;
    private SnapState state = SnapState.NONE;
    private boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the delta to apply to the current rotation. When snapping is disabled, the raw delta
     * is returned unchanged.
     */
    public final int snapRotation(View view, int rotation, int delta) {
        int direction;
        Intrinsics.checkNotNullParameter(view, "parentView");
        if (!this.enabled) {
            return delta;
        }
        int target = rotation + delta;
        int accumulated = this.accumulatedDelta;
        if (accumulated != 0) {
            // Adding the deltas held back while snapped makes the angle catch up once it leaves
            // the band. For example, at rotation 90 a delta of 1 gives 91 and snaps back to 90,
            // storing 1. The next delta of 1 gives 92, which releases and returns 2.
            target += accumulated;
        }
        SnapState previous = this.state;
        // Java's % keeps the sign of the dividend. For example, -91 % 90 is -1, and -91 / 90 is
        // -1, so the first branch snaps -91 to -90.
        int remainder = target % 90;
        if (Math.abs(remainder) < snapThreshold) {
            this.accumulatedDelta += delta;
            this.state = SnapState.ADSORBED;
            target = (target / 90) * 90;
        } else if (Math.abs(remainder) > 90 - snapThreshold) {
            this.accumulatedDelta += delta;
            this.state = SnapState.ADSORBED;
            int quarterTurns = target / 90;
            if (target < 0) {
                direction = -1;
            } else {
                direction = 1;
            }
            // This rounds away from zero to the next quarter turn. For example, 89 gives 0 quarter
            // turns and direction 1, so it snaps to 90; -89 gives 0 and direction -1, so it snaps
            // to -90.
            target = (quarterTurns + direction) * 90;
        } else {
            this.accumulatedDelta = 0;
            this.state = SnapState.NONE;
        }
        // The view is redrawn whenever the state changes in either direction.
        if (previous != this.state) {
            view.invalidate();
        }
        SnapState current = this.state;
        // Haptic feedback fires only when the value rises, which means entering ADSORBED, not
        // leaving it.
        if (previous.getValue() < current.getValue()) {
            NleEditorExtKt.safelyPerformHapticFeedback(view, 0, 0);
        }
        // The result is converted back to a delta relative to the caller's current rotation.
        return target - rotation;
    }

    public final void reset() {
        this.state = SnapState.NONE;
        this.accumulatedDelta = 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
