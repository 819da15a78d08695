/*
 * Defines a key-value store contract over JSON-compatible values, with an optional domain for
 * scoping. JsonStoreHelper routes each domain-aware write, read or contains check. A null or empty
 * domain, or a store that is not a JsonStoreExt, goes to the plain key methods. Any other case
 * goes to the extended domain methods.
 */
package app.json.store;

import java.util.Set;

import org.json.JSONException;

public interface JsonStore {

    // A non-empty domain is routed to the extended store when the store supports it.
    public static final class JsonStoreHelper {
        public static boolean putValueCompat(JsonStore $this, String domain, String key, Object value) throws JSONException {
            boolean isDefaultDomain = true;
            // Both null and "" count as the default domain, so the check is on length rather than
            // on null alone.
            if (!(domain == null || ((CharSequence)domain).length() == 0)) {
                isDefaultDomain = false;
            }
            // On a plain store a non-empty domain is dropped: putValueCompat(store, "prefs", "k",
            // v) writes key "k" through putValue, the same slot a default-domain write would use.
            if (isDefaultDomain || !($this instanceof JsonStoreExt)) {
                return $this.putValue(key, value);
            }
            return ((JsonStoreExt)$this).putExtended(domain, key, value);
        }

        public static Object getValueCompat(JsonStore $this, String domain, String key) {
            boolean isDefaultDomain = true;
            if (!(domain == null || ((CharSequence)domain).length() == 0)) {
                isDefaultDomain = false;
            }
            if (isDefaultDomain || !($this instanceof JsonStoreExt)) {
                return $this.getValue(key);
            }
            return ((JsonStoreExt)$this).getExtended(domain, key);
        }
        /**
         * Mirrors the put and get routing, so a contains check looks in the same place those
         * methods would write or read.
         */
        public static boolean containsFlagCompat(JsonStore $this, String domain, String key) {
            boolean isDefaultDomain = true;
            if (!(domain == null || ((CharSequence)domain).length() == 0)) {
                isDefaultDomain = false;
            }
            if (isDefaultDomain || !($this instanceof JsonStoreExt)) {
                return $this.containsKey(key);
            }
            return ((JsonStoreExt)$this).containsExtended(domain, key);
        }
    }
    /**
     * containsFlag, getScoped and putScoped are left to implementations. JsonStoreExtDefaults
     * shows one way to route them through the helpers above.
     */
    boolean containsFlag(String domain, String key);

    boolean containsKey(String key);

    Set<String> keys();

    Object getValue(String key);

    boolean putValue(String key, Object value) throws JSONException;

    Object getScoped(String domain, String key);

    boolean putScoped(String domain, String key, Object value) throws JSONException;
}
