package im.lighten;

import com.bytedance.im.core.model.Conversation;

/** The rank that weighs a conversation's sort key above every time (IxvoNexHelper's sort key provider). */
public final class LightenRankHelper {
    private LightenRankHelper() {
    }

    /** 1 for a conversation stuck on top (it sorts above all others), else 0. */
    public static int getRank(Conversation conversation) {
        return conversation != null && conversation.isStickTop() ? 1 : 0;
    }
}
