/*
 * Builds a string-to-string parameter map through chained calls. Each put turns its value into
 * text and passes it through a ValueFormatter, which maps empty, null or "null" text to an empty
 * string, before storing it. getParams returns the live map.
 */
package analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数构造
 */
public class ParamsBuilder {

    private Map<String, String> params = new HashMap<>();

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder putString(String key, String value) {
        return put(key, value, ValueFormatter.NON_EMPTY);
    }

    public ParamsBuilder putLong(String key, long value) {
        return put(key, String.valueOf(value), ValueFormatter.NON_EMPTY);
    }

    public ParamsBuilder putInt(String key, int value) {
        return put(key, String.valueOf(value), ValueFormatter.NON_EMPTY);
    }

    /**
     * The formatter runs before the value is stored, so a null value is stored as "". A second put
     * with the same key overwrites the first.
     */
    public ParamsBuilder put(String key, String value, ValueFormatter valueFormatter) {
        value = valueFormatter.format(value);
        params.put(key, value);
        return this;
    }

    public ParamsBuilder putBoolean(String key, boolean value) {
        return put(key, String.valueOf(value), ValueFormatter.NON_EMPTY);
    }

    /**
     * Returns the builder's own map, not a copy, so later puts on this builder also change a map
     * that was already handed out.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public interface ValueFormatter {
        String format(String originValue);

        ValueFormatter NON_EMPTY = new ValueFormatter() {
            @Override
            public String format(String originValue) {
                if (TextUtils.isEmpty(originValue) || "null".equals(originValue)) {
                    return "";
                }
                return originValue;
            }
        };

        /**
         * Works like NON_EMPTY but also blanks the exact text "0". For example, putInt-style input
         * 0 gives "0", which is stored as "", while "00" is kept as it is.
         */
        ValueFormatter NON_EMPTY_NOT_ZERO = new ValueFormatter() {
            @Override
            public String format(String originValue) {
                if (TextUtils.isEmpty(originValue) || "null".equals(originValue) || "0".equals(originValue)){
                    return "";
                }
                return originValue;
            }
        };
    }
}
