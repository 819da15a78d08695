/*
 * Integer resource identifiers for a footer layout and a header layout.
 */
package app.spark;

public final class LayoutRes {
    public static final int layoutFooter = 2131231069;
    public static final int layoutHeader = 2131230897;
}
