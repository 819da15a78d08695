/*
 * Lazy initializer for UserPortraitDowngradeSettings. It returns the UserPortraitDowngradeConfig
 * that SettingsManager.d().j gives for tt_im_user_portrait_downgrade_config, with DEFAULT_CONFIG
 * as its last argument.
 */
package app.im.config3;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserPortraitDowngradeLoader extends Lambda<UserPortraitDowngradeConfig> implements Function0<UserPortraitDowngradeConfig> {
    public static final UserPortraitDowngradeLoader INSTANCE = new UserPortraitDowngradeLoader();

    UserPortraitDowngradeLoader() {
        super(0);
    }

    @Override
    public final UserPortraitDowngradeConfig invoke() {
        UserPortraitDowngradeConfig settingConfig = SettingsManager.d().j("tt_im_user_portrait_downgrade_config", UserPortraitDowngradeConfig.class, UserPortraitDowngradeSettings.DEFAULT_CONFIG);
        // On null it takes getDefaultConfig(), which returns the same DEFAULT_CONFIG object, so
        // invoke never returns null.
        if (settingConfig == null) {
            settingConfig = UserPortraitDowngradeSettings.getDefaultConfig();
        }
        return settingConfig;
    }
}
