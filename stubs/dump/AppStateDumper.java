// Stand-in for the crash SDK's app state section: writes the process uptime, and reads it back.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class AppStateDumper {
    private AppStateDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("uptime_ms", android.os.SystemClock.uptimeMillis());
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "app_state", section);
    }
    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "app_state");
    }
}
