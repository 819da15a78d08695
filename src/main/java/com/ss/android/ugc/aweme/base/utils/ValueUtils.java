package com.ss.android.ugc.aweme.base.utils;

import android.content.res.Resources;

/** Screen sizes in pixels: convert turns dp into pixels (the reverse of SizeUtils.convert). */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int convert(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
