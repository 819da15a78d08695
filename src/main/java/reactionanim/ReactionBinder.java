package reactionanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.im.core.model.Message2;

import quotedarea.StoryReactionVm;

/**
 * Plays a story reaction's arrival: the reaction view comes from the quoted story (its centre) to its
 * own place, growing to its size. The animations run in the page's anim host.
 */
public final class ReactionBinder {
    private static final long DURATION_MS = 400L;

    private final StoryReactionVm.AnimHost animHost;

    public ReactionBinder(StoryReactionVm.AnimHost animHost) {
        this.animHost = animHost;
    }

    /** Animates reactionView of message from quotedView; an image reaction starts smaller than a text one. */
    public void bind(Message2 message, View reactionView, View quotedView, boolean isImage) {
        int[] from = new int[2];
        int[] to = new int[2];
        quotedView.getLocationInWindow(from);
        reactionView.getLocationInWindow(to);
        float dx = from[0] + quotedView.getWidth() / 2f - (to[0] + reactionView.getWidth() / 2f);
        float dy = from[1] + quotedView.getHeight() / 2f - (to[1] + reactionView.getHeight() / 2f);
        float startScale = isImage ? 0.2f : 0.4f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(reactionView, View.TRANSLATION_X, dx, 0f),
                ObjectAnimator.ofFloat(reactionView, View.TRANSLATION_Y, dy, 0f),
                ObjectAnimator.ofFloat(reactionView, View.SCALE_X, startScale, 1f),
                ObjectAnimator.ofFloat(reactionView, View.SCALE_Y, startScale, 1f));
        set.setDuration(DURATION_MS);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reactionView.setTranslationX(0f);
                reactionView.setTranslationY(0f);
                reactionView.setScaleX(1f);
                reactionView.setScaleY(1f);
                animHost.remove(animation);
            }
        });
        animHost.add(set);
        set.start();
    }
}
