package app.ext;

import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import privacy.CarrierInfoReader;


import kotlin.jvm.internal.Lambda;

/**
 * Reads the SIM carrier value through CarrierInfoReader for DeviceInfo's sim-carrier cache. It
 * gives null when the telephony service is absent, the value is null or blank, or any exception is
 * thrown.
 */
final class SimCarrierProvider extends Lambda<String> implements Function0<String> {
    public static final SimCarrierProvider INSTANCE = new SimCarrierProvider();

    SimCarrierProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String result;
        try {
            TelephonyManager manager = DeviceInfo.getTelephonyManager();
            if (manager != null) {
                String value = CarrierInfoReader.INSTANCE.getSimCarrier(manager);
                if (value != null) {
                    // Whitespace-only strings are reported as null, the same as a missing value.
                    if (!StringsKt.isBlank(value)) {
                        result = value;
                        return result;
                    }
                }
                return null;
            }
            result = null;
            return result;
        } catch (Exception e) {
            // Printed and swallowed, so no exception reaches the caller.
            e.printStackTrace();
            return null;
        }
    }
}
