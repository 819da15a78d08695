package ui.anim;

import android.view.animation.Interpolator;

/**
 * The tap mark's scale curve: it settles from its pop-in size with a quick start and a soft landing
 * (decelerating, 1 - (1 - t)^2).
 */
public final class TapRippleInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float remaining = 1.0f - input;
        return 1.0f - remaining * remaining;
    }
}
