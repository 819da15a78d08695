package app.titlebar;

/**
 * Resource id of the string used as the title bar's default back-button description.
 */
public final class DefaultContentDescriptionRes {
    public static final int resId = 2131886417;
}
