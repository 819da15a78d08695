package com.ss.android.ugc.aweme.utils;

import com.google.gson.GsonBuilder;

/**
 * The base Gson setup that the app's Gson builds on.
 */
public final class JsonParseUtils {
    private JsonParseUtils() {
    }

    /** A builder that keeps nulls out, accepts special floating values and leaves HTML as it is. */
    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder().serializeSpecialFloatingPointValues().disableHtmlEscaping();
    }
}
