package com.ss.android.ugc.aweme.base.utils;

import app.meta.AppContext;

/** Resource lookups in the application's own resources, for code that has no context. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }
}
