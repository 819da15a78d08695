/*
 * Converts a dimension for the current screen. The value is optionally turned from pixels into dp
 * using the device density. It is then multiplied by 2, or by 3 on screens with a density of at
 * least 3, and 0.5 is added. Display metrics are read from the first non-null Context and cached
 * in a static field shared by all later calls, so later changes are not seen unless
 * setDisplayMetrics replaces them.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtils {
    public static final Companion Companion = new Companion(null);
    private static DisplayMetrics displayMetrics;

    public static final DisplayMetrics getDisplayMetrics() {return displayMetrics;}

    public static final void setDisplayMetrics(DisplayMetrics metrics) {
        displayMetrics = metrics;
    }

    public static final float adaptDimension(Context context, int unit, float value) {
        return Companion.convertDimension(context, unit, value);
    }

    public static final class Companion {
        /**
         * A null context returns value untouched, skipping both unit scaling and the factor. For
         * example, unit 0, value 90 and density 2.75 give 90 / 2.75 ≈ 32.73, then × 2 + 0.5 ≈
         * 65.95. With density 3.0 the same input gives 30 × 3 + 0.5 = 90.5.
         */
        public final float convertDimension(Context context, int unit, float value) {
            if (context == null) {
                return value;
            } else {
                this.ensureMetrics(context);
                value = this.scaleByUnit(unit, value, getDisplayMetrics());
                DisplayMetrics metrics = getDisplayMetrics();
                Intrinsics.checkNotNull(metrics);
                byte factor = 2;
                if (metrics.density >= 3.0F) {
                    factor = 3;
                }

                return value * (float) factor + 0.5F;
            }
        }

        // unit 0: pixels converted to dp, unit 1: value used as is
        private final float scaleByUnit(int unit, float value, DisplayMetrics metrics) {
            switch (unit) {
                case 0:
                    Intrinsics.checkNotNull(metrics);
                    return value / metrics.density;
                case 1:
                    return value;
                default:
                    // Any other unit scales to 0, so convertDimension returns 0.5.
                    return 0.0F;
            }
        }

        private final void ensureMetrics(Context context) {
            if (getDisplayMetrics() == null) {
                setDisplayMetrics(context.getResources().getDisplayMetrics());
            }
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
