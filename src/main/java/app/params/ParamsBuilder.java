/*
 * Fluent builder for a string map of request parameters. Values pass through a ValueEncoder that
 * turns missing or "null" text into an empty string, so the key is still present.
 */
package app.params;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    private Map<String, String> params;

    public ParamsBuilder() {
        params = new HashMap<>();
    }

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder putString(String key, String value) {
        putEncoded(key, value, ValueEncoder.defaultEncoder);
        return this;
    }

    public ParamsBuilder putLong(String key, long value) {
        // Numbers become decimal text first, so putInt(k, 0) stores "0"; only nonZeroEncoder would
        // turn that into "".
        putEncoded(key, String.valueOf(value), ValueEncoder.defaultEncoder);
        return this;
    }

    public ParamsBuilder putInt(String key, int value) {
        putEncoded(key, String.valueOf(value), ValueEncoder.defaultEncoder);
        return this;
    }

    public ParamsBuilder putEncoded(String key, String value, ValueEncoder encoder){
        params.put(key, encoder.encode(value));
        return this;
    }

    public Map<String, String> getParams() {
        // The live map is returned, so later puts and outside changes affect each other.
        return params;
    }

    public interface ValueEncoder {
        ValueEncoder defaultEncoder = new ValueEncoder() {
            @Override
            public String encode(String value) {
                // TextUtils.isEmpty is true for both null and "", so null, "" and the literal text
                // "null" all map to "".
                return TextUtils.isEmpty(value) || "null".equals(value) ? "" : value;
            }
        };

        ValueEncoder nonZeroEncoder = new ValueEncoder() {
            @Override
            public String encode(String value) {
                return TextUtils.isEmpty(value) || "null".equals(value) || "0".equals(value) ? "" : value;
            }
        };

        String encode(String value);
    }

    public ParamsBuilder putAll(Map<? extends String, ? extends String> params){
        if (params != null) {
            // Values here are copied as given and skip every encoder.
            this.params.putAll(params);
        }
        return this;
    }

    public ParamsBuilder putJson(String key, Object value){
        // A null object adds no key at all, unlike putString(key, null), which stores ""; any
        // other object is serialized with Gson, so for example a list of 1 and 2 becomes "[1,2]".
        if (value != null){
            putString(key, new Gson().toJson(value));
        }
        return this;
    }
}
