package privacy;

import android.telephony.TelephonyManager;

/**
 * The one door through which the app reads the carrier details of the device.
 */
public final class CarrierInfoReader {
    public static final CarrierInfoReader INSTANCE = new CarrierInfoReader();

    private CarrierInfoReader() {
    }

    public String getNetworkOperator(TelephonyManager manager) {
        return manager.getNetworkOperator();
    }

    public String getSimOperator(TelephonyManager manager) {
        return manager.getSimOperator();
    }

    public String getSimCarrier(TelephonyManager manager) {
        return manager.getSimOperatorName();
    }
}
