/*
 * Publishes the pull-message settings: the fixed DEFAULT_SETTING, and a model fetched once through
 * PullMsgOptProvider and cached in a Kotlin lazy.
 */
package im.settings;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class PullMsgOptSettings {
    public static final PullMsgOptSettings INSTANCE;
    public final static PullMsgOptSettingModel DEFAULT_SETTING;
    private final static Lazy settingLazy;

    static {
        INSTANCE = new PullMsgOptSettings();
        // Mask 1 makes this default carry an interval of 30000, not the 0 passed.
        DEFAULT_SETTING = new PullMsgOptSettingModel(0, 1, null);
        settingLazy = LazyKt.lazy(PullMsgOptProvider.INSTANCE);
    }

    private PullMsgOptSettings() {
    }

    public final PullMsgOptSettingModel getDefaultSetting() {
        return DEFAULT_SETTING;
    }

    /**
     * Repeated calls return the same cached model, so a settings change after the first call is
     * not seen.
     */
    public final PullMsgOptSettingModel getPullMsgSetting() {
        return (PullMsgOptSettingModel) settingLazy.getValue();
    }
}
