/*
 * Integer resource identifiers for two size dimensions, held as constants.
 */
package app.spark;

public final class DimenRes {
    public static final int sizeLarge = 2131165404;
    public static final int sizeSmall = 2131165403;
}
