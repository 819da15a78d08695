/*
 * Except for tint_valid and tint_invalid, which are colour resources read directly, every constant
 * is a theme attribute id. A caller resolves it against the current theme (for example with
 * Theme.resolveAttribute) to get the actual colour.
 */
package app.resources;

/** Theme colour attributes of the chat screens (values in AppTheme, res/values/themes.xml). */
public final class ColorAttrs {
    /**
     * These ids yield a value only in a theme that defines them. A context whose theme is neither
     * AppTheme nor based on it gets nothing, so callers need their own fallback.
     */
    public static final int strokeColor = R.attr.strokeColor;
    /** The group title bar's detail icon, as colour resources (TuxIconView.setTintColorRes): valid, invalid group. */
    public static final int tint_valid = R.color.im_group_detail_tint_valid;
    /**
     * Unlike the attributes, both ids must exist as colour resources, or the lookup fails at run
     * time.
     */
    public static final int tint_invalid = R.color.im_group_detail_tint_invalid;
    /** The report page's action label while messages are selected, and while none are. */
    public static final int enabledTextColor = R.attr.enabledTextColor;
    public static final int disabledTextColor = R.attr.disabledTextColor;
    public static final int videoShareTint = R.attr.videoShareTint;
    public static final int textLinkColor = R.attr.textLinkColor;
    public static final int surfaceColor = R.attr.surfaceColor;
    public static final int sheet_background = R.attr.sheet_background;
    public static final int share_group_icon_background = R.attr.share_group_icon_background;
    public static final int seeMoreIconColor = R.attr.seeMoreIconColor;
    /**
     * HINT_TEXT below holds this same attribute id, so the two always resolve to one colour, and
     * changing secondaryColor in the theme also changes the hint text.
     */
    public static final int secondaryColor = R.attr.secondaryColor;
    /** The chat room panel's drag handle. */
    public static final int panelKnobColor = R.attr.panelKnobColor;
    /** The title bar's hint text (ui.hint.TitleBarHintAnimator): the secondary text colour. */
    public static final int HINT_TEXT = R.attr.secondaryColor;
    public static final int secondaryCameraIconColor = R.attr.secondaryCameraIconColor;
    public static final int secondaryCameraBackgroundColor = R.attr.secondaryCameraBackgroundColor;
    public static final int readStatusIconColor = R.attr.readStatusIconColor;
    public static final int optionBackground = R.attr.optionBackground;
    public static final int iconTint = R.attr.iconTint;
    /** The send button (im.sendbutton.ChatroomLegacySendBtn): its icon while the input holds text, its background tint while it does not. */
    public static final int iconTintActivated = R.attr.iconTintActivated;
    public static final int inactiveBackground = R.attr.inactiveBackground;
    public static final int fillColor = R.attr.fillColor;
    public static final int failedBadgeIconColor = R.attr.failedBadgeIconColor;
    public static final int failedBadgeBackgroundColor = R.attr.failedBadgeBackgroundColor;
    public static final int dividerColor = R.attr.dividerColor;
    public static final int deleteTextColor = R.attr.deleteTextColor;
    public static final int cardBackground = R.attr.cardBackground;
    public static final int cameraIconColor = R.attr.cameraIconColor;
    public static final int cameraBackgroundColor = R.attr.cameraBackgroundColor;
    public static final int bannerBackground = R.attr.bannerBackground;
    public static final int actionButtonBackground = R.attr.actionButtonBackground;
    public static final int actionBarBackground = R.attr.actionBarBackground;
    public static final int accessoryIconTint = R.attr.accessoryIconTint;
    public static final int accentColor = R.attr.accentColor;
    public static final int chatInputBackground = R.attr.chatInputBackground;
    public static final int chatInputFieldBackground = R.attr.chatInputFieldBackground;
    public static final int emojiIconColor = R.attr.emojiIconColor;
    /**
     * These four fields drop the camera prefix but point at the camera attributes
     * (cameraEnabledIconTint and so on), so search the themes by attribute name, not by field
     * name.
     */
    public static final int enabledIconTint = R.attr.cameraEnabledIconTint;
    public static final int disabledIconTint = R.attr.cameraDisabledIconTint;
    public static final int enabledBackground = R.attr.cameraEnabledBackground;
    public static final int disabledBackground = R.attr.cameraDisabledBackground;
    public static final int mentionTextColor = R.attr.mentionTextColor;
    public static final int accentCameraIconColor = R.attr.accentCameraIconColor;
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int backgroundColor = R.attr.backgroundColor;

    /**
     * With the constructor private, no instance can be made outside the class, which stays a plain
     * holder of ids.
     */
    private ColorAttrs() {
    }
}
