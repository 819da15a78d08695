/*
 * Plays the reaction animation of a story message. startAnimation sets reaction_anim to 1 in the
 * message's local extension, reports a trace and posts the animation to the item view.
 * runAnimation measures the views in window coordinates and starts a chain on the reaction view:
 * grow in, shrink a little, move back to rest, settle at full size, each stage started from the
 * previous one's end action.
 */
package app.story;

import android.view.View;

import com.bytedance.im.core.internal.utils.MessageTracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.Map;

import anim.Interpolators;

import im.util.SyncTriggerReporter;

import kotlin.jvm.internal.Intrinsics;

public final class StoryReactionAnimator {
    private final View itemView;

    public StoryReactionAnimator(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemView = view;
    }

    public final void startAnimation(Message2 msg, View storyReactionTv, View quoteContent, boolean smallScale) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(storyReactionTv, "storyReactionTv");
        Intrinsics.checkNotNullParameter(quoteContent, "quoteContent");
        SyncTriggerReporter reporter = SyncTriggerReporter.INSTANCE;
        MessageTracer traceMessage = new MessageTracer("story v2 start animation, update localExt reaction_anim");
        Map<String, String> localExt = msg.getLocalExt();
        Intrinsics.checkNotNullExpressionValue(localExt, "localExt");
        localExt.put("reaction_anim", "1");
        reporter.sendTracedMessage(traceMessage, msg, BusinessID.SNAIL_IM);
        this.itemView.post(() -> runAnimation(this, storyReactionTv, quoteContent, smallScale));
    }

    private static final void runAnimation(final StoryReactionAnimator storyReactionAnimator, final View storyReactionTv, final View quoteContent, final boolean smallScale) {
        Intrinsics.checkNotNullParameter(storyReactionAnimator, "this$0");
        Intrinsics.checkNotNullParameter(storyReactionTv, "$storyReactionTv");
        Intrinsics.checkNotNullParameter(quoteContent, "$quoteContent");
        // Without a parent the item is not in a view hierarchy, so no positions are read and
        // nothing animates.
        if (storyReactionAnimator.itemView.getParent() == null) {
            return;
        }
        int[] itemLocation = new int[2];
        storyReactionAnimator.itemView.getLocationInWindow(itemLocation);
        int[] reactionLocation = new int[2];
        storyReactionTv.getLocationInWindow(reactionLocation);
        int[] quoteLocation = new int[2];
        quoteContent.getLocationInWindow(quoteLocation);
        // Offsets that place the reaction over the item horizontally and over the quote vertically
        final int width = (itemLocation[0] + (storyReactionAnimator.itemView.getWidth() / 2)) - (reactionLocation[0] + (storyReactionTv.getWidth() / 2));
        // Example: quote top 400 and height 200 give centre 500; reaction top 880 and height 40
        // give centre 900; height is -400, so the reaction starts 400 px above its resting place.
        final int height = (quoteLocation[1] + (quoteContent.getHeight() / 2)) - (reactionLocation[1] + (storyReactionTv.getHeight() / 2));
        // The start action jumps the view to the offsets without animating them; only scale and
        // alpha run for 200 ms, to 1.8 when smallScale is set and 2.2 otherwise.
        storyReactionTv.animate().withStartAction(() -> prepareReactionView(storyReactionTv, width, height)).setInterpolator(Interpolators.INSTANCE.getInterpolator()).scaleX(smallScale ? 1.8f : 2.2f).scaleY(smallScale ? 1.8f : 2.2f).alpha(1.0f).setDuration(200).withEndAction(() -> shrinkReaction(storyReactionTv, smallScale)).start();
    }

    /**
     * Visibility 0 is View.VISIBLE, so at first only alpha 0 hides the view.
     */
    private static final void prepareReactionView(View view, int offsetX, int offsetY) {
        Intrinsics.checkNotNullParameter(view, "$storyReactionTv");
        view.setAlpha(0.0f);
        view.setScaleX(0.4f);
        view.setScaleY(0.4f);
        view.setTranslationX((float) offsetX);
        view.setTranslationY((float) offsetY);
        view.setVisibility(0);
    }

    /**
     * Eases down to 1.5 or 1.8 while staying at the offsets; the interpolator set in runAnimation
     * stays on the view's reused animator.
     */
    private static final void shrinkReaction(View view, boolean smallScale) {
        Intrinsics.checkNotNullParameter(view, "$storyReactionTv");
        view.animate().scaleX(smallScale ? 1.5f : 1.8f).scaleY(smallScale ? 1.5f : 1.8f).setDuration(200).withEndAction(() -> moveReactionBack(view)).start();
    }

    /**
     * Waits 200 ms, then returns to zero translation over 300 ms while dipping just under full
     * scale.
     */
    private static final void moveReactionBack(View view) {
        Intrinsics.checkNotNullParameter(view, "$storyReactionTv");
        view.animate().setStartDelay(200).setInterpolator(Interpolators.INSTANCE.getInterpolator()).translationX(0.0f).translationY(0.0f).scaleX(0.96f).scaleY(0.96f).setDuration(300).withEndAction(() -> restoreReactionScale(view)).start();
    }

    private static final void restoreReactionScale(View view) {
        Intrinsics.checkNotNullParameter(view, "$storyReactionTv");
        // The start delay set in moveReactionBack stays on the view's animator, so this 100 ms
        // settle also waits 200 ms.
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
    }
}
