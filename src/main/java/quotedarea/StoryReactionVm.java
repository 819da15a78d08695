package quotedarea;

import android.animation.Animator;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import java.util.ArrayList;
import java.util.List;

import app.subscribe.AssemFragmentState;

/**
 * The chat page's story reactions: the host of their animations (reactionanim.ReactionBinder), which
 * ends every running one when the page goes.
 */
public final class StoryReactionVm extends AssemViewModel<AssemFragmentState> {
    private final AnimHost animHost = new AnimHost();

    @Override
    protected AssemFragmentState defaultState() {
        return new AssemFragmentState() {
        };
    }

    public AnimHost getAnimHost() {
        return animHost;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        animHost.cancelAll();
    }

    /** The running reaction animations. */
    public static final class AnimHost {
        private final List<Animator> running = new ArrayList<>();

        /** Keeps animator until it ends. */
        public void add(Animator animator) {
            running.add(animator);
        }

        public void remove(Animator animator) {
            running.remove(animator);
        }

        public void cancelAll() {
            for (Animator animator : new ArrayList<>(running)) {
                animator.cancel();
            }
            running.clear();
        }
    }
}
