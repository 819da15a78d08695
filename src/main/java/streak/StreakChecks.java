package streak;

import com.bytedance.im.core.model.Message2;

import java.util.Map;

/**
 * Which messages are light interactions of the streak, by the name they were sent with (ext
 * "a:light_interaction_name"): app/streak/NudgeSender sends a nudge as "v1_basic_nudge_src" and a
 * nudge back as "v1_basic_nudge_back_src"; the code names no like, so a like and a like back are
 * taken to follow the same pattern ("v1_basic_like_src", "v1_basic_like_back_src").
 */
public final class StreakChecks {
    public static final StreakChecks INSTANCE = new StreakChecks();

    private StreakChecks() {
    }

    private static boolean hasName(Message2 message, String name) {
        Map<String, String> ext = message != null ? message.getExt() : null;
        return ext != null && name.equals(ext.get("a:light_interaction_name"));
    }

    public boolean isNudge(Message2 message) {
        return hasName(message, "v1_basic_nudge_src");
    }

    public boolean isNudgeReply(Message2 message) {
        return hasName(message, "v1_basic_nudge_back_src");
    }

    public boolean isLike(Message2 message) {
        return hasName(message, "v1_basic_like_src");
    }

    public boolean isLikeReply(Message2 message) {
        return hasName(message, "v1_basic_like_back_src");
    }
}
