// Stand-in for the crash SDK's environment dumper (environment.EnvironmentDumper): writes the process's OS and VM names, and reads them back.
package environment;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import dump.DumpSections;

public final class EnvironmentDumper {
    private EnvironmentDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("os", System.getProperty("os.name"));
            section.put("vm", System.getProperty("java.vm.name"));
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "environment", section);
    }
    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "environment");
    }
}
