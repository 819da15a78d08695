package mention;

import com.bytedance.im.core.model.Message2;

import java.util.List;

/** Whether a message mentions users. */
public final class MentionChecker {
    private MentionChecker() {
    }

    /** The message names at least one mentioned user. */
    public static boolean hasMention(Message2 message) {
        List<Long> ids = message.getMentionIds();
        return ids != null && !ids.isEmpty();
    }
}
