package i18n;

import java.util.Locale;

/** The locale that the app's web pages are asked for. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The device's language code, e.g. "en". */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }
}
