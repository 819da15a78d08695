package cz1;

import java.util.Locale;

/**
 * One language the app offers (the language page's rows): its locale tag (e.g. "pt-BR"), the ISO 639 language
 * code the profile keeps, and its name written in itself.
 */
public final class I18nItem {
    private final String localeStr;
    private final Locale locale;

    public I18nItem(String localeStr) {
        this.localeStr = localeStr;
        this.locale = Locale.forLanguageTag(localeStr);
    }

    public String getLocaleStr() {
        return localeStr;
    }

    /** The language code, as LocaleUtils.getAppLanguage gives the app's. */
    public String getLanguage() {
        return locale.getLanguage();
    }

    public String getIso639() {
        return locale.getLanguage();
    }

    /** The name in the language itself, first letter upper case (e.g. "Español"). */
    public String getShowName() {
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? localeStr : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
