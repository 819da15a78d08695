/*
 * Two fixed int constants, each a public static final field.
 */
package app.res.ids2;

public final class StyleIds {
    public static final int styleA = 2131886656;
    public static final int styleB = 2131888509;
}
