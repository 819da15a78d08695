package theme;

/** The chat page's theme: the attributes that hold its background and text colours. */
public enum ChatTheme {
    DEFAULT(imsdk.R.attr.surfaceColor, imsdk.R.attr.enabledTextColor);

    private final int backgroundColorAttr;
    private final int textColorAttr;

    ChatTheme(int backgroundColorAttr, int textColorAttr) {
        this.backgroundColorAttr = backgroundColorAttr;
        this.textColorAttr = textColorAttr;
    }

    /** The theme in use (the app has one). */
    public static ChatTheme current() {
        return DEFAULT;
    }

    public int getBackgroundColorAttr() {
        return backgroundColorAttr;
    }

    public int getTextColorAttr() {
        return textColorAttr;
    }
}
