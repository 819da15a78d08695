/*
 * Hands out one shared Gson, built by MapGsonInitializer on the first getMapGson call and reused
 * afterwards.
 */
package com.bytedance.snail.profile.impl.platform.util;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MapGson {
    private static final Lazy gsonLazy = LazyKt.lazy(MapGsonInitializer.INSTANCE);

    public static final Gson getMapGson() {
        Object value = gsonLazy.getValue();
        return (Gson) value;
    }
}
