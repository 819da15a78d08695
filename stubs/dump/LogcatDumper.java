// Stand-in for the crash SDK's logcat dumper (dump.LogcatDumper): no logcat can be read in this process, so the section only names the time of the dump.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class LogcatDumper {
    private LogcatDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("dump_time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "logcat", section);
    }
}
