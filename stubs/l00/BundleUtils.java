// Stand-in for the hybrid container SDK's bundle helper: a Bundle's entries as strings.
package l00;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** Each non-null value as its string; null values are left out. */
    public static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
        }
        return map;
    }
}
