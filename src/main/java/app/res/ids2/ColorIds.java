/*
 * Holds two fixed int constants as public static final fields.
 */
package app.res.ids2;

public final class ColorIds {
    public static final int colorPrimary = 2131296263;
    public static final int colorAccent = 2131296266;
}
