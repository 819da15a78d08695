/*
 * Integer resource identifiers for a hint text and a title text.
 */
package app.spark;

public final class StringRes {
    public static final int textHint = 2131952553;
    public static final int textTitle = 2131952047;
}
