// Stand-in for the crash SDK's device info section: writes the device's model, brand and API level, and reads them back.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class DeviceInfoDumper {
    private DeviceInfoDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            section.put("model", android.os.Build.MODEL);
            section.put("brand", android.os.Build.BRAND);
            section.put("sdk", android.os.Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "device", section);
    }
    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "device");
    }
}
