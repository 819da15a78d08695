/*
 * Reads an integer setting from SettingsManager on every call, with 0 as the default. The static
 * isEnabled goes through INSTANCE and is true only when the value is exactly 1.
 */
package dm.config;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey
public final class LoadImagesNoCookiesConfig {
    public static final LoadImagesNoCookiesConfig INSTANCE = new LoadImagesNoCookiesConfig();

    private LoadImagesNoCookiesConfig() {
    }

    public final int getLoadImagesNoCookies() {
        return SettingsManager.getInstance().getIntValue("tt_im_load_images_no_cookies", 0);
    }

    public static final boolean isEnabled() {
        return INSTANCE.getLoadImagesNoCookies() == 1;
    }
}
