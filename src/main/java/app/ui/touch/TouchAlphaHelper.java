/*
 * Gives a view press feedback by fading it to a given alpha over 100 ms when a finger goes down.
 * It fades back to fully opaque on release or cancel.
 */
package app.ui.touch;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

public class TouchAlphaHelper {

    public static void bindAlphaTouch(final View pView, final float pAlpha) {
        // Replaces any touch listener already set on the view.
        pView.setOnTouchListener(new View.OnTouchListener() {

            @Override public boolean onTouch(View pV, MotionEvent pEvent) {
                switch (pEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        animateAlpha(true, pV, pAlpha);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        animateAlpha(false, pV, pAlpha);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }

    private static void animateAlpha(boolean pIsSelect, View pView, float pAlpha) {
        // Pressing animates from 1 to pAlpha, and releasing from pAlpha to 1. Each starts from
        // that fixed value, not the current alpha, so an interrupted fade jumps.
        Animator alphaAnim = ObjectAnimator.ofFloat(pView, "alpha"
                , pIsSelect ? 1 : pAlpha
                , !pIsSelect ? 1 : pAlpha);
        alphaAnim.setDuration(100);
        alphaAnim.start();
    }
}
