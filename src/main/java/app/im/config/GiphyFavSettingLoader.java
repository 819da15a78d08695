/*
 * Lazy initializer for GiphyFavSettingHolder that reads dm_giphy_fav_setting through
 * SettingsManager, passing false as the second argument. It returns the boolean for the holder to
 * cache.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GiphyFavSettingLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final GiphyFavSettingLoader INSTANCE =
        new GiphyFavSettingLoader();

    GiphyFavSettingLoader() { super(0); }

    @Override
    public final Boolean invoke() {
        return SettingsManager.getInstance().getBooleanValue("dm_giphy_fav_setting", false);
    }
}
