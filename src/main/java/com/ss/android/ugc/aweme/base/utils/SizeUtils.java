package com.ss.android.ugc.aweme.base.utils;

import android.content.res.Resources;

/** Screen sizes in density-independent units: convert turns pixels into dp (display.ScreenInsetCache). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int convert(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
