package localehelper;

import java.util.Locale;

/** Region names of locales. */
public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    /** The locale's country code (upper case, e.g. "US"); empty when the locale names no country. */
    public String getRegionName(Locale locale) {
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }
}
