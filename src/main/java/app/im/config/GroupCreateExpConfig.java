/*
 * Reads the group-creation experiment as an OptimizeGroupConfig object and exposes three of its
 * values. Every public call fetches the object again, so results can differ between calls.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.internal.Intrinsics;

public final class GroupCreateExpConfig {

    public static final GroupCreateExpConfig INSTANCE = new GroupCreateExpConfig();
    public static final OptimizeGroupConfig DEFAULT_CONFIG = new OptimizeGroupConfig(0, 0, 0);

    private GroupCreateExpConfig() {
    }

    /**
     * A null result from getValue falls back to DEFAULT_CONFIG, so the not-null check that follows
     * always passes.
     */
    private final OptimizeGroupConfig fetchConfig() {
        AbTestManager manager = AbTestManager.getInstance();
        OptimizeGroupConfig defaultConfig = DEFAULT_CONFIG;
        OptimizeGroupConfig config = manager.getValue(true, "tt_im_new_create_group_opt_config", 31744, OptimizeGroupConfig.class, defaultConfig);
        if (config == null) {
            config = defaultConfig;
        }
        Intrinsics.checkNotNullExpressionValue(config, "ABManager.getInstance().\u2026ionExp::class.java) ?: V0");
        return config;
    }

    public final boolean isEnabled() {
        // Only a positive enable value turns the feature on; 0 or a negative value means off.
        return fetchConfig().getEnable() > 0;
    }

    /**
     * Returns the config's showInterval, exposed under the create-limit name.
     */
    public final int getCreateLimit() {
        return fetchConfig().getShowInterval();
    }

    /**
     * Returns the config's maxTimes, exposed under the invite-limit name.
     */
    public final int getInviteLimit() {
        return fetchConfig().getMaxTimes();
    }
}
