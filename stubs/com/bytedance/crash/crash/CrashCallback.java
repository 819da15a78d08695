// Stand-in for the crash SDK's crash data check (com.bytedance.crash.crash.CrashCallback): told of a crash
// file and its JSON before the SDK uploads it.
package com.bytedance.crash.crash;

import java.io.File;

import org.json.JSONObject;

public interface CrashCallback {
    void checkCrashData(File crashFile, JSONObject dataJson);
}
