/*
 * Reads the group-chat mention strategy from AbTestManager key
 * "tt_im_mention_in_group_chat_strategy" each time a check runs, with no caching.
 */
package im.settings;

import app.abtest2.AbTestManager;

/**
 * 群聊 @ 策略
 */
public final class MentionStrategySettings {

    public static final MentionStrategySettings INSTANCE;

    static {
        INSTANCE = new MentionStrategySettings();
    }

    private MentionStrategySettings() {
    }

    private final int getStrategy() {
        return AbTestManager.getInstance().getInt(true,
                "tt_im_mention_in_group_chat_strategy",
                0x7c00, 0);
    }

    /**
     * 开启 @ 功能
     */
    public final boolean isMentionEnabled() {
        // Any non-zero strategy enables mentions, so 1 or 3 enable them without the strict mode.
        return getStrategy() != 0;
    }

    /**
     * 策略为 2 或 4 时返回 true
     */
    public final boolean shouldUseStrictMention() {
        final int strategy = getStrategy();
        return strategy == 2 || strategy == 4;
    }
}
