package app.titlebar;

/**
 * Resource id used as the default title bar back-button icon.
 */
public final class DefaultIconRes {
    public static final int resId = 2130772002;
}
