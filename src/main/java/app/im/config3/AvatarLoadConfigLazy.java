/*
 * Supplies the value for the lazy holder in AvatarLoadConfigSettings. It reads the setting under
 * its key with DEFAULT as the fallback, and returns DEFAULT when the read throws or yields null,
 * so callers never get null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarLoadConfigLazy extends Lambda<AvatarLoadConfig> implements Function0<AvatarLoadConfig> {

    public static final AvatarLoadConfigLazy INSTANCE = new AvatarLoadConfigLazy();

    AvatarLoadConfigLazy() {
        super(0);
    }

    @Override
    public final AvatarLoadConfig invoke() {
        AvatarLoadConfig config;
        try {
            // DEFAULT is already assigned when this runs, because AvatarLoadConfigSettings
            // declares it above every field that reads the config.
            config = SettingsManager.getInstance().getObjectValue("tt_im_avatar_load_config", AvatarLoadConfig.class, AvatarLoadConfigSettings.DEFAULT);
        } catch (Throwable th) {
            // Any failure while reading the setting falls back to the default below.
            config = null;
        }
        return config == null ? AvatarLoadConfigSettings.getDefault() : config;
    }
}
