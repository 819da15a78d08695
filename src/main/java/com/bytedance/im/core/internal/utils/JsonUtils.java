package com.bytedance.im.core.internal.utils;

import com.google.gson.Gson;

/** The IM layer's one shared Gson, and JSON to and from objects through it. */
public final class JsonUtils {
    public static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
