package typeface;

/** The style codes TypefaceManager.getTypeface takes: 1 regular, 2 bold, 7 medium, 9 black. */
public final class FontName {
    public static final int REGULAR = 1;
    public static final int BOLD = 2;
    public static final int MEDIUM = 7;
    public static final int BLACK = 9;

    private FontName() {
    }
}
