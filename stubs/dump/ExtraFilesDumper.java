// Stand-in for the crash SDK's extra files dumper (dump.ExtraFilesDumper): no extra files are registered here, so the section lists none.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class ExtraFilesDumper {
    private ExtraFilesDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("files", new org.json.JSONArray());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "extra_files", section);
    }
}
