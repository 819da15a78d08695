package app.resources;

/**
 * The theme attributes that ThemeOverlays reads: a view's theme attribute and the overlay that a
 * style can name (Material's materialThemeOverlay).
 */
public final class ThemeAttrs {
    public static final int theme = R.attr.theme;
    public static final int appearance = R.attr.materialThemeOverlay;

    private ThemeAttrs() {
    }
}
