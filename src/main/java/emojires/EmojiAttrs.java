package emojires;

/** The theme attributes the emoji panel's sticker pop-up is coloured with. */
public final class EmojiAttrs {
    /** The pop-up's fill: the theme's background. */
    public static final int fillColor = android.R.attr.colorBackground;
    /** The pop-up's edge: the theme's control colour. */
    public static final int strokeColor = android.R.attr.colorControlNormal;

    private EmojiAttrs() {
    }
}
