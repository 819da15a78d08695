package theme;

/** The chat page's theme: the attribute that holds its background colour. */
public enum ChatTheme {
    DEFAULT(imsdk.R.attr.surfaceColor);

    private final int backgroundColorAttr;

    ChatTheme(int backgroundColorAttr) {
        this.backgroundColorAttr = backgroundColorAttr;
    }

    /** The theme in use (the app has one). */
    public static ChatTheme current() {
        return DEFAULT;
    }

    public int getBackgroundColorAttr() {
        return backgroundColorAttr;
    }
}
