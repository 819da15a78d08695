/*
 * Integer identifiers for a container view and a title view.
 */
package app.spark;

public final class IdRes {
    public static final int viewContainer = 2131296847;
    public static final int viewTitle = 2131296848;
}
