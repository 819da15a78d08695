/*
 * Gson adapter factory that claims every type whose raw class is HashMap or a subclass of it,
 * answering with a new OnlySerializableModelExtraAdapter built from the Gson instance and
 * AVChallengeExtras.get(). Any other type gets null, so Gson keeps searching its other factories.
 */
package com.ss.android.ugc.aweme.shortvideo.mapping;

import com.bytedance.creativex.model.mapping.OnlySerializableModelExtraAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.HashMap;

import extras.AVChallengeExtras;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

public final class AVChallengeExtrasAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!HashMap.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new OnlySerializableModelExtraAdapter(gson, AVChallengeExtras.get());
    }
}
