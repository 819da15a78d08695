// Stand-in for the hybrid-bridge kit's JSON params: the params object a page sent with a bridge call, read by
// name (bridge.BridgeParams) or as the typed map (bridgeparams.BridgeParams), and its entries as plain values.
package bridge.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import bridgeparams.ParamType;
import bridgeparams.BridgeParamValue;
import bridgeparams.BridgeParamArray;

public final class JsonBridgeParams implements bridge.BridgeParams, bridgeparams.BridgeParams {
    private final JSONObject json;

    public JsonBridgeParams(JSONObject json) {
        this.json = json;
    }

    @Override
    public String getString(String name) {
        return json.has(name) && !json.isNull(name) ? String.valueOf(json.opt(name)) : null;
    }

    @Override
    public Map<String, Object> getData() {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, json.opt(key));
        }
        return data;
    }

    @Override
    public boolean hasKey(String key) {
        return json.has(key);
    }

    @Override
    public BridgeParamValue getParam(String key) {
        return new Value(json.opt(key));
    }

    /** One JSON value, typed. */
    private static final class Value implements BridgeParamValue {
        private final Object value;

        Value(Object value) {
            this.value = value == JSONObject.NULL ? null : value;
        }

        @Override
        public ParamType getType() {
            if (value == null) {
                return ParamType.Null;
            } else if (value instanceof Boolean) {
                return ParamType.Boolean;
            } else if (value instanceof Integer || value instanceof Long) {
                return ParamType.Int;
            } else if (value instanceof Number) {
                return ParamType.Number;
            } else if (value instanceof JSONObject) {
                return ParamType.Map;
            } else if (value instanceof JSONArray) {
                return ParamType.Array;
            }
            return ParamType.String;
        }

        @Override
        public String asString() {
            return value == null ? null : String.valueOf(value);
        }

        @Override
        public int asInt() {
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public double asDouble() {
            return value instanceof Number ? ((Number) value).doubleValue() : 0;
        }

        @Override
        public boolean asBoolean() {
            return Boolean.TRUE.equals(value);
        }

        @Override
        public bridgeparams.BridgeParams asMap() {
            return value instanceof JSONObject ? new JsonBridgeParams((JSONObject) value) : null;
        }

        @Override
        public BridgeParamArray asArray() {
            if (!(value instanceof JSONArray)) {
                return null;
            }
            final JSONArray array = (JSONArray) value;
            return new BridgeParamArray() {
                @Override
                public int size() {
                    return array.length();
                }

                @Override
                public BridgeParamValue get(int index) {
                    return new Value(array.opt(index));
                }
            };
        }
    }
}
