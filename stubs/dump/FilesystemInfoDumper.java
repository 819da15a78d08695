// Stand-in for the crash SDK's filesystem info dumper (dump.FilesystemInfoDumper): writes the free and total space of the dump file's folder.
package dump;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;


public final class FilesystemInfoDumper {
    private FilesystemInfoDumper() {
    }

    public static void dump(File dumpFile) {
        JSONObject section = new JSONObject();
        try {
            File folder = dumpFile.getAbsoluteFile().getParentFile();
            if (folder != null) {
                section.put("free", folder.getFreeSpace());
                section.put("total", folder.getTotalSpace());
            }
        } catch (JSONException ignored) {
        }
        DumpSections.append(dumpFile, "filesystem", section);
    }
}
