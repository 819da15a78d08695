package app.titlebar;

/**
 * Exposes one fixed integer layout resource id as a compile-time constant.
 */
public final class TitleBarLayoutRes {
    public static final int resId = 2131558925;
}
