/*
 * Lazy initializer for ActivityStatusShowSettings. It returns the ActivityStatusConfig that
 * SettingsManager.d().j gives for tt_im_show_activity_status_config, and falls back to
 * DEFAULT_CONFIG when that result is null.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityStatusShowLoader extends Lambda<ActivityStatusConfig> implements Function0<ActivityStatusConfig> {
    public static final ActivityStatusShowLoader INSTANCE = new ActivityStatusShowLoader();

    ActivityStatusShowLoader() {
        super(0);
    }

    @Override
    public final ActivityStatusConfig invoke() {
        ActivityStatusConfig config = SettingsManager.d().j("tt_im_show_activity_status_config", ActivityStatusConfig.class, ActivityStatusShowSettings.DEFAULT_CONFIG);
        if (config == null) {
            config = ActivityStatusShowSettings.DEFAULT_CONFIG;
        }
        // After the fallback the value is non-null, so this check passes; its message text has no
        // effect on the result.
        Intrinsics.checkNotNullExpressionValue(config, "SettingsManager.getInsta\u2026         ?: DEFAULT_GROUP");
        return config;
    }
}
