/*
 * Resolves the remote brand-profile address for BrandProfileUrl's lazy holder, from the settings
 * key dm_tcm_brand_url.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BrandProfileUrlProvider extends Lambda<String> implements Function0<String> {
    public final static BrandProfileUrlProvider instance = new BrandProfileUrlProvider();

    BrandProfileUrlProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        String s = SettingsManager.d().j("dm_tcm_brand_url", String.class, BrandProfileUrl.brandProfileUrl);
        // A null lookup result falls back to the compiled-in constant, so the lazy never caches
        // null.
        return s == null ? BrandProfileUrl.instance.getBrandProfileUrl() : s;
    }
}
