// Stand-in for the crash SDK's read-back of one dump section: it reads the "native_info" section that the native library writes; no native library runs here,
// so the section is only put back when a dump holds it.
package dump;

import java.io.File;

import org.json.JSONObject;

public final class NativeInfoReader {
    private NativeInfoReader() {
    }

    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "native_info");
    }
}
