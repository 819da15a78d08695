package device.monitor;

import android.content.Context;

import device.config.MonitorConfig;

/** A monitor of one device state (battery, ...), with the context it reads the system services from. */
public abstract class DeviceMonitor {
    protected final Context context;
    protected final MonitorConfig config;

    protected DeviceMonitor(Context context, MonitorConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }
}
