package im.util;

import android.view.View;

import inputbar.SendButtonAnimator;

/**
 * The effect an input button plays as it becomes active (the send button once the input holds
 * text): the send button's own show animation, back to full size and opacity.
 */
public final class ActivationEffect {
    private ActivationEffect() {
    }

    public static void play(View view) {
        new SendButtonAnimator(view).animate(true, 1.0f);
    }
}
