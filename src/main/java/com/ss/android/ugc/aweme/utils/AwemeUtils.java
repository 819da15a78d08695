package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/** Small app-wide helpers: layout direction and theme colors. */
public final class AwemeUtils {
    private AwemeUtils() {
    }

    /** Whether the current locale lays text out right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The color that the theme gives the attribute, or null when the theme does not set it. */
    public static Integer getColor(Context context, int attr) {
        if (context == null) {
            return null;
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }
}
