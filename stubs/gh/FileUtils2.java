// Stand-in for the crash SDK's file utilities (gh.FileUtils2, named as the code names it): collecting the
// crashed process's native binaries needs the native library, which is not here; the request is logged.
package gh;

import android.util.Log;

import java.io.File;

public final class FileUtils2 {
    private FileUtils2() {
    }

    public static void collectNativeBinary(File dumpFile) {
        Log.i("NPTH_DUMP", "native binaries not collected for " + dumpFile);
    }
}
