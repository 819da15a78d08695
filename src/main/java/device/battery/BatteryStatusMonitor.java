/*
 * Reports charging state, battery level and temperature, read from the sticky battery-changed
 * broadcast, plus power-save mode from PowerManager. Those three getters call the synchronized
 * refreshBatteryStatus, which re-reads at most once per 5 seconds of elapsedRealtime; in between
 * they return the cached fields. Power-save state is read live on every call.
 */
package device.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import app.compat.CompatHelper;

import device.config.MonitorConfig;

import device.monitor.DeviceMonitor;

public class BatteryStatusMonitor extends DeviceMonitor {
    private  boolean charging = false;

    private BatteryManager batteryManager;
    private int batteryStatus = -1;
    private int batteryLevel = 0;

    private float temperature = 0.0F;
    private long lastUpdateTime = 0L;

    private PowerManager powerManager;

    public BatteryStatusMonitor(Context context, MonitorConfig config) {
        super(context, config);
        this.powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        this.batteryManager = (BatteryManager) this.context.getSystemService(Context.BATTERY_SERVICE);
    }

    public boolean isCharging() {
        refreshBatteryStatus();
        return this.charging;
    }

    public int getPowerSaveState() {
        return this.readPowerSaveMode();
    }

    private int readPowerSaveMode() {
        if (powerManager != null) {
            return powerManager.isPowerSaveMode() ? 1 : 0;
        }
        // -1 means the PowerManager service was unavailable, as distinct from 0 for power save
        // off.
        return -1;
    }

    public int getBatteryLevel() {
        refreshBatteryStatus();
        return this.batteryLevel;
    }

    public float getBatteryTemperature() {
        refreshBatteryStatus();
        return this.temperature;
    }

    // Re-reads the sticky battery broadcast at most once every 5 seconds
    synchronized private void refreshBatteryStatus() {
        long now = SystemClock.elapsedRealtime();
        // The first call only stamps the time and reads at once. For example, after a read at
        // 10000 ms, a call at 13000 ms (elapsed 3000) returns cached values, and a call at 15000
        // ms reads again.
        if (!(lastUpdateTime != 0L)) {
            lastUpdateTime = now;
        } else {
            long elapsed = now - lastUpdateTime;
            if (elapsed < 5_000L)
                return;

            lastUpdateTime = now;
        }

        var intent = CompatHelper.registerContextReceiver(this.context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // lastUpdateTime has already moved, so a null intent keeps the old cached values and the
        // next read waits another 5 seconds.
        if (intent == null) return;

        var status = intent.getIntExtra("status", -1);
        this.batteryStatus = status;
        // Status 2 is charging. Status 5 (full) counts as charging only when BatteryManager
        // confirms it.
        this.charging = (status == 2) || (status == 5 && isBatteryCharging());

        this.batteryLevel = intent.getIntExtra("level", 0);
        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
        this.temperature = (float) intent.getIntExtra("temperature", 0) / 10.0F;
    }

    private boolean isBatteryCharging() {
        // BatteryManager.isCharging exists only from API 23; older devices report false here.
        if (Build.VERSION.SDK_INT >= 23 && this.batteryManager != null) {
            return this.batteryManager.isCharging();
        }

        return false;
    }
}
