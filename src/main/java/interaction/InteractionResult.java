package interaction;

import com.bytedance.im.core.model.Message2;

import org.greenrobot.eventbus.EventBus;

import streak.StreakChecks;
import streak.StreakEvent;

/** What to do with one interaction message: apply (play it: post its StreakEvent) or skip it; either way it is handled. */
public final class InteractionResult {
    private final InteractionHelper helper;
    private final Message2 message;

    InteractionResult(InteractionHelper helper, Message2 message) {
        this.helper = helper;
        this.message = message;
    }

    public boolean isPending() {
        return helper.isPending(message);
    }

    public void apply() {
        helper.markHandled(message);
        StreakChecks checks = StreakChecks.INSTANCE;
        int type = checks.isNudge(message) || checks.isNudgeReply(message) ? 1 : checks.isLike(message) || checks.isLikeReply(message) ? 2 : 0;
        EventBus.getDefault().post(new StreakEvent(message.getConversationId(), type));
    }

    public void skip() {
        helper.markHandled(message);
    }
}
