// Stand-in for the IDL bridge SDK's model maker (an outside hybrid SDK): an instance of a model interface whose
// @BridgeParam getters read their key paths from a values map (a nested model type reads a nested map), and whose
// convert()/toJSON() give those values. typeOf gives an empty one.
package bridgeutil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import dalnelio.BridgeParam;

public final class TypeHelper {
    private TypeHelper() {
    }

    /** An empty model of the type. */
    public static <T> T typeOf(Class<T> type) {
        return modelOf(type, Collections.<String, Object>emptyMap());
    }

    /** A model of the type over the values. */
    public static <T> T modelOf(final Class<T> type, final Map<String, Object> values) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "convert":
                    return new LinkedHashMap<>(values);
                case "toJSON":
                    return new JSONObject(values);
                case "toString":
                    return type.getSimpleName() + values;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return valueOf(method, values);
            }
        }));
    }

    private static Object valueOf(Method getter, Map<String, Object> values) {
        BridgeParam param = getter.getAnnotation(BridgeParam.class);
        if (param == null) {
            return null;
        }
        Object value = values.get(param.keyPath());
        if (value instanceof JSONObject && param.nestedClassType().isInterface()) {
            return modelOf(param.nestedClassType(), toMap((JSONObject) value));
        }
        if (value == null || value == JSONObject.NULL || !getter.getReturnType().isInstance(value)) {
            return null;
        }
        return value;
    }

    /** A JSON object's entries. */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
