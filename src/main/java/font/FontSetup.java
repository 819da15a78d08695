package font;

import app.lanvetix.config.TypefaceProvider;

/** The tools' font setup: it keeps the typeface provider (loader and font config) that the app applies to it. */
public final class FontSetup {
    public static final Companion Companion = new Companion();

    private static volatile TypefaceProvider provider;

    private FontSetup() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void applyTypeface(TypefaceProvider provider, boolean async) {
            FontSetup.provider = provider;
        }
    }
}
