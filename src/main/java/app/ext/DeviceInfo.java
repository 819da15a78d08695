/*
 * Gives the rest of the package the device locale, the telephony service, and five string lookups
 * for carrier, operator and country values. Each lookup is a static AppScopedCache built once from
 * a provider singleton. Those providers call back into getDeviceLocale or getTelephonyManager to
 * produce their strings. The getters hand out these same shared instances, never new ones.
 */
package app.ext;

import android.content.res.Resources;
import android.telephony.TelephonyManager;

import androidx.core.os.ConfigurationCompat;

import com.bytedance.snail.common.base.appinst.App;

import java.util.Locale;

import app.ui.state.AppScopedCache;

public final class DeviceInfo {
    /**
     * Built in the static initializer, so each provider's INSTANCE is read when this class first
     * loads.
     */
    private static final AppScopedCache<String> simCarrier = new AppScopedCache<>(SimCarrierProvider.INSTANCE);
    private static final AppScopedCache<String> networkOperator = new AppScopedCache<>(NetworkOperatorProvider.INSTANCE);
    private static final AppScopedCache<String> simOperator = new AppScopedCache<>(SimOperatorProvider.INSTANCE);
    private static final AppScopedCache<String> localeCountry = new AppScopedCache<>(LocaleCountryProvider.INSTANCE);
    private static final AppScopedCache<String> networkCountry = new AppScopedCache<>(NetworkCountryProvider.INSTANCE);

    public static final Locale getDeviceLocale() {
        // get(0) is the highest-priority system locale and is null when the list is empty, which
        // the fallback below covers.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static final TelephonyManager getTelephonyManager() {
        Object systemService = App.holder.getApplication().getSystemService("phone");
        // The instanceof test also turns a null service into null, so callers must null-check, as
        // the telephony providers do.
        if (!(systemService instanceof TelephonyManager)) {
            systemService = null;
        }
        return (TelephonyManager) systemService;
    }

    public static final AppScopedCache<String> getSimCarrier() {
        return simCarrier;
    }

    public static final AppScopedCache<String> getNetworkOperator() {
        return networkOperator;
    }

    public static final AppScopedCache<String> getSimOperator() {
        return simOperator;
    }

    public static final AppScopedCache<String> getNetworkCountry() {
        return networkCountry;
    }

    public static final AppScopedCache<String> getLocaleCountry() {
        return localeCountry;
    }
}
