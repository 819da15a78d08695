package app.res.ids2;

/**
 * Theme attributes of the text cells.
 */
public final class ThemeAttrs {
    public static final int textCellStyle = R.attr.textCellStyle;

    private ThemeAttrs() {
    }
}
