// Stand-in for the IM SDK's proto JSON writer (an outside SDK): a proto message as JSON (gson, by its
// field names).
package com.bytedance.im.core.internal.utils;

import com.google.gson.Gson;

public final class ProtoJsonUtils {
    private static final Gson GSON = new Gson();

    private ProtoJsonUtils() {
    }

    public static String toJson(Object message) {
        return GSON.toJson(message);
    }
}
