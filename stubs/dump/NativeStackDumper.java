// Stand-in for the crash SDK's native stack dumper (dump.NativeStackDumper): no native unwinder runs here,
// so the section holds only the crash type.
package dump;

import com.bytedance.crash.CrashType;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeStackDumper {
    private NativeStackDumper() {
    }

    public static void dump(File dumpFile, CrashType crashType) {
        JSONObject section = new JSONObject();
        try {
            section.put("crash_type", String.valueOf(crashType));
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "native_stack", section);
    }
}
