package app.im.config;

import app.abtest2.AbTestManager;

/** The reply (quote) feature experiment: on when the "im_reply_feature" experiment gives 1; off by default. */
public final class ReplyFeatureConfig {
    public static final ReplyFeatureConfig INSTANCE = new ReplyFeatureConfig();

    private ReplyFeatureConfig() {
    }

    public boolean isEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_reply_feature", 0) == 1;
    }
}
