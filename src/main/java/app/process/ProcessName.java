package app.process;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Utility to get the current process name without Context dependency.
 */
public class ProcessName {
    private static String cachedName;
    private static boolean loaded = false;

    /**
     * Gets the current process name.
     * @return the process name like "com.example.app:push", or null if unavailable
     */
    public static synchronized String getProcessName() {
        if (!loaded) {
            // Set before reading so a failed read is not retried; later calls keep returning null.
            loaded = true;
            try {
                cachedName = readCmdline();
            } catch (IOException e) {
                // Ignore, return null
            }
        }
        return cachedName;
    }

    private static String readCmdline() throws IOException {
        byte[] buf = new byte[64];
        FileInputStream fileInputStream = new FileInputStream("/proc/self/cmdline");
        try {
            int n = fileInputStream.read(buf);
            // cmdline holds the arguments separated by zero bytes, and the process name is the
            // part before the first one.
            int zeroIndex = indexOfZeroByte(buf, 0, n, (byte) 0);
            if (zeroIndex > 0) {
                return new String(buf, 0, zeroIndex);
            }
            // When no zero byte is found after index 0, all bytes read are used.
            return new String(buf, 0, n);
        } finally {
            fileInputStream.close();
        }
    }

    private static int indexOfZeroByte(byte[] buf, int start, int end, byte b) {
        for (int i = 0; i < buf.length; i++) {
            if (buf[i] == b) {
                return i;
            }
        }
        return -1;
    }
}
