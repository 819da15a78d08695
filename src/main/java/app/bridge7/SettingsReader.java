/*
 * Reads configuration values for the current process from AB config items, global overrides and
 * remote settings. getSettings and readJsonSettings are the entry points; both read single keys
 * through readConfigValue and fall back to a merged view of all sources when no keys are given.
 * Merging applies AB values first, then overrides, then remote settings, so a later source wins
 * for a shared key. getSettings also filters each value through convertValue against the caller's
 * declared type. Errors are swallowed: they drop a key, empty the result, or go to the failure
 * callback.
 */
package app.bridge7;

import app.abtest2.AbConfigRegistry;
import abtest.AbOverrideStore;
import abtest.AbValueReader;
import com.ss.android.ugc.aweme.utils.GsonHolder;

import app.bridge2.BridgeArgument;
import app.bridge2.BridgeEntry;
import app.bridge2.BridgeType;

import com.bytedance.ies.abmock.ConfigItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import ext.GsonValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import hostlog.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import remoteconfig.RemoteSettings;

/**
 * 读取并转换当前进程的配置值（AB 配置、override、远端 settings）。
 */
public final class SettingsReader {
    /**
     * Single shared instance; the private constructor keeps callers on it, and the methods below
     * call each other through it.
     */
    public static final SettingsReader instance = new SettingsReader();
    private SettingsReader() {}

    /**
     * 根据 settingKey 列表读取配置值，按各自声明的类型转换；取不到或转换失败的 key 不出现在结果中。
     */
    public final List<BridgeEntry> getSettings(List<BridgeArgument> settingKeys) {
        Intrinsics.checkNotNullParameter(settingKeys, "settingKeys");
        Map valueMap = new LinkedHashMap();
        SettingsReader reader = instance;
        Iterable<BridgeArgument> arguments = settingKeys;
        // Keys keep the order given and duplicates are kept, though the value map built from them
        // holds each key once.
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
        for (BridgeArgument argument : arguments) {
            keys.add(argument.getKey());
        }
        // An empty settingKeys makes loadValues gather every config value, but the loop below
        // walks the same empty list, so the returned list is empty.
        valueMap.putAll(reader.loadValues(keys));
        List entries = new ArrayList();
        for (BridgeArgument setting : arguments) {
            Object rawValue = valueMap.get(setting.getKey());
            // A null raw value skips conversion, and convertValue returns null on a type mismatch;
            // either way the key is left out. For example, a key declared STRING whose value is
            // Integer 5 yields no entry.
            Object convertedValue = rawValue != null ? instance.convertValue(setting.getType(), rawValue) : null;
            if (convertedValue != null) {
                // Entries follow the order of settingKeys. A key listed twice yields one entry per
                // listing, each converted to its own declared type.
                entries.add(new BridgeEntry(setting.getKey(), convertedValue));
            }
        }
        return entries;
    }

    /**
     * settingKey 空时取全量：把 AB 当前生效的配置 + 全局 override + 远端 settings key 全部合并返回。
     * 读取失败时返回空字典。
     */
    private final Map<String, Object> loadValues(List<String> settingKey) {
        Map rawValueMap;
        try {
            // An empty list gives the merged view of all sources. Otherwise there is one AB read
            // per key, and a missing key is stored as whatever readConfigValue returns, possibly
            // null.
            if (settingKey.isEmpty()) {
                rawValueMap = collectConfigMap();
            } else {
                rawValueMap = new LinkedHashMap();
                for (String key : settingKey) {
                    rawValueMap.put(key, instance.readConfigValue(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception discards values already read for earlier keys, so the caller gets an
            // empty map rather than partial results.
            rawValueMap = new LinkedHashMap();
        }
        return rawValueMap;
    }

    /** settings 为 null 时返回全部配置；否则逐个读取，取不到的值填空字符串。 */
    public final void readJsonSettings(JsonArray settings, Function1<? super Map<String, Object>, Unit> onSuccess, Function1<? super Exception, Unit> onFail) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        try {
            if (settings == null) {
                ((Function1) onSuccess).invoke(MapsKt.toMap(GsonValues.convertToMap(buildJsonConfig())));
                return;
            }
            Map resultMap = new HashMap();
            int size = settings.size();
            for (int i = 0; i < size; i++) {
                JsonElement element = settings.get(i);
                if (element != null) {
                    // Primitives give their string form, so a number 3 becomes the key "3". Arrays
                    // and objects use their JSON text as the key.
                    String key = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                    if (key != null) {
                        Object value = instance.readConfigValue(key);
                        if (value == null) {
                            // A missing value becomes an empty string, so each readable key still
                            // appears in the result.
                            value = "";
                        }
                        resultMap.put(key, value);
                    }
                }
            }
            ((Function1) onSuccess).invoke(resultMap);
        } catch (Exception e) {
            // The exception goes to onFail and is not rethrown to the caller.
            onFail.invoke(e);
            e.printStackTrace();
        }
    }

    /**
     * Later puts replace earlier values, while LinkedHashMap keeps a key at the position of its
     * first insertion. For example, a key set both by AB and by remote settings keeps the remote
     * value at the AB position.
     */
    private final Map<String, Object> collectConfigMap() {
        Map<String, ConfigItem> configMap = AbConfigRegistry.getConfigItems();
        Intrinsics.checkNotNullExpressionValue(configMap, "getConfigMap()");
        Map valueMap = new LinkedHashMap();
        for (Map.Entry<String, ConfigItem> configEntry : configMap.entrySet()) {
            valueMap.put(configEntry.getKey(), instance.readConfigValue(configEntry.getKey()));
        }
        // When overrides is null, only AB and remote values are merged.
        Map<String, Object> overrides = AbOverrideStore.getOverrides();
        if (overrides != null) {
            for (Map.Entry<String, Object> entry : overrides.entrySet()) {
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                valueMap.put(key, entry.getValue());
            }
        }
        Set<String> keyList = RemoteSettings.INSTANCE.getKeys();
        if (keyList != null) {
            for (String key : keyList) {
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // A remote value replaces any AB or override value for the same key, even when the
                // remote value is null.
                Object value = RemoteSettings.INSTANCE.getValue(key);
                valueMap.put(key, value);
            }
        }
        return valueMap;
    }

    /**
     * Performs the same three-source merge as collectConfigMap, but into a Gson JsonObject via
     * putJsonValue. A value of an unsupported type is skipped rather than written, so an earlier
     * source's value for that key stays.
     */
    private final JsonObject buildJsonConfig() {
        Map<String, ConfigItem> configMap = AbConfigRegistry.getConfigItems();
        Intrinsics.checkNotNullExpressionValue(configMap, "getConfigMap()");
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, ConfigItem> entry : configMap.entrySet()) {
            instance.putJsonValue(jsonObject, entry.getKey(), instance.readConfigValue(entry.getKey()));
        }
        Map<String, Object> overrides = AbOverrideStore.getOverrides();
        if (overrides != null) {
            for (Map.Entry<String, Object> entry2 : overrides.entrySet()) {
                SettingsReader settingsReader = instance;
                Object key = entry2.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                settingsReader.putJsonValue(jsonObject, (String) key, entry2.getValue());
            }
        }
        Set<String> keyList = RemoteSettings.INSTANCE.getKeys();
        if (keyList != null) {
            for (String key : keyList) {
                SettingsReader settingsReader2 = instance;
                Intrinsics.checkNotNullExpressionValue(key, "key");
                settingsReader2.putJsonValue(jsonObject, key, RemoteSettings.INSTANCE.getValue(key));
            }
        }
        return jsonObject;
    }

    private final Object readConfigValue(String key) {
        return AbValueReader.getInstance().getValue(key, false);
    }

    /**
     * Only numbers, booleans, strings, characters and Gson elements are written, and addProperty
     * and add replace any property of the same name. Any other value, including null, is dropped
     * without error.
     */
    private final void putJsonValue(JsonObject jsonObject, String key, Object value) {
        if (value instanceof Number) {
            jsonObject.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            jsonObject.addProperty(key, (Boolean) value);
        } else if (value instanceof String) {
            jsonObject.addProperty(key, (String) value);
        } else if (value instanceof Character) {
            jsonObject.addProperty(key, (Character) value);
        } else if (value instanceof JsonElement) {
            jsonObject.add(key, (JsonElement) value);
        }
    }


    /**
     * Returns a value only when the raw type fits the declared BridgeType. A mismatch or a
     * conversion error gives null.
     */
    private final Object convertValue(BridgeType bridgeType, Object bridgeEntryValue) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Boxed values must match exactly or be requested as NUMBER. For example, Integer 5
            // with INT32 or NUMBER gives 5, but with LONG gives null, since no widening is done.
            if (bridgeEntryValue instanceof Integer) {
                return bridgeType == BridgeType.NUMBER || bridgeType == BridgeType.INT32 ? (Integer) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof Boolean) {
                return bridgeType == BridgeType.BOOL ? (Boolean) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof String) {
                return bridgeType == BridgeType.STRING ? (String) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof Long) {
                return bridgeType == BridgeType.NUMBER || bridgeType == BridgeType.LONG ? (Long) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof Double) {
                return bridgeType == BridgeType.NUMBER || bridgeType == BridgeType.DOUBLE ? (Double) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof Float) {
                return bridgeType == BridgeType.NUMBER || bridgeType == BridgeType.FLOAT ? (Float) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof JsonPrimitive) {
                // Conversions that throw, such as getAsInt on a primitive holding non-numeric
                // text, are caught below and end as null.
                try {
                    switch (bridgeType) {
                        case NUMBER:
                            return ((JsonPrimitive) bridgeEntryValue).getAsNumber();
                        case LONG:
                            return Long.valueOf(((JsonPrimitive) bridgeEntryValue).getAsLong());
                        case INT32:
                            return Integer.valueOf(((JsonPrimitive) bridgeEntryValue).getAsInt());
                        case FLOAT:
                            return Float.valueOf(((JsonPrimitive) bridgeEntryValue).getAsFloat());
                        case DOUBLE:
                            // DOUBLE returns the primitive's Number unchanged, not a Double.
                            return ((JsonPrimitive) bridgeEntryValue).getAsNumber();
                        case BOOL:
                            // Numeric primitives map nonzero to true, so 2 gives true and 0 gives
                            // false. Other primitives use getAsBoolean.
                            return ((JsonPrimitive) bridgeEntryValue).isNumber() ? Boolean.valueOf(((JsonPrimitive) bridgeEntryValue).getAsInt() != 0) : Boolean.valueOf(((JsonPrimitive) bridgeEntryValue).getAsBoolean());
                        case STRING:
                            return ((JsonPrimitive) bridgeEntryValue).getAsString();
                        default:
                            // Types with no case here, ARRAY and OBJECT among them, are logged and
                            // give null.
                            AppLogger.log("XHostContextDependImpl getSettings JsonPrimitive failure to parse sourceType " + bridgeType + " entryValue " + bridgeEntryValue);
                            return null;
                    }
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
            } else if (bridgeEntryValue instanceof JSONArray) {
                return bridgeType == BridgeType.ARRAY ? (JSONArray) bridgeEntryValue : null;
            } else if (bridgeEntryValue instanceof JSONObject) {
                return bridgeType == BridgeType.OBJECT ? (JSONObject) bridgeEntryValue : null;
            } else {
                // Any other value is serialized with the shared Gson and reparsed with org.json,
                // first as an object, then as an array. For example, a Map serializes to a JSON
                // object and parses as a JSONObject.
                String jStr = GsonHolder.getGson().toJson(bridgeEntryValue);
                Object jValue = null;
                try {
                    jValue = new JSONObject(jStr);
                } catch (Throwable th2) {
                    try {
                        jValue = new JSONArray(jStr);
                    } catch (Throwable th3) {
                    }
                }
                if (jValue != null) {
                    // The parsed value is returned only when its shape matches the declared type:
                    // OBJECT for a JSONObject, ARRAY for a JSONArray. Any other pairing gives
                    // null.
                    return (!(bridgeType == BridgeType.OBJECT && (jValue instanceof JSONObject)) && !(bridgeType == BridgeType.ARRAY && (jValue instanceof JSONArray))) ? null : jValue;
                }
                // Text that parses as neither, such as a bare number or quoted string, gives null.
                result = null;
            }
        } catch (Throwable th4) {
            Result.Companion companion3 = Result.Companion;
            result = ResultKt.createFailure(th4);
        }
        // Failures recorded as Result.Failure become null, so no exception escapes this method.
        return result instanceof Result.Failure ? null : result;
    }
}
