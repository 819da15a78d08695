package theme;

/** Gives the colours of the theme the app shows now (it has one, AppTheme). */
public final class ThemeProvider {

    private static final ThemeColors CURRENT = new ThemeColors();

    private ThemeProvider() {
    }

    public static ThemeColors current() {
        return CURRENT;
    }
}
