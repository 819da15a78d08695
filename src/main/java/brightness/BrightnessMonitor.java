/*
 * Samples screen brightness into a list of JSON strings. start registers a content observer on the
 * system brightness setting and takes one sample straight away, and each later change to that
 * setting takes another. A sample is stored only while reporting is enabled, so calling
 * setReportEnabled(true) after start misses the first sample. stop unregisters the observer, and
 * getRecords hands out the shared list.
 */
package brightness;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import collector.DeviceUtils;
import collector.LogUtils;
import collector.RecordStore;

public class BrightnessMonitor {

    private final Context context;
    private final ArrayList<String> records = new ArrayList();
    private volatile boolean listening;
    private volatile boolean reportEnabled;
    /**
     * The null Handler means change callbacks are not posted to a Looper, so report can run on a
     * thread other than the caller's; this is why report locks the list.
     */
    private final ContentObserver brightnessObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            report();
        }
    };

    public BrightnessMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        if (this.listening) {
            return;
        }
        // The flag is set before registering, so a registration that throws still leaves the
        // monitor marked as listening, and a later stop will call unregister.
        this.listening = true;
        try {
            context.getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), true, brightnessObserver);
        } catch (Exception e){
            LogUtils.log("BrightnessMonitor", e.getMessage());
        }
        report();
    }

    public void stop() {
        if (!this.listening) {
            return;
        }
        this.listening = false;
        this.context.getContentResolver().unregisterContentObserver(brightnessObserver);
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    private void report() {
        // Checked on every call, so toggling reportEnabled takes effect on the next brightness
        // change without restarting.
        if (!this.reportEnabled) {
            return;
        }
        synchronized (records) {
            // The size check runs before adding, so a sample is still taken at size 100. New
            // samples are dropped once the list holds more than 100 entries.
            if (records.size() > 100) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // Each record is a JSON object where b is the brightness from DeviceUtils and t is the
            // wall-clock time in milliseconds.
            map.put("b", DeviceUtils.getScreenBrightness(context));
            map.put("t", System.currentTimeMillis());
            RecordStore.addRecord(records, new JSONObject(map).toString());
        }
    }

    /**
     * Returns the live list, not a copy. Samples are added while holding the list's own lock, so
     * callers hold that lock while reading or iterating it.
     */
    public ArrayList<String> getRecords() {
        return records;
    }

}
