/*
 * Process-wide holder that lazily builds one MessageMonitor and its LooperMonitorReport, then
 * routes static enable, write and read calls to them. The last enabled value is also kept in a
 * static flag, so putDisabledFlag can store its negation into a JSON object.
 */
package app.looper;

import java.io.File;
import org.json.JSONObject;
import util.JsonHelper;

public class LooperMonitorManager {
    private static boolean enabled;
    private static LooperMonitorManager instance;

    private final LooperMonitorReport report;
    private final MessageMonitor monitor;

    public static void write(File folder) {
        getInstance().report.write(folder);
    }

    public static void read(JSONObject json, File folder) {
        getInstance().report.read(json, folder);
    }

    public static void setEnabled(boolean enabled) {
        LooperMonitorManager.enabled = enabled;
        getInstance().monitor.setEnabled(enabled);
    }

    public static void putDisabledFlag(JSONObject json) {
        // Writes true when setEnabled has never been called or was last called with false.
        JsonHelper.putBoolean(json, "disable_looper_monitor", !enabled);
    }

    /**
     * Double-checked locking on the class object, so concurrent first calls create a single
     * instance.
     */
    private static LooperMonitorManager getInstance() {
        if (LooperMonitorManager.instance == null) {
            synchronized (LooperMonitorManager.class) {
                if (LooperMonitorManager.instance == null) {
                    LooperMonitorManager.instance = new LooperMonitorManager();
                }
            }
        }
        return LooperMonitorManager.instance;
    }

    private LooperMonitorManager() {
        monitor = new MessageMonitor();
        report = new LooperMonitorReport(monitor);
    }
}
