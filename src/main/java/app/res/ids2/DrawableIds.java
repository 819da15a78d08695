/*
 * Holds a single fixed int constant, referenced by its field name.
 */
package app.res.ids2;

public final class DrawableIds {
    public static final int drawable = 2131231537;
}
