/*
 * Reads the push-permission config from SettingsManager on every call, with no caching, and
 * exposes only its inline message interval. A missing value never reaches callers, because DEFAULT
 * is used both as the requested fallback and in place of a null result.
 */
package dm.config;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class DmPushPermissionSettings {
    public static final DmPushPermissionSettings INSTANCE = new DmPushPermissionSettings();
    public static final DmPushPermissionConfig DEFAULT = new DmPushPermissionConfig(0, 0, 10000000);

    private DmPushPermissionSettings() {
    }

    private final DmPushPermissionConfig loadSettings() {
        DmPushPermissionConfig config = (DmPushPermissionConfig) SettingsManager.getInstance().getValue("dm_push_permission_prompt", DmPushPermissionConfig.class, DEFAULT);
        // A null result still falls back to DEFAULT, so getInlineMsgInterval cannot dereference
        // null.
        if (config == null) {
            config = DEFAULT;
        }
        return config;
    }

    public final int getInlineMsgInterval() {
        return loadSettings().getInlineMsgInterval();
    }
}
