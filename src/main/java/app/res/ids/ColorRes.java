package app.res.ids;

import com.bytedance.snail.R;

/**
 * Colour ids the base screens resolve through resource.ResourceUtils.resolveColor (theme
 * attributes or colour resources).
 */
public final class ColorRes {
    /** A page's background when its root view brings none: the theme's window background colour. */
    public static final int BACKGROUND = android.R.attr.colorBackground;

    /** The colour a tappable view's background feedback starts from (a light grey). */
    public static final int DEFAULT = R.color.feedback_default;

    /** Icons and text in the primary colour (dark). */
    public static final int PRIMARY = R.color.primary_content;

    /** The text of a list's loading footer (grey). */
    public static final int footerTextColor = R.color.footer_text;

    /** Theme attribute: the colour of an alert badge's outline (unset: the caller's default). */
    public static final int alertBadgeThemeColor = R.attr.alertBadgeThemeColor;

    /** Theme attribute: the default style of SuxAlertBadge (unset: none). */
    public static final int suxAlertBadgeStyle = R.attr.suxAlertBadgeStyle;

    private ColorRes() {
    }
}
