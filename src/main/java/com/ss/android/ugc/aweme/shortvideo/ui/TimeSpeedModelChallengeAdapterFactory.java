/*
 * Lets Gson read a List<TimeSpeedChallenge> from either a JSON array or a single JSON object, and
 * always writes it back as an array. The factory hands out the inner adapter only for the list
 * type token. The adapter takes Gson's own adapter for TimeSpeedChallenge once and delegates each
 * element to it, so only the outer shape is handled here. A JSON null reads as a null list.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import challenge.TimeSpeedChallenge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;


/**
 * <pre>
 * {@link TimeSpeedChallenge} 类支持配置 JSON 对象或数组两种类型的 JSON 元素。
 * </pre>
 */
public final class TimeSpeedModelChallengeAdapterFactory implements TypeAdapterFactory {

    private static final class TimeSpeedModelChallengeAdapter extends TypeAdapter<List<? extends TimeSpeedChallenge>> {

        private final Gson gson;
        private final TypeAdapter<TimeSpeedChallenge> elementAdapter;

        public TimeSpeedModelChallengeAdapter(Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.gson = gson;
            // Fetched once and reused for every element in both read and write.
            this.elementAdapter = gson.getAdapter(TimeSpeedChallenge.class);
        }

        @Override
        public void write(JsonWriter out, List<? extends TimeSpeedChallenge> value) throws IOException {
            // A null writer is silently ignored, and nothing is written.
            if (out == null) {
                return;
            }
            if (value == null) {
                out.nullValue();
                return;
            }
            // Always an array, even if the list came from a single object, so reading {...} and
            // writing it back yields [{...}].
            out.beginArray();
            for (TimeSpeedChallenge item : value) {
                elementAdapter.write(out, item);
            }
            out.endArray();
        }

        @Override
        public List<TimeSpeedChallenge> read(JsonReader in) throws IOException {
            List<TimeSpeedChallenge> result = null;
            if (in == null) {
                return null;
            }
            JsonToken token = in.peek();
            if (token == null) {
                throw new JsonParseException("Expected JSON ARRAY or JSON OBJECT ");
            }
            switch (token) {
                case BEGIN_ARRAY:
                    in.beginArray();
                    // An empty array [] gives an empty ArrayList, not null.
                    List<TimeSpeedChallenge> rList = new ArrayList<>();
                    while (in.hasNext()) {
                        TimeSpeedChallenge item = elementAdapter.read(in);
                        // A JSON null element makes the element adapter return null, and this
                        // check then throws instead of adding it.
                        Intrinsics.checkNotNullExpressionValue(item, "elementAdapter.read(it)");
                        rList.add(item);
                    }
                    in.endArray();
                    result = rList;
                    break;
                case BEGIN_OBJECT:
                    // A single object is wrapped into a one-element list
                    TimeSpeedChallenge item = elementAdapter.read(in);
                    Intrinsics.checkNotNullExpressionValue(item, "elementAdapter.read(it)");
                    result = CollectionsKt.listOf(item);
                    break;
                case NULL:
                    // The null token must be consumed so the reader advances past it; result stays
                    // null.
                    in.nextNull();
                    break;
                default:
                    // Strings, numbers, booleans and other tokens are rejected with the same
                    // message.
                    throw new JsonParseException("Expected JSON ARRAY or JSON OBJECT ");
            }
            return result;
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        // Matches the list token only: the element type keeps Gson's own adapter, which the list
        // adapter reads each element with.
        if (Intrinsics.areEqual(type, new TimeSpeedModelChallengeTypeToken())) {
            return (TypeAdapter<T>) new TimeSpeedModelChallengeAdapter(gson);
        } else {
            return null;
        }
    }
}
