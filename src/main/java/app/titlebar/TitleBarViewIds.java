package app.titlebar;

/**
 * Fixed integer view ids for the title bar's icon and root view.
 */
public final class TitleBarViewIds {
    public static final int titleBarIconId = 2131363529;
    public static final int titleBarViewId = 2131363530;
}
