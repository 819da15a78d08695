/*
 * Screen sizes are read once at class initialization, passing null to the metric calls. Both
 * insets are ten percent of secondarySize, truncated: 1085 gives 108.
 */
package ui.sizes;

import uikit.ScreenMetrics;

public final class SizeConstants {
    public static final int primarySize = ScreenMetrics.getPrimarySize(null);
    public static final int secondarySize = ScreenMetrics.getSecondarySize(null);
    public static final int primaryInset = (int) (ScreenMetrics.getSecondarySize(null) * 0.1F);
    public static final int secondaryInset = (int) (ScreenMetrics.getSecondarySize(null) * 0.1F);
}
