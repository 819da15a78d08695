/*
 * Answers whether the user debug snapshot is enabled by asking SettingsManager on every call for
 * key "tt_im_user_debug_snapshot", with false passed alongside the key.
 */
package im.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class DebugSnapshotSettings {

    public static final DebugSnapshotSettings INSTANCE;

    static {
        INSTANCE = new DebugSnapshotSettings();
    }

    private DebugSnapshotSettings() {
    }

    /**
     * 是否开启用户调试快照
     */
    public final boolean isUserDebugSnapshotEnabled() {
        final SettingsManager manager = SettingsManager.d();
        return manager.a("tt_im_user_debug_snapshot", false);
    }

}
