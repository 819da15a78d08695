package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Motion easing: the sharp curve (for views that leave and may come back), a cubic Bezier through (0.4f, 0f, 0.6f, 1f). */
public final class SharpInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0f, 0.6f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
