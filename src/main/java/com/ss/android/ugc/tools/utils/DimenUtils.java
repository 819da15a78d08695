package com.ss.android.ugc.tools.utils;

import android.content.Context;
import android.util.TypedValue;

/** Dimension conversions of the tools library. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** dp in pixels on the context's display. */
    public static float dip2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
