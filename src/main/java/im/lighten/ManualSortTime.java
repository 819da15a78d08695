package im.lighten;

import com.bytedance.im.core.model.Conversation;

/** A sort time set by hand for a conversation, which the sort key provider takes over every computed time. */
public final class ManualSortTime {
    /** The conversation's local ext key that holds the time set by hand (ms or s). */
    public static final String KEY_RANK_TIME_OVERRIDE = "manual_set_conversation_rank_time";

    private ManualSortTime() {
    }

    /** The time stored under {@link #KEY_RANK_TIME_OVERRIDE}; 0 when none is stored or it does not parse. */
    public static long getRankTimeOverride(Conversation conversation) {
        String value = conversation.getLocalExt() != null ? conversation.getLocalExt().get(KEY_RANK_TIME_OVERRIDE) : null;
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
