// Stand-in for the crash SDK's file descriptor dumper (ability.FileDescriptorDumper): logs how many file
// descriptors the process has open (from /proc/self/fd where readable).
package ability;

import android.util.Log;

import java.io.File;

public final class FileDescriptorDumper {
    private FileDescriptorDumper() {
    }

    public static void dump() {
        String[] fds = new File("/proc/self/fd").list();
        Log.i("NPTH_DUMP", "open fds: " + (fds == null ? "unknown" : String.valueOf(fds.length)));
    }
}
