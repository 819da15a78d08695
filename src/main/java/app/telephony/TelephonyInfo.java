/*
 * Supplies operator, SIM country, locale country and advertising-id details. setClient must be
 * called before any getter except getLocaleCountry, since the other getters dereference client.
 */
package app.telephony;

import android.util.Pair;

import com.bytedance.bdinstall.InstallConfig;

import java.util.Locale;

import gz0.AdIdProvider;

public class TelephonyInfo extends BaseTelephonyInfo {

    private InstallConfig client;
    public void setClient(InstallConfig c) {
        this.client = c;
    }

    @Override
    public String getOperatorName() {
        return client.E().getNetworkOperatorName();
    }

    @Override
    public String getOperator() {
        return client.E().getNetworkOperator();
    }

    @Override
    public String getSimCountry() {
        return client.E().getSimCountryIso();
    }

    @Override
    public String getLocaleCountry() {
        // The value comes from the JVM default locale, not from the SIM or network, and can be an
        // empty string.
        return Locale.getDefault().getCountry();
    }

    @Override
    public Pair<String, Boolean> getAdIdInfo() throws Exception {
        String adId = null;
        boolean isTrackingEnabled = false;
        // Exceptions from AdIdProvider propagate to the caller. A null info yields the pair (null,
        // false).
        AdIdProvider.AdIdInfo adIdInfo = AdIdProvider.getInfo(client.r());
        if (adIdInfo != null) {
            adId = adIdInfo.getAdId();
            isTrackingEnabled = adIdInfo.isTrackingEnabled();
        }
        return new Pair<>(adId, isTrackingEnabled);
    }
}
