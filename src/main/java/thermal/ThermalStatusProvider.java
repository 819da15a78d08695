/*
 * Reads the device thermal status through a PowerManager fetched once from the inherited context
 * at construction.
 */
package thermal;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import device.config.MonitorConfig;

import device.monitor.DeviceMonitor;

public class ThermalStatusProvider extends DeviceMonitor {
    private PowerManager powerManager;

    public ThermalStatusProvider(Context context, MonitorConfig consumerRequestParam) {
        super(context, consumerRequestParam);
        this.powerManager = (PowerManager) this.context.getSystemService("power");
    }

    public int getThermalStatus() {
        PowerManager powerManager;
        // getCurrentThermalStatus exists only from API 29; older systems or a missing service give
        // -1.
        if (Build.VERSION.SDK_INT >= 29 && (powerManager = this.powerManager) != null) {
            return powerManager.getCurrentThermalStatus();
        }
        return -1;
    }
}
