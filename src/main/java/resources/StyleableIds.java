/*
 * Exposes two attribute arrays and, for each attribute, its index in that array. A view passes the
 * array to obtainStyledAttributes and then reads each value from the returned TypedArray by that
 * index.
 */
package resources;

import com.bytedance.snail.R;

/** Styleable attribute sets by the names the code gives them. */
public final class StyleableIds {
    private StyleableIds() {
    }

    /** ImIconTextView: a text view with a tinted start icon (icon, iconColor, iconSize, iconPadding). */
    public static final int[] ImIconTextView = R.styleable.ImIconTextView;
    /**
     * Each of these indices is valid only against the ImIconTextView array. Read from a TypedArray
     * obtained with TuxIntroStyle, the same number would return whatever attribute sits at that
     * position there.
     */
    public static final int ImIconTextView_icon = R.styleable.ImIconTextView_icon;
    public static final int ImIconTextView_iconColor = R.styleable.ImIconTextView_iconColor;
    public static final int ImIconTextView_iconSize = R.styleable.ImIconTextView_iconSize;
    public static final int ImIconTextView_iconPadding = R.styleable.ImIconTextView_iconPadding;

    /** TuxIntroStyle: the Tux intro page's fonts, colours, icons and button tokens (TuxIntroFragment). */
    public static final int[] TuxIntroStyle = R.styleable.TuxIntroStyle;
    /**
     * The TuxIntroStyle index names drop the intro prefix and add a Style suffix, so
     * titleSizeStyle is the index of introTitleSize. Searching by attribute name needs that
     * mapping.
     */
    public static final int titleSizeStyle = R.styleable.TuxIntroStyle_introTitleSize;
    public static final int labelFontStyle = R.styleable.TuxIntroStyle_introLabelFont;
    public static final int bodyFontStyle = R.styleable.TuxIntroStyle_introBodyFont;
    public static final int textColorStyle = R.styleable.TuxIntroStyle_introTextColor;
    public static final int titleFontStyle = R.styleable.TuxIntroStyle_introTitleFont;
    public static final int accentColorStyle = R.styleable.TuxIntroStyle_introAccentColor;
    public static final int dividerColorStyle = R.styleable.TuxIntroStyle_introDividerColor;
    /**
     * The pending, in-progress and completed step colours are three separate attributes, each read
     * from the TypedArray by its own index, so a theme can set them apart.
     */
    public static final int stepPendingColorStyle = R.styleable.TuxIntroStyle_introStepPendingColor;
    public static final int stepInProgressColorStyle = R.styleable.TuxIntroStyle_introStepInProgressColor;
    public static final int stepCompletedColorStyle = R.styleable.TuxIntroStyle_introStepCompletedColor;
    public static final int checkColorStyle = R.styleable.TuxIntroStyle_introCheckColor;
    public static final int uncheckedColorStyle = R.styleable.TuxIntroStyle_introUncheckedColor;
    public static final int checkIconStyle = R.styleable.TuxIntroStyle_introCheckIcon;
    public static final int buttonSizeStyle = R.styleable.TuxIntroStyle_introButtonSize;
    public static final int primaryButtonVariantStyle = R.styleable.TuxIntroStyle_introPrimaryButtonVariant;
    public static final int secondaryButtonVariantStyle = R.styleable.TuxIntroStyle_introSecondaryButtonVariant;
    public static final int secondaryTextColorStyle = R.styleable.TuxIntroStyle_introSecondaryTextColor;
    public static final int navIconStyle = R.styleable.TuxIntroStyle_introNavIcon;
    public static final int navBackgroundColorStyle = R.styleable.TuxIntroStyle_introNavBackgroundColor;
}
