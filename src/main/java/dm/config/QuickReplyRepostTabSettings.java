/*
 * getConfig fetches the quick-reply repost tab config from AbTestManager on each call.
 * DEFAULT_CONFIG serves both as the requested default and as the substitute for a null result, so
 * callers always get an object. Each flag check fetches the config again. Liking needs enableLike
 * equal to 1, while affinity ranking needs any positive topKAffinityRanking.
 */
package dm.config;

import app.abtest2.AbTestManager;

import com.ss.android.ugc.aweme.im.service.experiment.QuickReplyRepostTabConfig;

public final class QuickReplyRepostTabSettings {
    public static final QuickReplyRepostTabSettings INSTANCE = new QuickReplyRepostTabSettings();

    public static final QuickReplyRepostTabConfig DEFAULT_CONFIG = new QuickReplyRepostTabConfig();

    private QuickReplyRepostTabSettings() {
    }

    public final QuickReplyRepostTabConfig getConfig() {
        QuickReplyRepostTabConfig config = (QuickReplyRepostTabConfig) AbTestManager.getInstance().getValue(true, "dm_muf_quick_reply_reposts_tab_config", 31744, QuickReplyRepostTabConfig.class, DEFAULT_CONFIG);
        if (config == null) {
            config = DEFAULT_CONFIG;
        }
        return config;
    }

    public final boolean isLikeEnabled() {
        return getConfig().getEnableLike() == 1;
    }

    public final boolean isTopKAffinityEnabled() {
        return getConfig().getTopKAffinityRanking() > 0;
    }
}
