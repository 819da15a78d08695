// Stand-in for the Spark SDK's page query params (an outside SDK): a page's params assembled from its
// extras, the params its opener gave and its url's query (each later source wins), and the params kept
// for each container id (schema.SchemaInitializer keeps and reads the same ones).
package params;

import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryParams {
    private static final Map<String, Map<String, String>> byContainer = new ConcurrentHashMap<>();

    private QueryParams() {
    }

    public static Map<String, String> assemble(Uri uri, Map<String, String> params, Bundle extras) {
        Map<String, String> values = new LinkedHashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    values.put(key, String.valueOf(value));
                }
            }
        }
        if (params != null) {
            values.putAll(params);
        }
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                values.put(key, uri.getQueryParameter(key));
            }
        }
        return values;
    }

    public static void register(String containerId, Map<String, String> params) {
        byContainer.put(containerId, new LinkedHashMap<>(params));
    }

    /** The params kept for the container id; empty when none were. */
    public static Map<String, String> get(String containerId) {
        Map<String, String> params = containerId == null ? null : byContainer.get(containerId);
        return params == null ? new LinkedHashMap<>() : params;
    }
}
