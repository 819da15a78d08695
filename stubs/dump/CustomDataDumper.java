// Stand-in for the crash SDK's custom data section: no custom data is registered here, so the section is empty; read puts it back.
package dump;

import java.io.File;

import org.json.JSONObject;


public final class CustomDataDumper {
    private CustomDataDumper() {
    }

    public static void dump(File dumpFile) {
        DumpSections.append(dumpFile, "custom", new JSONObject());
    }
    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "custom");
    }
}
