/*
 * Extends JsonStore with domain-scoped put, contains and get. JsonStoreExtDefaults forwards the
 * scoped operations to JsonStoreHelper. The receiver there is always a JsonStoreExt, so any
 * non-empty domain reaches the extended methods and only a null or empty domain uses the plain key
 * methods.
 */
package app.json.store;

import org.json.JSONException;

public interface JsonStoreExt extends JsonStore {

    public static final class JsonStoreExtDefaults {
        public static Object getScopedCompat(JsonStoreExt $this, String domain, String key) {
            return JsonStore.JsonStoreHelper.getValueCompat($this, domain, key);
        }
        public static boolean containsFlagCompat(JsonStoreExt $this, String domain, String key) {
            return JsonStore.JsonStoreHelper.containsFlagCompat($this, domain, key);
        }
        public static boolean putScopedCompat(JsonStoreExt $this, String domain, String key, Object value) throws JSONException {
            return JsonStore.JsonStoreHelper.putValueCompat($this, domain, key, value);
        }
    }
    boolean putExtended(String domain, String key, Object value) throws JSONException;
    boolean containsExtended(String domain, String key);
    Object getExtended(String domain, String key);
}
