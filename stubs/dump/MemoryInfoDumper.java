// Stand-in for the crash SDK's memory info dumper (dump.MemoryInfoDumper): writes the Java heap's total, free and max sizes.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class MemoryInfoDumper {
    private MemoryInfoDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            Runtime runtime = Runtime.getRuntime();
            section.put("total", runtime.totalMemory());
            section.put("free", runtime.freeMemory());
            section.put("max", runtime.maxMemory());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "memory", section);
    }
}
