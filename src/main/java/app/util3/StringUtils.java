/*
 * Static string helpers: emptiness checks where null counts as empty, conversion between flat
 * string maps and JSON objects that drops empty keys and values, and a decoder that XORs bytes
 * after Base64 or ByteCodec decoding.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class StringUtils {
    public static boolean isEmpty(String str) {
        if (str == null) return true;
        return str.length() == 0;
    }

    public static boolean isEqual(String a, String b) {
        // Null and "" count as equal, so isEqual(null, "") is true, while isEqual("a", null) is
        // false.
        return (isEmpty(a) && isEmpty(b)) || (a != null && a.equals(b));
    }

    public static String mapToJson(Map<String, String> map) {
        // A null map gives null, while an empty map gives "{}".
        if (map == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject();
            for (String key : map.keySet()) {
                String value = map.get(key);
                // Entries with an empty or null key or value are skipped, so {"a":"", "b":"1"}
                // becomes {"b":"1"}.
                if (!isEmpty(key) && !isEmpty(value)) {
                    obj.put(key, value);
                }
            }
            return obj.toString();
        } catch (Exception e) {
            // ignore
        }
        // Reached only when building or serialising the JSON threw.
        return null;
    }

    public static Map<String, String> jsonToMap(String json, Map<String, String> map) {
        // Returns null, not the map, when the text is empty or no map was given.
        if (isEmpty(json) || map == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = obj.getString(key);
                if (!isEmpty(key) && !isEmpty(value)) {
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            // ignore
        }
        // Entries are added to the caller's map, which is returned. If parsing fails partway, the
        // entries added so far stay and no error is reported.
        return map;
    }

    public static String decodeString(String src, Boolean... isBase64) {

        try {
            if (TextUtils.isEmpty(src)) {
                return null;
            }
            byte[] rawData;
            // The flag is optional: with no argument, a null array or false, ByteCodec is used. A
            // null first element throws on unboxing, and the catch below returns src.
            boolean isBase64Str = isBase64 != null && isBase64.length > 0 && isBase64[0];
            if (isBase64Str) {
                rawData = Base64.decode(src, Base64.DEFAULT);
            } else {
                rawData = ByteCodec.decode(src);
            }
            // Each decoded byte is XORed with 5 before the bytes are read as UTF-8.
            for (int i = 0; i < rawData.length; ++i) {
                rawData[i] ^= 5;
            }
            return new String(rawData, 0, rawData.length, "UTF-8");
        } catch (Exception e) {
            // On any failure, the input is handed back unchanged.
            return src;
        }
    }
}
