// Stand-in for the crash SDK's native dump file format: a crash's dump file holds one section a line,
// "<name>\t<json>"; each dumper appends its section and reads it back into the crash JSON by name.
package dump;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DumpSections {
    private DumpSections() {
    }

    public static void append(File dumpFile, String name, JSONObject value) {
        try (FileWriter writer = new FileWriter(dumpFile, true)) {
            writer.write(name + "\t" + value + "\n");
        } catch (IOException ignored) {
            // The crash path does not throw: a section that cannot be written is left out.
        }
    }

    /** Puts the named section of the file into json under its name; a missing section adds nothing. */
    public static void read(JSONObject json, File dumpFile, String name) {
        if (dumpFile == null || !dumpFile.isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(dumpFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(name + "\t")) {
                    json.put(name, new JSONObject(line.substring(name.length() + 1)));
                }
            }
        } catch (IOException | JSONException ignored) {
            // An unreadable section is left out of the crash JSON.
        }
    }
}
