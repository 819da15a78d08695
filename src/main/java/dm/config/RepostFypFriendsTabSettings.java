/*
 * getConfig fetches the FYP and friends repost tab config from AbTestManager on every call.
 * DEFAULT_CONFIG is both the requested default and the substitute for a null result, so callers
 * never see null. Affinity ranking counts as enabled for any positive topKAffinityRanking value.
 */
package dm.config;

import app.abtest2.AbTestManager;

import com.ss.android.ugc.aweme.im.service.experiment.RepostFypAndFriendsTabConfig;

public final class RepostFypFriendsTabSettings {
    public static final RepostFypFriendsTabSettings INSTANCE = new RepostFypFriendsTabSettings();

    public static final RepostFypAndFriendsTabConfig DEFAULT_CONFIG = new RepostFypAndFriendsTabConfig();

    private RepostFypFriendsTabSettings() {
    }

    public final RepostFypAndFriendsTabConfig getConfig() {
        RepostFypAndFriendsTabConfig config = (RepostFypAndFriendsTabConfig) AbTestManager.getInstance().getValue(true, "dm_repost_quick_reply_fyp_friends_tab_config", 31744, RepostFypAndFriendsTabConfig.class, DEFAULT_CONFIG);
        if (config == null) {
            config = DEFAULT_CONFIG;
        }
        return config;
    }

    public final boolean isTopKAffinityEnabled() {
        return getConfig().getTopKAffinityRanking() > 0;
    }
}
