/*
 * Declares crash hooks: one gets the crash file alone, one gets it with two JSON objects, and one
 * builds JSON for a given CrashType.
 */
package prinozo;

import com.bytedance.crash.CrashType;

import java.io.File;

import org.json.JSONObject;

public interface CrashCallback {

    void onCrashFile(File crashFile);

    /**
     * 崩溃详情.
     *
     * @param info         崩溃信息
     * @param commonParams 注册公参
     */
    void onCrashDetails(JSONObject info, JSONObject commonParams, File crashFile);

    /**
     * 获取crash信息
     */
    JSONObject buildCrashJson(CrashType crashType);

}
