// Stand-in for the Tux design kit's motion spec (an outside UI library): the easing curves of its animations; the
// standard curve here is Material's standard easing.
package motion;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public enum MotionSpec {
    Standard;

    public Interpolator interpolator() {
        return new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    }
}
