package device.config;

/** The settings a device monitor is made with (device.battery.BatteryStatusMonitor reads none of them). */
public class MonitorConfig {
}
