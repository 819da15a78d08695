/*
 * Reads the network country ISO code from the telephony service for DeviceInfo's network-country
 * cache. It returns null when the service is missing, the code is null or blank, or any exception
 * is thrown.
 */
package app.ext;

import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


import kotlin.jvm.internal.Lambda;

final class NetworkCountryProvider extends Lambda<String> implements Function0<String> {
    public static final NetworkCountryProvider INSTANCE = new NetworkCountryProvider();

    NetworkCountryProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String result;
        try {
            TelephonyManager manager = DeviceInfo.getTelephonyManager();
            if (manager != null) {
                String networkCountryIso = manager.getNetworkCountryIso();
                if (networkCountryIso != null) {
                    // A whitespace-only code counts as absent and falls through to the null
                    // return.
                    if (!StringsKt.isBlank(networkCountryIso)) {
                        result = networkCountryIso;
                        return result;
                    }
                }
                return null;
            }
            result = null;
            return result;
        } catch (Exception e) {
            // The exception is printed and swallowed, so callers only ever see a string or null.
            e.printStackTrace();
            return null;
        }
    }
}
