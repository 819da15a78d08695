/*
 * Runs when a card's scale-down animation ends. It restores the card's full scale, hides the card
 * through the view holder so that the count text is refreshed, and then runs the supplied
 * callback.
 */
package chat.userrec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CardHideAnimatorListener extends AnimatorListenerAdapter {

    final UserRecCardBinder val$k;

    final UserRecCardViewHolder val$o;

    final Function0<Unit> val$s;

    CardHideAnimatorListener(final UserRecCardBinder userRecCardBinder, final UserRecCardViewHolder userRecCardViewHolder, final Function0<Unit> noArgFunction) {
        super();
        val$k = userRecCardBinder;
        val$o = userRecCardViewHolder;
        val$s = noArgFunction;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        // The animator leaves the scale at 0. Resetting it to 1 before hiding means a card shown
        // again later does not appear collapsed.
        val$k.getRoot().setScaleX(1.0f);
        val$k.getRoot().setScaleY(1.0f);
        UserRecCardViewHolder.dispatchCardVisibility(val$o, val$k, 8);
        val$s.invoke();
    }
}
