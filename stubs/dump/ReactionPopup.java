// Stand-in for the crash SDK's read-back of one dump section (dump.ReactionPopup, named as the code names
// it): it reads the "native_info" section that the native library writes; no native library runs here,
// so the section is only put back when a dump holds it.
package dump;

import java.io.File;

import org.json.JSONObject;

public final class ReactionPopup {
    private ReactionPopup() {
    }

    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "native_info");
    }
}
