// Stand-in for the hybrid-bridge SDK's parameter-map readers (an outside SDK): a named value of the
// asked type, else the default. The five-argument forms take Kotlin's default mask: bit 2 set means
// the default was left out ("" for a string, null for an array).
package bridgeparams;

public final class BridgeParamExtensions {
    private BridgeParamExtensions() {
    }

    /**
     * A missing key gives null, so each reader returns its default instead of reading the map's
     * Null-typed value.
     */
    private static BridgeParamValue param(BridgeParams params, String key) {
        return params.hasKey(key) ? params.getParam(key) : null;
    }

    public static String optString(BridgeParams params, String key, String defaultValue) {
        BridgeParamValue value = param(params, key);
        return value != null && value.getType() == ParamType.String ? value.asString() : defaultValue;
    }

    public static String optString(BridgeParams params, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return optString(params, key, defaultValue);
    }

    public static BridgeParamArray optArray(BridgeParams params, String key, BridgeParamArray defaultValue) {
        BridgeParamValue value = param(params, key);
        return value != null && value.getType() == ParamType.Array ? value.asArray() : defaultValue;
    }

    public static BridgeParamArray optArray(BridgeParams params, String key, BridgeParamArray defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        return optArray(params, key, defaultValue);
    }

    public static int optInt(BridgeParams params, String key, int defaultValue) {
        BridgeParamValue value = param(params, key);
        return value != null && value.getType() == ParamType.Int ? value.asInt() : defaultValue;
    }

    public static double optDouble(BridgeParams params, String key, double defaultValue) {
        BridgeParamValue value = param(params, key);
        // Int values count too, so 3 reads as 3.0; a string "3" gives the default.
        if (value != null && (value.getType() == ParamType.Number || value.getType() == ParamType.Int)) {
            return value.asDouble();
        }
        return defaultValue;
    }

    public static boolean optBoolean(BridgeParams params, String key, boolean defaultValue) {
        BridgeParamValue value = param(params, key);
        return value != null && value.getType() == ParamType.Boolean ? value.asBoolean() : defaultValue;
    }
}
