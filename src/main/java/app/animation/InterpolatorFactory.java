/*
 * Turns the interpolator kind stored in an AnimationSpec into an Android Interpolator. Kinds 0 to
 * 3 come from a shared table of stock curves, 4 and 5 build path curves from the spec's control
 * points, and 6 builds a step function from the spec's step count and step mode. Unknown kinds are
 * reported and fall back to the linear curve.
 */
package app.animation;

import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.report.ErrorReporter;

public class InterpolatorFactory {

    /**
     * Built once when the class loads, so kinds 0 to 3 return the same instances on every call.
     */
    private static final SparseArray<BaseInterpolator> interpolators = new SparseArray<BaseInterpolator>() {{
        put(0, new LinearInterpolator());
        put(1, new AccelerateInterpolator());
        put(2, new DecelerateInterpolator());
        put(3, new AccelerateDecelerateInterpolator());
    }};

    public static Interpolator createInterpolator(AnimationSpec spec) {
        Interpolator interpolator;
        int interpolatorType = spec.getInterpolator();
        switch (interpolatorType) {
            case 0:
            case 1:
            case 2:
            case 3:
                interpolator = interpolators.get(interpolatorType);
                break;
            case 4:
                // Kind 4 uses a single control point, a quadratic curve, and ignores controlX2 and
                // controlY2.
                interpolator = PathInterpolatorCompat.create(spec.getControlX1(), spec.getControlY1());
                break;
            case 5:
                interpolator = PathInterpolatorCompat.create(spec.getControlX1(),
                        spec.getControlY1(),
                        spec.getControlX2(),
                        spec.getControlY2());
                break;
            case 6:
                // The step count is controlX1, truncated by getSteps.
                interpolator = new StepInterpolator(spec.getSteps(), spec.getStepMode());
                break;
            default:
                ErrorReporter.report(new RuntimeException("layout animation don't support interpolator:" + interpolatorType));
                interpolator = interpolators.get(0);
        }

        return interpolator;
    }

    private static class StepInterpolator implements Interpolator {

        private int steps;
        private int mode;

        StepInterpolator(int steps, int mode) {
            this.steps = steps;
            this.mode = mode;
        }

        @Override
        public float getInterpolation(float interpolatedTime) {
            // Modes other than 1 to 4 leave this at 0, so the output stays 0 for every input.
            float timeRatio = 0;
            // mode: 1 jump-start, 2 jump-end, 3 jump-none, 4 jump-both
            switch (mode) {
                // Worked with 4 steps and input 0.3, where (int)1.2 is 1: mode 1 gives (1+1)/4 =
                // 0.5, mode 2 gives 1/4 = 0.25, mode 3 gives 1/3 and mode 4 gives 2/5 = 0.4. At
                // input 1.0 the clamps give 1, 0.75, 1 and 0.8.
                case 1:
                    timeRatio = (int) (interpolatedTime * steps) + 1;
                    if (timeRatio > steps) {
                        timeRatio = steps;
                    }
                    timeRatio /= steps;
                    break;
                case 2:
                    timeRatio = (int) (interpolatedTime * steps);
                    if (timeRatio == steps) {
                        timeRatio -= 1;
                    }
                    timeRatio /= steps;
                    break;
                case 3:
                    timeRatio = (int) (interpolatedTime * steps);
                    if (timeRatio == steps) {
                        timeRatio -= 1;
                    }
                    timeRatio /= steps - 1;
                    break;
                case 4:
                    timeRatio = (int) (interpolatedTime * steps) + 1;
                    if (timeRatio > steps) {
                        timeRatio = steps;
                    }
                    timeRatio /= steps + 1;
                    break;
            }
            return timeRatio;
        }
    }

}
