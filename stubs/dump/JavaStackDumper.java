// Stand-in for the crash SDK's Java stack dumper (dump.JavaStackDumper): writes the crash type and the
// stack of every Java thread into the dump, and reads the section back.
package dump;

import com.bytedance.crash.CrashType;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavaStackDumper {
    private JavaStackDumper() {
    }

    public static void dump(File dumpFile, CrashType crashType) {
        JSONObject section = new JSONObject();
        try {
            section.put("crash_type", String.valueOf(crashType));
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                StringBuilder stack = new StringBuilder();
                for (StackTraceElement element : entry.getValue()) {
                    stack.append("at ").append(element).append('\n');
                }
                section.put(entry.getKey().getName(), stack.toString());
            }
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "java_stack", section);
    }

    public static void read(JSONObject crashJson, File dumpFile) {
        DumpSections.read(crashJson, dumpFile, "java_stack");
    }
}
