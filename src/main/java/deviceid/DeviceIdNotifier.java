package deviceid;

import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;

/** Tells observers the device id (and install id) that the analytics SDK (AppLog) registered. */
public final class DeviceIdNotifier {
    public static final Companion Companion = new Companion();

    private DeviceIdNotifier() {
    }

    public interface Observer {
        void onDeviceId(String deviceId, String installId);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Calls the observer with the device and install id that AppLog registered (none while it has no device id). */
        public static void observe(Observer observer) {
            String deviceId = AppLog.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                observer.onDeviceId(deviceId, AppLog.getInstallId());
            }
        }
    }
}
