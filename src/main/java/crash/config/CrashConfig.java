/*
 * Keeps process-wide crash-reporting settings in static fields, so any caller reads and changes
 * them through static accessors without creating an instance. The settings are two millisecond
 * intervals, flags for reporting, upload and sessions, a one-way dump request, and the encryptor
 * applied to reports. Test-crash mode is not stored here: isTestCrash works it out from the tag of
 * the module that ModuleRegistry currently holds.
 */
package crash.config;

import com.bytedance.crash.ReportEncryptor;
import crash.crypto.DataEncryptor;
import crash.module.ModuleConfig;
import crash.module.ModuleRegistry;

public class CrashConfig {
    private static long waitIntervalMillis = 8000;
    private static long sampleIntervalMillis = 500;
    private static boolean reportEnabled = true;
    private static boolean dumpRequested;
    private static boolean testCrashRequested;
    private static ReportEncryptor encryptor = new DefaultEncryptor(); // 加密器
    private static boolean uploadEnabled = true;
    private static boolean sessionEnabled = true;

    /**
     * Returns sampleIntervalMillis (default 500), and setWaitIntervalMillis writes that same
     * field.
     */
    public static long getWaitIntervalMillis() {
        return sampleIntervalMillis;
    }

    public static void setWaitIntervalMillis(long millis) {
        sampleIntervalMillis = millis;
    }

    /**
     * Returns waitIntervalMillis (default 8000), and setCrashTimeoutMillis writes that same field.
     */
    public static long getCrashTimeoutMillis() {
        return waitIntervalMillis;
    }

    public static void setCrashTimeoutMillis(long millis) {
        waitIntervalMillis = millis;
    }

    public static ReportEncryptor getEncryptor() {
        return encryptor;
    }

    /**
     * A null argument is ignored, so getEncryptor never returns null.
     */
    public static void setEncryptor(ReportEncryptor encryptor) {
        if (encryptor != null) {
            CrashConfig.encryptor = encryptor;
        }
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static boolean isDumpRequested() {
        return dumpRequested;
    }

    /**
     * Once set, the flag stays true, because nothing here clears it.
     */
    public static void requestDump() {
        dumpRequested = true;
    }

    public static void requestTestCrash() {
        testCrashRequested = true;
    }

    /**
     * Returns false when no module is registered or its tag is null; otherwise any tag containing
     * "test_crash" counts, for example "x_test_crash".
     */
    public static boolean isTestCrash() {
        ModuleConfig module = ModuleRegistry.getCurrent();
        if (module == null) {
            return false;
        }
        String tag = module.getTag();
        return tag != null && tag.contains("test_crash");
    }

    public static void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }

    public static boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public static void setSessionEnabled(boolean enabled) {
        sessionEnabled = enabled;
    }

    public static boolean isSessionEnabled() {
        return sessionEnabled;
    }

    /**
     * Default encryptor, which passes the report bytes straight to DataEncryptor.encrypt.
     */
    static class DefaultEncryptor implements ReportEncryptor {
        @Override
        public byte[] encrypt(byte[] data) {
            return DataEncryptor.encrypt(data);
        }
    }
}
