// Stand-in for the PIA (page instant-access) SDK's Gson holder (an outside SDK): the one Gson the
// SDK maps its bridge messages with.
package com.bytedance.pia.core.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
