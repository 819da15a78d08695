/*
 * Names the running process: on API 28 and up through Application.getProcessName, below that from
 * /proc/self/cmdline; isMainProcess compares the name with the package name and counts an
 * unreadable name as the main process.
 */
package process;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;

/**
 * The name of the process the code runs in; the main process carries the package's name.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            // Only the first 256 bytes are read, and the name ends at the first NUL byte, or at n
            // when none turns up.
            while (end < n && buf[end] != 0) {
                end++;
            }
            return n > 0 ? new String(buf, 0, end) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getProcessName(Context context) {
        return getCurrentProcessName(context);
    }

    public static boolean isMainProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }
}
