/*
 * Turns an IDLXDynamic into a plain Java value chosen by its type. Numbers, strings, booleans and
 * byte arrays come back as read, maps and arrays become org.json containers through
 * JsonConverters, and Null becomes JSONObject.NULL.
 */
package app.dalnelio;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.IDLXDynamic;
import com.bytedance.sdk.dalnelio.registry.core.model.idl.XDynamicType;

import kotlin.NoWhenBranchMatchedException;

import app.dalnelio.json.JsonConverters;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicValueConverter {
    public static final Object toPrimitiveOrJson(IDLXDynamic dynamic) throws JSONException {
        Intrinsics.checkParameterIsNotNull(dynamic, "$this$toPrimitiveOrJSON");
        XDynamicType type = dynamic.getType();
        switch (type) {
            case Int:
                return dynamic.asInt();
            case Long:
                return dynamic.asLong();
            // Number is read through asDouble, so it is returned as a Double even for whole
            // values.
            case Number:
                return dynamic.asDouble();
            case String:
                return dynamic.asString();
            case Boolean:
                return dynamic.asBoolean();
            case Map:
                return JsonConverters.toJsonObject(dynamic.asMap());
            case Array:
                return JsonConverters.toJsonArray(dynamic.asArray());
            case ByteArray:
                return dynamic.asByteArray();
            case Null:
                // Uses JSONObject.NULL rather than null, so the result can be put into a
                // JSONObject or JSONArray without the entry being dropped.
                return JSONObject.NULL;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
