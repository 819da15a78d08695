/*
 * Wraps Gson's usual adapter for each BaseModel subtype so every deserialized model passes
 * checkValid before it is returned. create declines other types. For matching types it validates
 * the class, fetches the next adapter in line and returns a wrapper. The wrapper writes through
 * unchanged and turns validation failures into exceptions on read.
 */
package com.bytedance.snail.common.scaffold.utils;

import app.login.ApiException;

import api.response.BaseModel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class ModelCheckerTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("ConstantConditions")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to
        // other factories.
        if (!BaseModel.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        BaseModel.Companion.validateType(type.getRawType());
        // getDelegateAdapter skips this factory, so the wrapper uses the adapter Gson would
        // otherwise pick instead of recursing into itself.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                if (value == null) {
                    if (out != null) {
                        out.nullValue();
                    }
                } else {
                    if (delegate != null) {
                        delegate.write(out, value);
                    }
                }
            }

            @Override
            public Object read(JsonReader reader) throws IOException {
                BaseModel model;
                // A JSON null is consumed and yields null, skipping validation.
                if (reader != null ? reader.peek() == JsonToken.NULL : false) {
                    reader.nextNull();
                    model = null;
                } else {
                    Object result = delegate != null ? delegate.read(reader) : null;
                    // A delegate result that is not a BaseModel is dropped to null.
                    if (result instanceof BaseModel) {
                        model = (BaseModel) result;
                    } else {
                        model = null;
                    }
                }

                if (model != null) {
                    // Parse errors pass through as they are, and ApiException is rethrown
                    // unchecked with its type kept. Any other failure is wrapped in
                    // JsonSyntaxException, so read surfaces only these three kinds.
                    try {
                        model.checkValid();
                    } catch (JsonParseException parseError) {
                        throw parseError;
                    } catch (ApiException apiError) {
                        throw ModelCheckerTypeAdapterFactory.<RuntimeException>rethrow(apiError);
                    } catch (Throwable error) {
                        throw (JsonSyntaxException) (new JsonSyntaxException(error));
                    }
                }

                if (model instanceof Object) {
                    return model;
                } else {
                    return null;
                }
            }
        };
    }

    /** Throws the checked ApiException through read(), which declares only IOException. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
