/*
 * Integer resource identifiers for four icon drawables, held as constants.
 */
package app.spark;

public final class DrawableRes {
    public static final int iconDisabled = 2130837577;
    public static final int iconNormal = 2130837575;
    public static final int iconSelected = 2130837576;
    public static final int iconAlternate = 2130837578;
}
