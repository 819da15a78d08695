// Stand-in for the crash SDK's process info section: writes the process id and thread count, and reads them back.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class ProcessInfoDumper {
    private ProcessInfoDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("pid", android.os.Process.myPid());
            section.put("threads", Thread.activeCount());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "process", section);
    }
    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "process");
    }
}
