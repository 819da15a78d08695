/*
 * Reads the preload limit setting with DEFAULT as the fallback, and puts in DEFAULT when the
 * result is null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreloadLimitLazy extends Lambda<MediaPreloadLimitConfig> implements Function0<MediaPreloadLimitConfig> {

    public static final PreloadLimitLazy INSTANCE = new PreloadLimitLazy();

    PreloadLimitLazy() {
        super(0);
    }

    @Override
    public final MediaPreloadLimitConfig invoke() {
        // There is no try block here, unlike the other config suppliers, so an exception from the
        // settings read reaches the first caller of getPreloadLimit.
        MediaPreloadLimitConfig config = SettingsManager.getInstance().getObjectValue("dm_preload_limit_setting", MediaPreloadLimitConfig.class, MediaPreloadLimitSettings.DEFAULT);
        return config == null ? MediaPreloadLimitSettings.INSTANCE.getDefault() : config;
    }
}
