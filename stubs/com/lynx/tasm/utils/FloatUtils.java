// Stand-in for the Lynx renderer's float helper (com.lynx.tasm.utils): two floats count as equal
// when they differ by less than a small epsilon, or are both NaN.
package com.lynx.tasm.utils;

public final class FloatUtils {
    private static final float EPSILON = 0.00001f;

    private FloatUtils() {
    }

    public static boolean a(float f1, float f2) {
        if (Float.isNaN(f1) || Float.isNaN(f2)) {
            return Float.isNaN(f1) && Float.isNaN(f2);
        }
        return Math.abs(f2 - f1) < EPSILON;
    }
}
