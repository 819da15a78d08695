package groupconfig;

import app.abtest2.AbTestManager;

/** Group chat limits from the experiment config. */
public final class GroupConfig {
    public static final GroupConfig INSTANCE = new GroupConfig();

    private GroupConfig() {
    }

    /** The most members a new group may have ("im_group_max_members", 16 unless the config says otherwise). */
    public final int getMaxMemberCount() {
        return AbTestManager.getInstance().getIntValue(true, "im_group_max_members", 16);
    }
}
