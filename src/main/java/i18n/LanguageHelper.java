package i18n;

import java.util.Locale;

/** The language the app shows (the device's locale). */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    /** The current locale; getLanguage() gives its language code, e.g. "en". */
    public static Locale getLanguageInfo() {
        return Locale.getDefault();
    }
}
