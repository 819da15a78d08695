/*
 * Holds one fixed int constant exposed as a static field.
 */
package app.res.ids2;

public final class LayoutIds {
    public static final int layoutMain = 2131427463;
}
