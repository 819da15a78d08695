/*
 * Serves as the Kotlin lazy initializer for ActivityStatusSdkSettings. It returns what
 * SettingsManager.d().j gives for key tt_im_activity_status_sdk_config, with DEFAULT_CONFIG passed
 * as its last argument.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityStatusSdkLoader extends Lambda<ActivityStatusSdkConfig> implements Function0<ActivityStatusSdkConfig> {
    public static final ActivityStatusSdkLoader INSTANCE = new ActivityStatusSdkLoader();

    ActivityStatusSdkLoader() {
        super(0);
    }

    @Override
    public final ActivityStatusSdkConfig invoke() {
        ActivityStatusSdkConfig config = SettingsManager.d().j("tt_im_activity_status_sdk_config", ActivityStatusSdkConfig.class, ActivityStatusSdkSettings.DEFAULT_CONFIG);
        // A null result is replaced by DEFAULT_CONFIG, so invoke never returns null.
        if (config == null) {
            config = ActivityStatusSdkSettings.DEFAULT_CONFIG;
        }
        return config;
    }
}
