package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Motion easing: the standard curve (fast out, slow in), a cubic Bezier through (0.4f, 0f, 0.2f, 1f). */
public final class StandardInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
