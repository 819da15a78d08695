// Stand-in for the crash SDK's crash info reader (crashinfo.CrashInfoReader): puts the dump's
// "crash_info" section (the crash's kind and time, written when the dump starts) back into the crash JSON.
package crashinfo;

import java.io.File;

import org.json.JSONObject;

import dump.DumpSections;

public final class CrashInfoReader {
    private CrashInfoReader() {
    }

    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "crash_info");
    }
}
