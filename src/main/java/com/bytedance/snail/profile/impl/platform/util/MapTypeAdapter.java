/*
 * Reads arbitrary JSON into plain Java values: objects become HashMap, arrays become ArrayList,
 * and numbers become Integer, Long or Double depending on their text. Reading recurses through
 * read itself, so nested maps and lists get the same number handling. Strings, booleans and nulls,
 * along with all writing, go to Gson's Object adapter taken from GsonHolder.
 */
package com.bytedance.snail.profile.impl.platform.util;

import kotlin.text.StringsKt;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ss.android.ugc.aweme.utils.GsonHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

final class MapTypeAdapter extends TypeAdapter<Object> {
    /**
     * Fetched once per adapter instance from GsonHolder's Gson; it handles every token this class
     * does not parse itself, plus all serialization.
     */
    private final TypeAdapter<Object> delegate = GsonHolder.getGson().getAdapter(Object.class);

    public MapTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        this.delegate.write(jsonWriter, obj);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Object obj;
        int fitsInt = 0;
        // peek only inspects the next token without consuming it, so each branch must still
        // consume exactly one value or the reader's position breaks.
        JsonToken jsonToken = jsonReader.peek();
        if (jsonToken == JsonToken.BEGIN_OBJECT) {
            HashMap hashMap = new HashMap();
            obj = hashMap;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Recursive call, so a value of any depth is fully consumed before the next name
                // is read.
                Object value = read(jsonReader);
                if (value != null) {
                    hashMap.put(nextName, value);
                } else {
                    // A null value drops the key instead of storing null: {"a":null,"b":1} yields
                    // a map holding only b, plus one error log.
                    Log.e("profileJson", "\"" + nextName + "\" should not be null");
                }
            }
            jsonReader.endObject();
        } else if (jsonToken == JsonToken.BEGIN_ARRAY) {
            ArrayList arrayList = new ArrayList();
            obj = arrayList;
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                Object element = read(jsonReader);
                if (element != null) {
                    arrayList.add(element);
                } else {
                    // Null elements are skipped the same way, so [1,null,2] becomes a two-element
                    // list.
                    Log.e("profileJson", "array element should not be null");
                }
            }
            jsonReader.endArray();
        } else if (jsonToken == JsonToken.NUMBER) {
            // nextString returns the literal digits, letting the type be chosen from the text
            // before any precision is lost to a double.
            String nextString = jsonReader.nextString();
            // Any dot or exponent marker selects Double: "1.5" gives 1.5 and "1e3" gives 1000.0,
            // even though the second is integral.
            if (StringsKt.contains(nextString, '.', false) || StringsKt.contains(nextString, 'e', false) || StringsKt.contains(nextString, 'E', false)) {
                obj = Double.valueOf(Double.parseDouble(nextString));
            } else {
                // Integral numbers become Integer when they fit, otherwise Long.
                long parseLong = Long.parseLong(nextString);
                // Example: "42" fits and becomes Integer 42; "3000000000" is past 2147483647 and
                // stays Long. An integral literal beyond the long range makes Long.parseLong throw
                // NumberFormatException.
                if (-2147483648L <= parseLong && parseLong <= 2147483647L) {
                    fitsInt = 1;
                }
                if (fitsInt != 0) {
                    obj = Integer.valueOf((int) parseLong);
                } else {
                    obj = Long.valueOf(parseLong);
                }
            }
        } else {
            // STRING, BOOLEAN and NULL tokens land here, so a JSON null comes back from the
            // delegate and is then filtered out by the enclosing map or list loop.
            obj = this.delegate.read(jsonReader);
        }
        return obj;
    }
}
