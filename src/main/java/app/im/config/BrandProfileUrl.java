/*
 * Supplies the brand-profile page address in two forms: a fixed compiled-in constant, and a
 * remotely configurable value that BrandProfileUrlProvider resolves once and a Kotlin lazy then
 * caches.
 */
package app.im.config;

import com.bytedance.ies.abmock.settings.SettingsKey;
import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey
public final class BrandProfileUrl {
    public final static BrandProfileUrl instance = new BrandProfileUrl();

    /**
     * Also passed by the provider as the fallback default, so both getters agree when no remote
     * value exists.
     */
    public final static String brandProfileUrl = "https://www.video-app.example/falcon/tcm/h5/brand_profile?type=2&hide_nav_bar=1&should_full_screen=1&__status_bar=true&use_spark=1&container_color_auto_dark=1";

    private final static Lazy lazyRemoteBrandProfileUrl = LazyKt.lazy(BrandProfileUrlProvider.instance);

    private BrandProfileUrl() {
    }

    public final String getBrandProfileUrl() {
        return brandProfileUrl;
    }

    public final String getRemoteBrandProfileUrl() {
        // The first call runs the provider, and later calls return the cached string.
        return (String) lazyRemoteBrandProfileUrl.getValue();
    }
}
