package app.textcell.animation;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * The half turn of a toggle's icon: expanding turns it upside down, collapsing turns it back.
 */
public final class ToggleAnimations {
    private static final long DURATION_MS = 200L;

    private ToggleAnimations() {
    }

    public static Animation createExpandAnimation() {
        return rotate(0f, 180f);
    }

    public static Animation createCollapseAnimation() {
        return rotate(180f, 0f);
    }

    private static Animation rotate(float from, float to) {
        RotateAnimation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION_MS);
        animation.setFillAfter(true);
        return animation;
    }
}
