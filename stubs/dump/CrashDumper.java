// Stand-in for the crash SDK's crash dumper (dump.CrashDumper): starts a crash's dump file and writes its
// "crash_info" section (the time the dump started).
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashDumper {
    private CrashDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("dump_time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "crash_info", section);
    }
}
