/*
 * Gson deserializer for AVUploadSaveModel: it rewrites the "local_final_path" entry of the
 * incoming object, then maps the result with the environment's shared Gson. Null input gives a
 * null result, and so does any exception.
 */
package com.bytedance.snail.ugc.impl.common.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import environment.AvEnvironment;
import app.json.util.JsonKeyRelocator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import publish.AVUploadSaveModel;

public final class AVUploadSaveModelDeserializer implements JsonDeserializer<AVUploadSaveModel> {

    /**
     * Empty holder; the marker constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public AVUploadSaveModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        try {
            // Throws IllegalStateException when the element is not a JSON object, which the catch
            // below turns into null.
            JsonObject jsonObj = json.getAsJsonObject();
            // Replace the "local_final_path" object by its "path" before mapping the object
            JsonKeyRelocator.relocateJsonPath(jsonObj, "local_final_path");
            return AvEnvironment.instance.gson().fromJson(jsonObj, AVUploadSaveModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
