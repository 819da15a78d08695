package flags;

import app.abtest2.AbTestManager;

/** Chat page switches read by the message list's protocols. */
public final class ChatAnalytics {
    private ChatAnalytics() {
    }

    /**
     * Every shared post (type 8) shows as the unavailable-post row ("im_share_aweme_unavailable_row"
     * gives 1; off by default).
     */
    public static final class FeatureFlags {
        private FeatureFlags() {
        }

        public static boolean isEnabled() {
            return AbTestManager.getInstance().getIntValue(true, "im_share_aweme_unavailable_row", 0) == 1;
        }
    }
}
