/*
 * Gson type adapter that stores a map of Serializable extras as a JSON object whose values are
 * JSON text held in strings. For each key the ClassResolver supplies the class used both to encode
 * and to parse its value, so write and read agree only while that mapping stays the same. write
 * calls gson.toJson per entry; read parses each string with gson.fromJson and keeps null or
 * Serializable results.
 */
package com.bytedance.creativex.model.mapping;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import parcel.ClassResolver;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OnlySerializableModelExtraAdapter extends TypeAdapter<HashMap<String, Serializable>> {
    private final Gson gson;

    private final ClassResolver mapping;

    public OnlySerializableModelExtraAdapter(Gson gson, ClassResolver mapping) {
        super();
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(mapping, "mapping");
        this.gson = gson;
        this.mapping = mapping;
    }

    @Override
    public void write(JsonWriter out, HashMap<String, Serializable> map) throws IOException {
        Intrinsics.checkParameterIsNotNull(out, "out");
        Intrinsics.checkParameterIsNotNull(map, "map");
        out.beginObject();
        for (Map.Entry<String, Serializable> entry : (Iterable<Map.Entry<String, Serializable>>)map.entrySet()) {
            String key = (String)entry.getKey();
            Serializable value = (Serializable)entry.getValue();
            // The class comes from the key, not from the value's runtime type, so the resolver's
            // answer for a key decides how its value is encoded.
            Class clazz = (Class)this.mapping.resolve(key);
            out.name(key);
            out.value(this.gson.toJson(value, clazz));
        }

        out.endObject();
    }

    @Override
    public HashMap<String, Serializable> read(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        HashMap<String, Serializable> hashMap = new HashMap();
        reader.beginObject();

        while(reader.hasNext()) {
            String key = reader.nextName();
            ClassResolver classResolver = this.mapping;
            Intrinsics.checkExpressionValueIsNotNull(key, "key");
            Class clazz = (Class)classResolver.resolve(key);
            // nextString takes the string that write produced; e.g. a value written as the string
            // {"a":1} is parsed here as an object of the resolved class.
            Object value = this.gson.fromJson(reader.nextString(), clazz);
            if (value == null) {
                hashMap.put(key, (Serializable)value);
            } else {
                // A non-null result that is not Serializable aborts the whole read, discarding the
                // entries gathered so far.
                if (!(value instanceof Serializable)) {
                    throw new IllegalStateException("type not supported yet".toString());
                }

                hashMap.put(key, (Serializable)value);
            }
        }

        reader.endObject();
        return hashMap;
    }
}
