/*
 * Reads three theme colors by id and turns any exception into a fallback: 0 for the first two and
 * opaque Color.BLACK for the third.
 */
package ui.sizes;

import android.graphics.Color;

import colors.ColorIds;

import uikit.ColorLookup;

public final class ValueReader {
    public static int readPrimaryValue() {
        try {
            return ColorLookup.getColor(ColorIds.primary);
        } catch (final Exception e) {
            // 0 as an ARGB int is fully transparent, unlike the black fallback below.
            return 0;
        }
    }

    public static int readSecondaryValue() {
        try {
            return ColorLookup.getColor(ColorIds.secondary);
        } catch (final Exception e) {
            return 0;
        }
    }

    public static int readDefaultColor() {
        try {
            return ColorLookup.getColor(ColorIds.tertiary);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
