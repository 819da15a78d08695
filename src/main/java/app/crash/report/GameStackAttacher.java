/*
 * Copies the text of game_script_stack.txt in a crash directory into the crash JSON under the key
 * game_script_stack, adding nothing when the file is absent or reads as empty.
 */
package app.crash.report;

import android.text.TextUtils;

import com.bytedance.crash.CrashStatus;

import helpers.FileUtils;
import helpers.JsonHelper;

import java.io.File;

import org.json.JSONObject;

public class GameStackAttacher {
    public static void addCrashInfo(CrashStatus status) {}

    public static void prepareGameStack(File crashPath) {}

    public static void attachGameScriptStack(JSONObject crashInfo, File crashDir) {
        File stackFile = new File(crashDir, "game_script_stack.txt");
        if (stackFile.exists()) {
            String stack = FileUtils.readFile(stackFile);
            // TextUtils.isEmpty is also true for a null read result, so a null or empty read
            // leaves the JSON untouched.
            if (!TextUtils.isEmpty(stack)) {
                JsonHelper.put(crashInfo, "game_script_stack", stack);
            }
        }
    }
}
