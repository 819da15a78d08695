package com.bytedance.snail.profile.impl.platform.util;

import com.google.gson.Gson;

import df2.h_2;
import df2.i_2;

public final class MapGson {
    /**
     * One Gson instance is held here and shared by every caller.
     */
    private static final h_2 gsonLazy = i_2.b(MapGsonInitializer.INSTANCE);

    public static final Gson getMapGson() {
        Object value = gsonLazy.getValue();
        return (Gson) value;
    }
}
