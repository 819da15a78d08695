package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Motion easing: the emphasized curve (a quick start that settles slowly), a cubic Bezier through (0.2f, 0f, 0f, 1f). */
public final class EmphasizedInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.2f, 0f, 0f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
