/*
 * Holds three int constants, each assigned once in the static initializer and fixed from class
 * loading onward.
 */
package app.res.ids3;

public final class ResIds {
    public static final int viewIdPrimary;
    public static final int viewIdSecondary;
    public static final int viewIdTertiary;

    static {
        viewIdPrimary = 2131362896;
        viewIdSecondary = 2131362897;
        viewIdTertiary = 2131364201;
    }
}
