/*
 * Collects key-value info into one static concurrent map that exists only after initialize() has
 * run; every put made before then is silently dropped. Each put overwrites any earlier value under
 * the same key.
 */
package editorinfo;

import com.ss.android.ttve.editorInfo.TEEditorInfoInvoker;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于收集端上原生信息
 * 初始化函数：public static void initialize()
 * 收集接口：例如putLong(String key, long value)
 */
public class EditorInfoRecorder {
    private static ConcurrentHashMap<String, Object> infoMap;
    private static String hwProfile = "main";

    public static void initialize() {// 收集类实例，保证第一次put调用之前执行
        TEEditorInfoInvoker.nativeInit();
        // Creating a fresh map here means a second initialize() discards everything recorded so
        // far.
        infoMap = new ConcurrentHashMap<>();
    }

    public static void putLong(String key, long value) {
        if (infoMap != null) {
            infoMap.put(key, value);
        }
    }

    public static void putFloat(String key, float value) {
        if (infoMap != null) {
            infoMap.put(key, value);
        }
    }

    public static void putMap(String key, HashMap value) {
        if (infoMap != null) {
            infoMap.put(key, value);
        }
    }

    public static void putString(String key, String value) {
        if (infoMap != null) {
            // ConcurrentHashMap rejects null keys and values, so a null argument throws here
            // before hwProfile is touched.
            infoMap.put(key, value);
            if (key.equals("te_composition_video_hw_profile")) {
                EditorInfoRecorder.hwProfile = value;
            }
        }
    }
}
