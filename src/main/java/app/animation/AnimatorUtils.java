package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Animations of tapped cells. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /** A tapped cell pops: it grows by a third and settles back, in 200 ms. Not started. */
    public static Animator createAnimator(View view) {
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.33f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.33f, 1f));
        pop.setDuration(200L);
        return pop;
    }
}
