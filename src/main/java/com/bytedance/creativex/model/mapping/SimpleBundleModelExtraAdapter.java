/*
 * Gson type adapter that converts an Android Bundle to a JSON object of string-held JSON values
 * and back. Each key is mapped to a class by the ClassResolver: write serializes the entry with
 * that class and writes the text as a string, and read parses each string with the same class and
 * stores the result in a fresh Bundle through the put method chosen by its type. A key's value
 * survives the round trip only if the resolver gives the same class on both sides.
 */
package com.bytedance.creativex.model.mapping;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import parcel.ClassResolver;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleBundleModelExtraAdapter extends TypeAdapter<Bundle> {
    private final Gson gson;
    private final ClassResolver mapping;

    public SimpleBundleModelExtraAdapter(Gson gson, ClassResolver mapping) {
        this.gson = gson;
        this.mapping = mapping;
    }

    @Override
    public void write(JsonWriter out, Bundle bundle) throws IOException {
        Intrinsics.checkParameterIsNotNull(out, "out");
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        out.beginObject();
        // A class loader lets the bundle unparcel custom Parcelable or Serializable values when
        // they are read below; a loader that is already set is kept.
        if (bundle.getClassLoader() == null) {
            bundle.setClassLoader(SimpleBundleModelExtraAdapter.class.getClassLoader());
        }
        Set<String> keySet = bundle.keySet();
        Intrinsics.checkExpressionValueIsNotNull(keySet, "bundle.keySet()");
        for (String str : keySet) {
            // The class comes from the key rather than from the value's runtime type, so it
            // decides how Gson encodes the value.
            Class resolve = this.mapping.resolve(str);
            Object obj = bundle.get(str);
            out.name(str);
            out.value(this.gson.toJson(obj, resolve));
        }
        out.endObject();
    }

    @Override
    public Bundle read(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        // The new bundle carries this class's loader, so custom Parcelable or Serializable classes
        // in it can be restored when it is later unparcelled.
        Bundle bundle = new Bundle(SimpleBundleModelExtraAdapter.class.getClassLoader());
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            Class resolve = this.mapping.resolve(key);
            Object fromJson = this.gson.fromJson(reader.nextString(), resolve);
            // A JSON null keeps the key, stored as a null Serializable.
            if (fromJson == null) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putSerializable(key, (Serializable) null);
            } else if (fromJson instanceof Parcelable) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putParcelable(key, (Parcelable) fromJson);
            } else if (fromJson instanceof Serializable) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putSerializable(key, (Serializable) fromJson);
            } else if (fromJson instanceof Byte) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putByte(key, ((Number) fromJson).byteValue());
            } else if (fromJson instanceof Character) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putChar(key, ((Character) fromJson).charValue());
            } else if (fromJson instanceof Boolean) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putBoolean(key, ((Boolean) fromJson).booleanValue());
            } else if (fromJson instanceof Integer) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putInt(key, ((Number) fromJson).intValue());
            } else if (fromJson instanceof Short) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putShort(key, ((Number) fromJson).shortValue());
            } else if (fromJson instanceof Long) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putLong(key, ((Number) fromJson).longValue());
            } else if (fromJson instanceof Float) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putFloat(key, ((Number) fromJson).floatValue());
            } else if (fromJson instanceof Double) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putDouble(key, ((Number) fromJson).doubleValue());
            } else if (fromJson instanceof String) {
                Intrinsics.checkExpressionValueIsNotNull(key, "key");
                bundle.putString(key, (String) fromJson);
            } else {
                // Any other type stops the read with IllegalStateException, discarding the partly
                // filled bundle.
                throw new IllegalStateException("type not supported yet".toString());
            }
        }
        reader.endObject();
        return bundle;
    }
}
