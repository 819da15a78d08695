/*
 * Exposes the dm_giphy_fav_setting boolean, loaded once by GiphyFavSettingLoader and cached in a
 * Kotlin Lazy. Changes made after the first call are not seen.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class GiphyFavSettingHolder {
    public static final GiphyFavSettingHolder INSTANCE =
        new GiphyFavSettingHolder();

    private GiphyFavSettingHolder() {}

    private static final Lazy enabledLazy =
        LazyKt.lazy(GiphyFavSettingLoader.INSTANCE);

    public final boolean isGiphyFavEnabled() {
        return (Boolean) enabledLazy.getValue();
    }
}
