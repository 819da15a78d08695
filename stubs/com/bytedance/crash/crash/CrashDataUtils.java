// Stand-in for the crash SDK's crash data check fields (com.bytedance.crash.crash.CrashDataUtils): puts a
// crash file's facts into the check event's JSON.
package com.bytedance.crash.crash;

import java.io.File;

import org.json.JSONObject;

import util.JsonHelper;

public final class CrashDataUtils {
    private CrashDataUtils() {
    }

    /** Puts whether the value equals the expected one under the key. */
    public static void putCompareFlag(int expected, int value, String key, JSONObject info) {
        JsonHelper.put(info, key, expected == value);
    }

    public static void putFileInfo(JSONObject info, File crashFile) {
        JsonHelper.put(info, "file_name", crashFile == null ? null : crashFile.getName());
        JsonHelper.put(info, "file_size", crashFile == null ? 0 : crashFile.length());
    }

    public static void putDataInfo(JSONObject dataJson, JSONObject info) {
        JsonHelper.put(info, "has_data", dataJson != null && dataJson.has("data"));
    }

    public static void putExtraInfo(JSONObject dataJson, JSONObject info) {
        JsonHelper.put(info, "has_extra", dataJson != null && dataJson.has("extra"));
    }
}
