// Stand-in for the Tux design system's font provider (tuxfont.TuxFontProvider): the app's registered fonts;
// none are registered here, so there is no default font name.
package tuxfont;

public final class TuxFontProvider {
    private static final TuxFontProvider INSTANCE = new TuxFontProvider();

    private TuxFontProvider() {
    }

    public static TuxFontProvider get() {
        return INSTANCE;
    }

    public String getDefaultFontName() {
        return null;
    }
}
