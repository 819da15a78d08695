/*
 * Groups two int constants for styles, which are inlined wherever they are used.
 */
package res.ids3;

public final class StyleIds {
    public static final int styleFirst = 2131888817;
    public static final int styleSecond = 2131888820;
}
