/*
 * Gson adapter factory that claims any type whose raw class is android.os.Bundle or a subclass,
 * answering with a new SimpleBundleModelExtraAdapter built from the Gson instance and
 * TimeSpeedModelExtras.get(). For every other type it returns null, so Gson tries its next
 * factory.
 */
package com.ss.android.ugc.aweme.shortvideo.mapping;

import android.os.Bundle;

import com.bytedance.creativex.model.mapping.SimpleBundleModelExtraAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import extras.TimeSpeedModelExtras;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

public final class TimeSpeedModelExtrasAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new SimpleBundleModelExtraAdapter(gson, TimeSpeedModelExtras.get());
    }
}
