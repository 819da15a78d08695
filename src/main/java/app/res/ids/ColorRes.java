package app.res.ids;

/**
 * Colour ids the base screens resolve through resource.ResourceUtils.resolveColor (theme
 * attributes or colour resources).
 */
public final class ColorRes {
    /** A page's background when its root view brings none: the theme's window background colour. */
    public static final int BACKGROUND = android.R.attr.colorBackground;

    private ColorRes() {
    }
}
