package animator;

import android.view.View;

/** Small view animations of the message list. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /** A press bounce: the view shrinks a little and comes back (nothing for a null view). */
    public static void animate(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(90L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(90L).start())
                .start();
    }

    /** Stops the view's running animation where it is (nothing for a null view). */
    public static void cancelAnimators(View view) {
        if (view != null) {
            view.animate().cancel();
            view.clearAnimation();
        }
    }
}
